/*
 * Runs a suspend request and turns any thrown error except cancellation into a ResponseResult with code -1, so callers
 * get a result instead of an exception.
 */
package cn.pk.mylibrary.base

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.apiCall(call: suspend CoroutineScope.() -> ResponseResult<T>): ResponseResult<T> {
    return try {
        call()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // ConnectException extends SocketException, so its branch must stay above the
        // SocketException branch or it would be reported as a service error.
        when (e) {
            is UnknownHostException -> {
                ResponseResult(-1, "网络异常")
            }
            is ConnectException -> {
                ResponseResult(-1, "网络异常")
            }
            is SocketException -> {
                ResponseResult(-1, "服务异常")
            }
            is SocketTimeoutException -> {
                ResponseResult(-1, "响应超时")
            }
            else -> {
                ResponseResult(-1, e.message.orEmpty())
            }
        }
    }
}
