/*
 * Asks tocApi to create a poster for the given QR code URL and type, passing both strings through
 * as given. Any thrown error is turned into a code -1 result.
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

suspend fun createPosterApiCall(qrCodeUrl: String, type: String): ResponseResult<Any> {
    return try {
        // The result is typed Any, so callers must cast whatever payload they read from it.
        HttpUtils.tocApi.createPoster(qrCodeUrl, type)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Failures are turned into an error result instead of being rethrown
        Log.i("test99", "err=${e.message}")
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            // Only SocketException subtypes other than ConnectException reach here, because the
            // previous branch has already taken ConnectException.
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, e.message ?: e.toString())

        }
    }
}
