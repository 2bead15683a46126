/*
 * Runs a request on the IO dispatcher after a fixed 200 ms pause and turns any thrown exception
 * into a ResponseResult with code -1 and a short message, so callers only need to check the code
 * field.
 */
package com.zalvalio.ornaments.utils

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 错误码转化：在 IO 线程执行请求，把异常转成失败结果
 * @param call 在 IO 协程作用域内执行的请求
 * @return 请求结果，异常时为 code = -1 的失败结果
 */
suspend inline fun <T : Any> apiCall(
    crossinline call: suspend CoroutineScope.() -> ResponseResult<T>
): ResponseResult<T> {
    return withContext(Dispatchers.IO) {
        // 请求前延迟 200ms
        delay(200)
        try {
            call.invoke(this)
        } catch (e: Throwable) {
            Log.i("test99", "err=${e.message}")
            // ConnectException is a subclass of SocketException, so its branch must stay above the
            // SocketException branch to keep its own message; any unlisted exception falls through
            // and uses its own message.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
