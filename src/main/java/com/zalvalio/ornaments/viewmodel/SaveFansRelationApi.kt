/*
 * Calls the saveFansRelation endpoint with the body's user code and returns the server's result as
 * it is.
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

/**
 * Suspends until the request finishes, so it must be called from a coroutine. A failed request
 * does not throw; it returns code -1 instead.
 */
suspend fun saveFansRelationApi(body: UserCodeBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.saveFansRelation(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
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
