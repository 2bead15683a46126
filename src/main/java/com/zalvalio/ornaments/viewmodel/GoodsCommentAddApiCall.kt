/*
 * Submits a goods comment body through HttpUtils.tocApi.goodsCommentadd and returns the server's
 * ResponseResult, or a locally built one with code -1 when the call throws.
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

suspend fun goodsCommentAddApiCall(body: OrderreviewAddBody): ResponseResult<Any> {
    try {
        // Returning from inside try means any exception this suspend call throws is caught below
        // and never reaches the caller, except cancellation, which is rethrown.
        return HttpUtils.tocApi.goodsCommentadd(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
