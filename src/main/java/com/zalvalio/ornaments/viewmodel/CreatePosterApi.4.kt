/*
 * Asks HttpUtils.tocApi to create a poster from a QR code URL, user code and type, turning any
 * thrown error into a ResponseResult with code -1 instead of rethrowing.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun createPosterApi(qrCodeUrl: String, userCode: String, type: String): ResponseResult<Any> {
    return try {
        // Arguments go in the order qrCodeUrl, type, userCode, which differs from this function's
        // own parameter order.
        HttpUtils.tocApi.createPoster(qrCodeUrl,type,userCode)
    } catch (e: Throwable) {
        Log.i("test99", "err=" + e.message)
        when (e) {
            is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
            is ConnectException -> ResponseResult<Any>(-1, "网络异常")
            is SocketException -> ResponseResult<Any>(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
            else -> ResponseResult<Any>(-1, e.message!!)
        }
    }
}
