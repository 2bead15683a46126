/*
 * Requests the money breakdown for an order body and turns network failures into ResponseResult
 * values with code -1, so this suspend call does not throw them to its caller.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getOrderMoneyDetailApiCall(
    body: OrderMoneyDetailBody
): ResponseResult<OrderMoneyDetailEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.getOrderMoneyDetail(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // The raw message is logged at info level before mapping, because the mapped result keeps
        // only a fixed text for known network errors.
        Log.i("test99", "err=${e.message}")
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
