/*
 * Asks HttpUtils.tocApi.createPoster for a poster from a QR code URL and type, and turns any
 * thrown error into a ResponseResult with code -1, so callers always get a result object and never
 * an exception, unless they are cancelled.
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

suspend fun createPosterApiCall(qrCodeUrl: String,
                                type: String ): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.createPoster(qrCodeUrl,type)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // 处理网络异常
        Log.i("test99", "err=${e.message}")
        // ConnectException is a subclass of SocketException, so its branch must come before the
        // SocketException branch to get the network message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
