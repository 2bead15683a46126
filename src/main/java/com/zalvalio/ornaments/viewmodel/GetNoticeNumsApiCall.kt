/*
 * Fetches notice counts from tocApi and passes a successful result straight to the caller. Any
 * exception is replaced with a code -1 result whose message depends on the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.NoticeNumsEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getNoticeNumsApiCall(): ResponseResult<NoticeNumsEntity> {
    return try {
        HttpUtils.tocApi.getNoticeNums()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Failures are turned into an error result instead of being rethrown
        Log.i("test99", "err=${e.message}")
        // The checks run top to bottom and the first match wins. ConnectException must come before
        // SocketException, its superclass.
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, e.message ?: e.toString())

        }
    }
}
