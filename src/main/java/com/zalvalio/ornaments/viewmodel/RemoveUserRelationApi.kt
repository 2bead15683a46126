/*
 * Calls the removeUserRelation endpoint with the body's user code and passes the server's result
 * straight back. Failures but cancellation never propagate: each one is logged and mapped to code
 * -1, with a message chosen by exception type.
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

suspend fun removeUserRelationApi(body: UserCodeBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.removeUserRelation(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Types that match no branch fall back to the exception's message, or to its toString when
        // that message is null.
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
