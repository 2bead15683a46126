/*
 * Loads the apply view data from tocApi. A successful result is returned unchanged, and any thrown
 * failure becomes a code -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ApplyViewEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun applyViewApiCall(): ResponseResult<ApplyViewEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.applyView()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Failures are turned into an error result instead of being rethrown
        Log.i("test99", "err=${e.message}")
        // Unknown host and refused connection both map to the same message; only the other
        // exception types get their own text.
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException subclass, so timeouts still reach
            // this branch even though it comes after that one.
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, e.message ?: e.toString())

        }
    }
}
