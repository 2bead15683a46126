/*
 * Fetches the text for a code from the remote API as a ResponseResult; network, connection and
 * timeout failures, and any other error, become results with code -1.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun viewTextRequest(tCode:String) = try {
    HttpUtils.tocApi.viewText(tCode)
} catch (e: Throwable) {
    if (e is CancellationException) throw e
    Log.i("test99", "err=${e.message}")
    when (e){
        is UnknownHostException -> {
            // The explicit type argument sets the result type that the other branches and the
            // success path share.
            ResponseResult<ViewTextEntity.DataBean?>(-1,"网络异常")
        }
        is ConnectException -> {
            ResponseResult(-1,"网络异常")
        }
        is SocketException -> {
            ResponseResult(-1,"服务异常")
        }
        is SocketTimeoutException -> {
            ResponseResult(-1,"响应超时")
        }
        else ->{
            // Anything not matched above keeps the exception's own message.
            ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
