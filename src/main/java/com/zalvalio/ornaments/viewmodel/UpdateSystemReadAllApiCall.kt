/*
 * Marks all system messages read through HttpUtils.tocApi.updateSystemReadAll. A failure is never
 * thrown out but comes back as code -1 with a message, so callers check the code rather than
 * catch. Only cancellation is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GroupeditBody
import com.zalvalio.ornaments.http.HttpUtils
import kotlinx.coroutines.CancellationException

/**
 * 全部已读
 */
suspend fun updateSystemReadAllApiCall(body: GroupeditBody): ResponseResult<Any?> {
    return try {
        HttpUtils.tocApi.updateSystemReadAll(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99","err="+e.message)
        // SocketTimeoutException is not a SocketException, so its branch is still reached after
        // the SocketException test.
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
                // Any other error passes its own message text (or its description when it has none)
                // through as the result message.
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
