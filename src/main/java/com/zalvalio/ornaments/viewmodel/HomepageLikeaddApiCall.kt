/*
 * Sends a like-add request with a UserCodeBody through HttpUtils.tocApi; network exceptions become
 * fixed messages with code -1, and any other failure carries its own message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun homepageLikeaddApiCall(body: UserCodeBody):ResponseResult<Any>{
    try {
        return HttpUtils.tocApi.homepageLikeadd(body)
    }catch (e: Throwable){
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // Branches are tested top to bottom, and a ConnectException would also match the
        // SocketException check, so reordering them changes its message.
        when(e){
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
        }
        return ResponseResult(-1, e.message ?: e.toString())
    }
}
