/*
 * Looks up a value for the given word through HttpUtils.tocApi.getSysKeyValue. Failures map to a
 * code -1 ResponseResult with a short message.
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

suspend fun getSysKeyValueApiCall( word: String ): ResponseResult<Any> {
    return try {
        // The payload type is Any, so callers must cast the value themselves.
        HttpUtils.tocApi.getSysKeyValue(word)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // The first matching branch wins, which is why ConnectException is tested before its
        // superclass SocketException.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
