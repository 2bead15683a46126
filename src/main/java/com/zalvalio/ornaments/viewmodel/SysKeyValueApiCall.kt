/*
 * Fetches a system key-value entry for word through the shared tocApi client. Any thrown failure
 * is logged and returned as a ResponseResult with code -1 and a message chosen by exception type,
 * so callers branch on the result instead of catching exceptions.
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

internal suspend fun sysKeyValueApiCall(word: String): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.getSysKeyValue(word)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=${throwable.message}")
            return if (throwable is UnknownHostException) {
                ResponseResult(-1, "网络异常")
            } else if (throwable is ConnectException) {
                ResponseResult(-1, "网络异常")
            } else if (throwable is SocketException) {
                // ConnectException is a subclass of SocketException, so its earlier check keeps
                // refused connections out of this branch.
                ResponseResult(-1, "服务异常")
            } else if (throwable is SocketTimeoutException) {
                ResponseResult(-1, "响应超时")
            } else {
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
    }

}
