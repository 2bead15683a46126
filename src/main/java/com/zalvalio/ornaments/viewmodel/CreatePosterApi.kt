/*
 * Passes qrCodeUrl and type to the poster creation call on HttpUtils.tocApi. Network and socket
 * failures become a ResponseResult with code -1, so callers check the code rather than catching
 * exceptions.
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

suspend fun createPosterApi(
    qrCodeUrl: String,
    type: String
): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.createPoster(qrCodeUrl, type)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99",  "err=" + e.message)
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException, so timeouts skip the branch above
            // and reach this one.
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, e.message ?: e.toString())
        }
    }
}

/**
 * Asks HttpUtils.tocApi to create a poster from a QR code URL, user code and type, turning any
 * thrown error but cancellation into a ResponseResult with code -1 instead of rethrowing.
 */
suspend fun createPosterApi(qrCodeUrl: String, userCode: String, type: String): ResponseResult<Any> {
    return try {
        // Arguments go in the order qrCodeUrl, type, userCode, which differs from this function's
        // own parameter order.
        HttpUtils.tocApi.createPoster(qrCodeUrl,type,userCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        when (e) {
            is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
            is ConnectException -> ResponseResult<Any>(-1, "网络异常")
            is SocketException -> ResponseResult<Any>(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
            else -> ResponseResult<Any>(-1, e.message ?: e.toString())
        }
    }
}
