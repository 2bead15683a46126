/*
 * Requests the order counts from tocApi and returns them wrapped in a ResponseResult. Every
 * exception is caught and mapped to code -1, with a message picked by the first matching type
 * below.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AllOrderNumsEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * This is a suspend function, so it must be called from a coroutine or from another suspend
 * function.
 */
suspend fun getAllOrderNumsApiCall(): ResponseResult<AllOrderNumsEntity> {
    return try {
        HttpUtils.tocApi.getAllOrderNums()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Failures are turned into an error result instead of being rethrown
        Log.i("test99", "err=${e.message}")
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        } else {
            // Any other Throwable falls through to here, and its own message becomes the result
            // text.
            ResponseResult(-1, e.message ?: e.toString())

        }
    }
}
