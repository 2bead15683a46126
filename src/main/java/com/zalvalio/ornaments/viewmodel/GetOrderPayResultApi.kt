/*
 * Asks the server for one order's payment result through HttpUtils.tocApi and catches every
 * Throwable, returning a ResponseResult with code -1 and a fixed message instead of letting
 * network errors reach the caller.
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

suspend fun getOrderPayResultApi(orderCode: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getOrderPayResult(
            orderCode
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")

        // ConnectException extends SocketException, so its branch must stay above the
        // SocketException one; otherwise a refused connection would get the service message.
        when (e) {
            is UnknownHostException -> ResponseResult(code = -1, msg = "网络异常")
            is ConnectException -> ResponseResult(code = -1, msg = "网络异常")
            is SocketException -> ResponseResult(code = -1, msg = "服务异常")
            is SocketTimeoutException -> ResponseResult(code = -1, msg = "响应超时")
            else -> ResponseResult(code = -1, msg = e.message ?: e.toString())
        }
    }
}
