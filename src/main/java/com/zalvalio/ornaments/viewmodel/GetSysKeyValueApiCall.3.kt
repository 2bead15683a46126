/*
 * Looks up a system key-value setting by word and returns it untyped as ResponseResult<Any>,
 * turning thrown errors into code -1 results.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getSysKeyValueApiCall(
    word: String
): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getSysKeyValue(word)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // A timeout gets its own text, apart from the other socket errors, because
        // SocketTimeoutException is not a SocketException.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
