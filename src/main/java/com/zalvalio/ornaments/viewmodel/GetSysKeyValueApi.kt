/*
 * Passes word to HttpUtils.tocApi.getSysKeyValue and returns its ResponseResult, or a code -1
 * result whose message depends on the exception type when the call throws.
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

suspend fun getSysKeyValueApi( word: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getSysKeyValue( word)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // UnknownHostException and ConnectException map to the same -1 message, so callers cannot
        // tell them apart by the result.
        when (e) {
            is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
            is ConnectException -> ResponseResult<Any>(-1, "网络异常")
            is SocketException -> ResponseResult<Any>(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
            else -> ResponseResult<Any>(-1, e.message ?: e.toString())
        }
    }
}
