/*
 * Calls HttpUtils.tocApi.deletefriend with the body and returns the server's result as it is. On
 * failure it logs the error and returns code -1, with a message chosen by the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun deletefriendApiCall(body: GroupeditBody): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.deletefriend(body)

    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        // err可能返回很多种，我们只捕捉一些常见的错误
        Log.i("test99", "err=" + err.message)

        if (err is UnknownHostException) {
            return ResponseResult(-1, "网络异常")
        } else if (err is ConnectException) {
            return ResponseResult(-1, "网络异常")
        } else if (err is SocketException) {
            return ResponseResult(-1, "服务异常")
        } else if (err is SocketTimeoutException) {
            return ResponseResult(-1, "响应超时")
        } else {
            // Any other error ends up here, and its own message becomes the result text.
            return ResponseResult(-1, err.message ?: err.toString())
        }
    }
}
