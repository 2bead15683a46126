/*
 * Cancels a service order through the remote API. Any exception thrown by the call is logged, then
 * turned into a ResponseResult with code -1 and a message chosen by exception type, so callers get
 * a result value instead of a network exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun cancelServiceOrderApi(body: OrderCodeBody): ResponseResult<Any> =
    try {
        HttpUtils.tocApi.cancelServiceOrder(body)
    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        Log.i("test99", "err=${err.message}")
        // ConnectException is a subtype of SocketException, so it must be tested before
        // SocketException. SocketTimeoutException is not a SocketException, so it still reaches
        // its own branch.
        when (err) {
            is UnknownHostException ->
                ResponseResult(-1, "网络异常")
            is ConnectException ->
                ResponseResult(-1, "网络异常")
            is SocketException ->
                ResponseResult(-1, "服务异常")
            is SocketTimeoutException ->
                ResponseResult(-1, "响应超时")
            else ->
                ResponseResult(-1, err.message ?: err.toString())
        }
    }
