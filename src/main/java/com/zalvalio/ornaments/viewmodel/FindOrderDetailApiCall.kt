/*
 * Fetches an order's detail by its code through HttpUtils.tocApi and maps any thrown error to a
 * ResponseResult with code -1 instead of rethrowing; only cancellation is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun findOrderDetailApiCall(orderCode: String): ResponseResult<FindOrderDetailEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.findOrderDetail(orderCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // ConnectException extends SocketException, so its arm must come before the
        // SocketException arm, or refused connections would get the service message.
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
