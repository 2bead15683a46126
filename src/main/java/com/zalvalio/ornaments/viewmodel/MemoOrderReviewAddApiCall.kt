/*
 * Posts a memo order review body through HttpUtils.tocApi.memoOrderReviewadd, taking the same
 * OrderreviewAddBody type as the goods comment call, and reduces exceptions to code -1 results.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun memoOrderReviewAddApiCall(body: OrderreviewAddBody): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.memoOrderReviewadd(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // UnknownHostException and ConnectException share one message, so callers cannot tell a
        // failed lookup from a refused connection.
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
