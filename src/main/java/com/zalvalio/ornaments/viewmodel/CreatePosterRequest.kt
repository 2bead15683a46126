/*
 * Asks the server, through HttpUtils.tocApi.createPoster, to build a poster from a QR-code URL and
 * a type, and passes the server's ResponseResult straight through. Any thrown error becomes code
 * -1 with a message that depends on the error's type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun createPosterRequest(qrCodeUrl: String, type: String): ResponseResult<Any?> {
    //any failure of the request except cancellation is turned into an error result instead of being thrown.
    try {
        return HttpUtils.tocApi.createPoster(qrCodeUrl, type)
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Log.i("test99","err="+error.message)
        if(error is UnknownHostException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is java.net.ConnectException){
            return   ResponseResult(-1,"网络异常")
        }
        // This branch is reached only by socket errors other than ConnectException, because the
        // earlier branch already returns for that one.
        if(error is SocketException){
            return   ResponseResult(-1,"服务异常")
        }
        if(error is java.net.SocketTimeoutException){
            return   ResponseResult(-1,"响应超时")
        }
        return  ResponseResult(-1,error.message ?: error.toString())

    }
}
