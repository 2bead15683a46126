/*
 * Fetches personal info with no arguments through HttpUtils.tocApi and passes the ResponseResult
 * through on success. On failure it logs the message under tag test99 and returns code -1 with a
 * message chosen by the exception's type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun fetchPersonalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
    //any failure of the request except cancellation is turned into an error result instead of being thrown.
    try {
        return HttpUtils.tocApi.personalInfo()
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Log.i("test99","err="+error.message)
        if(error is UnknownHostException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is java.net.ConnectException){
            return   ResponseResult(-1,"网络异常")
        }
        // This check comes after ConnectException, since that subclass would otherwise match here.
        if(error is SocketException){
            return   ResponseResult(-1,"服务异常")
        }
        if(error is java.net.SocketTimeoutException){
            return   ResponseResult(-1,"响应超时")
        }
        return  ResponseResult(-1,error.message ?: error.toString())

    }
}
