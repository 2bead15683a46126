/*
 * Calls the relation endpoint on HttpUtils.tocApi for one user code and turns any thrown error
 * into a ResponseResult with code -1, so the caller gets a value rather than an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getUserRelationApiCall(userCode: String): ResponseResult<String>{
    try {
        return HttpUtils.tocApi.getUserRelation(userCode)
    }catch (e: Throwable){
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one or it would get the other message.
        when(e){
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
        }
        return ResponseResult(-1, e.message ?: e.toString())
    }
}
