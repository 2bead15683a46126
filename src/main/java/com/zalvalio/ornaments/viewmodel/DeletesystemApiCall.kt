/*
 * Calls HttpUtils.tocApi.deletesystem with the id and returns the server's result unchanged. Any
 * thrown error is logged and converted into a code -1 result whose message depends on the error's
 * type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun deletesystemApiCall(id: String): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.deletesystem(id)

    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        // err可能返回很多种，我们只捕捉一些常见的错误
        Log.i("test99", "err=" + err.message)

        if (err is UnknownHostException) {
            // An unresolvable host and a refused connection both map to the same network-error
            // message.
            return ResponseResult(-1, "网络异常")
        } else if (err is ConnectException) {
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
