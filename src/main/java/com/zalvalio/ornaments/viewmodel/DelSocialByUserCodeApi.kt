/*
 * Sends an RcodeBody to HttpUtils.tocApi.delSocialByUserCode; success returns the server's
 * ResponseResult, and every failure returns code -1 with a message based on the exception class.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun delSocialByUserCodeApi(body: RcodeBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.delSocialByUserCode(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // SocketTimeoutException is not a SocketException subclass, so it reaches its own branch;
        // any other error passes its own message through.
        when (e) {
            is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
            is ConnectException -> ResponseResult<Any>(-1, "网络异常")
            is SocketException -> ResponseResult<Any>(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
            else -> ResponseResult<Any>(-1, e.message ?: e.toString())
        }
    }
}
