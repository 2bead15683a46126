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

suspend fun personalInfoApi(): ResponseResult<PersonalInfoEntity.DataBean> {
    return try {
        HttpUtils.tocApi.personalInfo()
    } catch (e: Throwable) {
        Log.i("test99", "err=${e.message}")

        // On failure the result is built from code and msg only, so callers should check code
        // before reading the DataBean payload.
        when (e) {
            is UnknownHostException -> ResponseResult(code = -1, msg = "网络异常")
            is ConnectException -> ResponseResult(code = -1, msg = "网络异常")
            is SocketException -> ResponseResult(code = -1, msg = "服务异常")
            is SocketTimeoutException -> ResponseResult(code = -1, msg = "响应超时")
            else -> ResponseResult(code = -1, msg = e.message!!)
        }
    }
}
