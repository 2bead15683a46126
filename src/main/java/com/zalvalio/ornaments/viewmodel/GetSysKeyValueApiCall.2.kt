/*
 * Looks up a system key-value entry by the given word through the shared API. Any thrown error is
 * converted into a code -1 ResponseResult with a message.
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

suspend fun getSysKeyValueApiCall(word: String): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.getSysKeyValue(word)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=" + throwable.message)
        // Unknown-host and connection failures share one message, other socket errors and timeouts
        // each get their own, and any other error passes its own message through.
        when (throwable) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> return ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
