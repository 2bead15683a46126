/*
 * Sends a prepay request body to HttpUtils.tocApi.scEcomOrdersprepay and returns its
 * ResponseResult, or a code -1 result built from the caught exception.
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

internal suspend fun scEcomOrdersprepayRequest(
    body: ScEcomOrdersprepayBody
): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.scEcomOrdersprepay(
            body
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Callers can detect a transport failure by code -1 without catching anything themselves.
        when (e) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> {
                // This branch covers every Throwable not matched above and reuses the exception's
                // message as the result text.
                return ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
