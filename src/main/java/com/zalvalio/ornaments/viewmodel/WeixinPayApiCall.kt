/*
 * Sends an order-code body to the weixinPay endpoint and returns its result, mapping every thrown
 * failure to code -1 with a fixed message per network error type, the same way the view-text call
 * does.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

suspend fun weixinPayApiCall(body: OrderCodeBody): ResponseResult<ScEcomOrderssaveEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.weixinPay(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // This branch order matters: a ConnectException would otherwise fall into the broader
        // SocketException case.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
