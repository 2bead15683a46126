/*
 * Calls HttpUtils.tocApi.frameUserApplyview with no arguments and returns its result. On any
 * thrown error it returns a code -1 ResponseResult that carries only a message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun frameUserApplyviewApiCall(): ResponseResult<ViewagentEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.frameUserApplyview()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // The raw message is logged before it is replaced by a user-facing text.
        Log.i("test99", "err=${e.message}")
        // An unknown host and a refused connection both count as a network error, other socket
        // errors as a service error and timeouts as a response timeout. Anything else keeps its
        // own message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
