/*
 * Queries the pay result of a memo order by its code. The call is wrapped so that network errors
 * come back as a code -1 ResponseResult rather than as an exception.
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

suspend fun getMemoOrderPayResultApiCall(orderCode: String): ResponseResult<Any> {
    try {
        // On success the API's ResponseResult is returned as it is, and its payload is typed only
        // as Any.
        return HttpUtils.tocApi.getMemoOrderPayResult(orderCode)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=" + throwable.message)
        when (throwable) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> return ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
