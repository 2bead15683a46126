/*
 * Fetches personal info for the given userCode through the HttpUtils API client. Failures are
 * wrapped in a ResponseResult with code -1 instead of being thrown; only cancellation is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun viewPersonalInfoApi(userCode: String): ResponseResult<ViewPersonalInfoEntity.DataDTO> {
    return try {
        HttpUtils.getTocApi().viewPersonalInfo(userCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // Unknown hosts and refused connections share one network message. Other socket errors and
        // timeouts each get their own message, and any other exception passes on its own text.
        when (e) {
            is UnknownHostException ->  ResponseResult(-1, "网络异常")
            is ConnectException ->  ResponseResult(-1, "网络异常")
            is SocketException ->  ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else ->  ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
