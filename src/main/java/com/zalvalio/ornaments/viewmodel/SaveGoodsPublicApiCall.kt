/*
 * Posts a GcodeBody to the saveGoodsPublic endpoint and returns its untyped ResponseResult. On any
 * thrown error it logs the message and returns code -1 instead.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveGoodsPublicApiCall(body: GcodeBody): ResponseResult<Any> {
    return try {
        // 执行网络请求
        HttpUtils.tocApi.saveGoodsPublic(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // SocketTimeoutException is not a SocketException, so the timeout case is still reached
        // even though it sits last.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
