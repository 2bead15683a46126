/*
 * Sends a removeBlack request for the user code in the body and returns the server's
 * ResponseResult unchanged on success. Any thrown failure is logged and turned into a
 * ResponseResult with code -1, so callers check the code instead of catching.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun removeBlackApi(body: UserCodeBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.removeBlack(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // ConnectException is a subclass of SocketException, so its branch has to come before the
        // SocketException branch to keep its own message.
        Log.i("test99", "err=${e.message}")
        // Map request failures to an error result instead of rethrowing
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
