/*
 * Asks the server for the payment result of one order code and never lets a thrown error escape:
 * every failure becomes a ResponseResult with code -1, and only cancellation is rethrown.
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

suspend fun orderPayResultCall(orderCode: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getOrderPayResult(orderCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // The error is logged before mapping, so its original message is kept even when a fixed
        // text replaces it.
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
