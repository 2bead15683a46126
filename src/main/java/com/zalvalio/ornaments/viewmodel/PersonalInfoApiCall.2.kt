/*
 * Loads the current user's personal info through tocApi, turning any failure into a ResponseResult
 * with code -1 instead of throwing.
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

internal suspend fun personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> {
    try {
        return HttpUtils.tocApi.personalInfo()
    } catch (throwable: Throwable) {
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
                ResponseResult(-1, throwable.message!!)
            }
    }

}
