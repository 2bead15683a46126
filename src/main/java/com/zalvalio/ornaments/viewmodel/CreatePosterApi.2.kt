/*
 * Requests a poster for a QR code URL and type through the remote API. Network failures come back
 * as a code -1 ResponseResult with a fixed message for each exception type, and other errors carry
 * their own message.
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

suspend fun createPosterApi(qrCodeUrl: String, type: String): ResponseResult<Any> =
    try {
        HttpUtils.tocApi.createPoster(qrCodeUrl, type)
    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        Log.i("test99", "err=${err.message}")
        // Branch order matters: ConnectException subclasses SocketException and would otherwise
        // fall into the SocketException branch.
        when (err) {
            is UnknownHostException ->
                ResponseResult(-1, "网络异常")
            is ConnectException ->
                ResponseResult(-1, "网络异常")
            is SocketException ->
                ResponseResult(-1, "服务异常")
            is SocketTimeoutException ->
                ResponseResult(-1, "响应超时")
            else ->
                ResponseResult(-1, err.message ?: err.toString())
        }
    }
