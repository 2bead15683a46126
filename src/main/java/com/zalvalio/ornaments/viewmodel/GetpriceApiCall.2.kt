/*
 * Fetches a price for the given GetpriceBody through the shared HttpUtils.tocApi service. A
 * successful result passes through unchanged, while an exception becomes a ResponseResult with
 * code -1 and a message chosen by the exception's type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.entity.PriceEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getpriceApiCall(
    body: GetpriceBody
): ResponseResult<PriceEntity> {
    return try {
        HttpUtils.tocApi.getprice(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Errors that match none of the network types fall to the last branch, which uses the
        // exception's own message as the result text.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
