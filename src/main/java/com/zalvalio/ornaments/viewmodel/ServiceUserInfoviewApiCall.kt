/*
 * Retrieves the service user's info view from tocApi. Exceptions are logged and returned as a
 * ResponseResult with code -1 rather than propagated, so a coroutine caller receives a value
 * instead of a thrown error.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ServiceUserInfoviewEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun serviceUserInfoviewApiCall(): ResponseResult<ServiceUserInfoviewEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.serviceUserInfoview()
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        // Logs only the message, not the stack trace, before the exception is classified.
        Log.i("test99", "err=${throwable.message}")
        return if (throwable is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (throwable is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (throwable is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (throwable is SocketTimeoutException) {
            // Timeouts get a message distinct from other socket faults.
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }

}
