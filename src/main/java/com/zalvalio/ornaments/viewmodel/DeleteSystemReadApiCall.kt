/*
 * Calls HttpUtils.tocApi.deleteSystemRead with the body and returns the server's ResponseResult
 * unchanged. Any thrown error is logged and turned into a code -1 result, so callers check the
 * code rather than catching.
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

suspend fun deleteSystemReadApiCall(body: GroupeditBody): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.deleteSystemRead(body)

    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        // err可能返回很多种，我们只捕捉一些常见的错误
        Log.i("test99", "err=" + err.message)

        if (err is UnknownHostException) {
            return ResponseResult(-1, "网络异常")
        } else if (err is ConnectException) {
            // ConnectException is a subclass of SocketException, so this check must come before
            // the SocketException branch to keep its network-error message.
            return ResponseResult(-1, "网络异常")
        } else if (err is SocketException) {
            return ResponseResult(-1, "服务异常")
        } else if (err is SocketTimeoutException) {
            return ResponseResult(-1, "响应超时")
        } else {
            return ResponseResult(-1, err.message ?: err.toString())
        }
    }
}
