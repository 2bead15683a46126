/*
 * Retrieves the text identified by tCode through the HttpUtils API client. On success the server's
 * ResponseResult is returned as is; any Throwable becomes code -1 with a message chosen by
 * exception type.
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

suspend fun viewTextApi(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
    return try {
        HttpUtils.getTocApi().viewText(tCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Only the exception's message is logged, not its stack trace, so an exception with a null
        // message logs as "err=null".
        Log.i("test99", "err=" + e.message)
        when (e) {
            is UnknownHostException ->  ResponseResult(-1, "网络异常")
            is ConnectException ->  ResponseResult(-1, "网络异常")
            is SocketException ->  ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else ->  ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
