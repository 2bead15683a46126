/*
 * Waits 200 ms, then sends a like request and returns the server's result. If the call throws, it
 * rethrows cancellation and otherwise returns a code -1 result with a message instead. It never
 * switches dispatcher, so it runs in whatever context the caller uses.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.cmsDicussLikeaddBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * 提交点赞到服务器
 */
suspend fun requestLikeAdd(
    data: cmsDicussLikeaddBody
): ResponseResult<Any> {
    delay(200)
    return try {
        HttpUtils.tocApi.cmsDicussLikeadd(data)
    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        Log.i("test99", "err=${err.message}")
        // Branch order matters here: ConnectException extends SocketException, so it is checked
        // first to report 网络异常 rather than 服务异常.
        when (err) {
            is UnknownHostException ->
                ResponseResult<Any>(-1, "网络异常")//没有网络或域名错误
            is ConnectException ->
                ResponseResult<Any>(-1, "网络异常")//URL的服务器拒绝连接
            is SocketException ->
                ResponseResult<Any>(-1, "服务异常")//套接口关闭或不可读写
            is SocketTimeoutException ->
                ResponseResult<Any>(-1, "响应超时")//连接或读取超时
            else ->
                ResponseResult<Any>(-1, err.message ?: err.toString())
        }
    }
}
