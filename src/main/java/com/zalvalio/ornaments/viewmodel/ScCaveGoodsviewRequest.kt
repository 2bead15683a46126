/*
 * Fetches the goods details for one code from the remote API and returns them as a ResponseResult,
 * turning any thrown error into a result with code -1 so callers never see an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun scCaveGoodsviewRequest(gcode:String) = try {
    HttpUtils.tocApi.scCaveGoodsview(gcode)
} catch (e: Throwable) {
    Log.i("test99", "err=${e.message}")
    when (e) {
        is UnknownHostException -> {
            // The explicit type argument gives this branch the same result type as the success
            // path, and the other branches share it.
            ResponseResult<CollectInfoEntity?>(-1, "网络异常")
        }
        is ConnectException -> {
            // This check must stay above SocketException, because ConnectException is a subclass
            // of it and would otherwise get the service message.
            ResponseResult(-1, "网络异常")
        }
        is SocketException -> {
            ResponseResult(-1, "服务异常")
        }
        is SocketTimeoutException -> {
            ResponseResult(-1, "响应超时")
        }
        else -> {
            ResponseResult(-1, e.message!!)
        }
    }
}
