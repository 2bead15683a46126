/*
 * Fetches the personal-info data from the tocApi service and returns it as is. If the call throws,
 * it logs the message and returns a failed ResponseResult with code -1, so callers receive a
 * result instead of an exception.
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
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> {
    return try {
        HttpUtils.tocApi.personalInfo()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException extends SocketException, so its case must stay above the
        // SocketException case to keep the network message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}

/**
 * Loads the current user's personal info through tocApi, turning any failure into a ResponseResult
 * with code -1 instead of throwing; only cancellation is rethrown.
 */
internal suspend fun personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> {
    try {
        return HttpUtils.tocApi.personalInfo()
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=${throwable.message}")
            return if (throwable is UnknownHostException) {
                // UnknownHostException and ConnectException share this message. The checks run top
                // to bottom, and the first matching type wins.
                ResponseResult(-1, "网络异常")
            } else if (throwable is ConnectException) {
                ResponseResult(-1, "网络异常")
            } else if (throwable is SocketException) {
                ResponseResult(-1, "服务异常")
            } else if (throwable is SocketTimeoutException) {
                ResponseResult(-1, "响应超时")
            } else {
                // Any other throwable falls through to here and passes its own message text
                // through unchanged.
                ResponseResult(-1, throwable.message ?: throwable.toString())
            }
    }

}
