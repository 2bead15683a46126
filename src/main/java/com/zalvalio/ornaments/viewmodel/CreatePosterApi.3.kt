/*
 * Asks the backend to create a poster from a QR code URL and a type, returning the raw
 * ResponseResult on success and a code -1 result with a message when the call throws.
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

suspend fun createPosterApi(qrCodeUrl: String, type: String): ResponseResult<Any?> {
    return try {
        HttpUtils.tocApi.createPoster(qrCodeUrl, type)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // SocketTimeoutException is not a SocketException, so its branch is still reachable even
        // though it comes after the socket branch.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
