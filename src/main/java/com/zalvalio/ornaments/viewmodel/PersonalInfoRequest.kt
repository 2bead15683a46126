/*
 * Loads the personal info record with a parameterless call to HttpUtils.tocApi.personalInfo and
 * maps any thrown error to a result with code -1.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun personalInfoRequest(): ResponseResult<PersonalInfoEntity.DataBean> {
    try {
        return HttpUtils.tocApi.personalInfo()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // The error is logged before the when turns it into a result, so even mapped network
        // errors leave a log entry.
        Log.i("test99", "err=${e.message}")
        when (e) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> {
                // Any exception type not matched above falls through to here and keeps its own
                // message.
                return ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
