/*
 * Requests personal info, with no arguments, through the HttpUtils API client. Any Throwable from
 * the call is caught, logged and turned into a ResponseResult carrying code -1 and a message.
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
        HttpUtils.getTocApi().personalInfo()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // If an exception has no message, the fallback uses toString(), which gives at least the
        // exception's class name, so the result's message is never null.
        when (e) {
            is UnknownHostException ->  ResponseResult(-1, "网络异常")
            is ConnectException ->  ResponseResult(-1, "网络异常")
            is SocketException ->  ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else ->  ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
