/*
 * Sends a prepared order body to the WeChat pay endpoint through HttpUtils.tocApi and returns the
 * server's prepay data. A thrown failure is caught and returned as a code -1 ResponseResult with a
 * short message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * The body is forwarded unchanged; this function adds no checks of its own.
 */
suspend fun scEcomOrdersweixinPayApi(body: ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.scEcomOrdersweixinPay(
            body
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")

        // UnknownHostException and ConnectException share one message, and only the else branch
        // uses the exception's own text.
        when (e) {
            is UnknownHostException -> ResponseResult(code = -1, msg = "网络异常")
            is ConnectException -> ResponseResult(code = -1, msg = "网络异常")
            is SocketException -> ResponseResult(code = -1, msg = "服务异常")
            is SocketTimeoutException -> ResponseResult(code = -1, msg = "响应超时")
            else -> ResponseResult(code = -1, msg = e.message ?: e.toString())
        }
    }
}
