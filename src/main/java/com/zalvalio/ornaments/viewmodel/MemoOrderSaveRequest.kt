/*
 * Saves a memo order by sending the body through HttpUtils.tocApi.memoOrderSave and returns the
 * server's ResponseResult unchanged on success.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.MemoOrderSaveBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun memoOrderSaveRequest(
    body: MemoOrderSaveBody
): ResponseResult<ScEcomOrderssaveEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.memoOrderSave(
            body
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Each failure becomes ResponseResult(-1, message). Unknown host and refused connection
        // share one message, other socket errors and timeouts each get their own, and anything
        // else carries the exception's own message.
        when (e) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> {
                return ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
