/*
 * Sends the system-message read update through HttpUtils.tocApi and returns its ResponseResult.
 * Any thrown error is turned into a ResponseResult with code -1 and a short message, so the error
 * never escapes to the caller; only cancellation is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.http.HttpUtils
import kotlinx.coroutines.CancellationException

/**
 * 更新系统消息已读状态
 */
suspend fun updateSystemReadApiCall(body: GroupeditBody): ResponseResult<Any?> {
    return try {
        HttpUtils.tocApi.updateSystemRead(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99","err="+e.message)
        // ConnectException is a subclass of SocketException, so it must be tested before
        // SocketException to keep the "网络异常" text.
        when (e) {
            //网络异常
            is java.net.UnknownHostException -> {
                ResponseResult(-1, "网络异常")
            }
            is java.net.ConnectException -> {
                ResponseResult(-1, "网络异常")
            }
            is java.net.SocketException -> {
                ResponseResult(-1, "服务异常")
            }
            is java.net.SocketTimeoutException -> {
                ResponseResult(-1, "响应超时")
            }
            else -> {
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
