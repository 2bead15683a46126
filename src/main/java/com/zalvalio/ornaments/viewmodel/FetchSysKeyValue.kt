/*
 * Looks up a system key-value entry for the given word through HttpUtils.tocApi and returns the
 * server's ResponseResult as it is. Errors map to code -1: an unknown host and a refused
 * connection share the network message, other socket errors get the service message, and timeouts
 * get their own.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun fetchSysKeyValue(word: String):
        ResponseResult<Any?> {
    //any failure of the request except cancellation is turned into an error result instead of being thrown.
    try {
        return HttpUtils.tocApi.getSysKeyValue(word)
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Log.i("test99","err="+error.message)
        if(error is UnknownHostException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is java.net.ConnectException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is SocketException){
            return   ResponseResult(-1,"服务异常")
        }
        if(error is java.net.SocketTimeoutException){
            return   ResponseResult(-1,"响应超时")
        }
        // This is the fallback for any other error, and it reuses the error's own message.
        return  ResponseResult(-1,error.message ?: error.toString())
    }
}
