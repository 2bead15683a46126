/*
 * Fetches personal info from HttpUtils.tocApi without arguments and returns either the API's
 * ResponseResult or a code -1 result built from the caught exception.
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

suspend fun personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> {
    try {
        return HttpUtils.tocApi.personalInfo()
    }catch (e: Throwable){
        if (e is CancellationException) throw e
        // Every failure is logged under the test99 tag before it is mapped, including those
        // handled by the branches below.
        Log.i("test99","err=${e.message}")
        when(e){
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
        }
        // Reached only when none of the branches above matched; the exception's own message (or
        // its description when it has none) is passed into the result.
        return ResponseResult(-1, e.message ?: e.toString())
    }
}
