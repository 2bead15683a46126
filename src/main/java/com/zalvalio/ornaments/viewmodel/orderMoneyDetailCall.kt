/*
 * Sends an order money detail request and always hands back a ResponseResult: the server's own
 * result on success, or one with code -1 and a message based on the exception on any failure;
 * only cancellation is rethrown.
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

suspend fun orderMoneyDetailCall(body: OrderMoneyDetailBody): ResponseResult<OrderMoneyDetailEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.getOrderMoneyDetail(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Branch order matters: ConnectException extends SocketException, so if it were tested
        // after SocketException it would get the service message instead of the network one.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
