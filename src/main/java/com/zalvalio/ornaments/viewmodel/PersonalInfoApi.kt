/*
 * Fetches the current user's personal information through HttpUtils.tocApi, with no parameters,
 * and maps any thrown failure to a code -1 ResponseResult with a fixed message.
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

suspend fun personalInfoApi(): ResponseResult<PersonalInfoEntity.DataBean> {
    return try {
        HttpUtils.tocApi.personalInfo()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")

        // On failure the result is built from code and msg only, so callers should check code
        // before reading the DataBean payload.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            // If an exception has no message, the fallback uses toString(), which gives at least the
            // exception's class name, so the result's message is never null.
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
