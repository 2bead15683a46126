/*
 * Sends the status string tos to HttpUtils.tocApi.updatestatus and returns the server's
 * ResponseResult. On any thrown error it logs the message and maps the error to code -1 with a
 * message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils
import kotlinx.coroutines.CancellationException

/**
 * 更新状态
 */
suspend fun updatestatusApiCall(tos:String): ResponseResult<Any?> {
    return try {
        HttpUtils.tocApi.updatestatus(tos)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99","err="+e.message)
        // Cases are tried from top to bottom: unknown host and refused connection both give
        // "网络异常", other socket errors give "服务异常", and timeouts give "响应超时".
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
