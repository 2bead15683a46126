/*
 * Sends an add-order request and turns any thrown error into a failed result with code -1, so
 * callers always get a ResponseResult instead of an exception, unless they are cancelled.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.AddorderEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun addorderApiCall(
    body: AddorderBody
): ResponseResult<AddorderEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.addorder(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException is a subclass of SocketException, so it has to be matched before the
        // SocketException branch to keep the network text.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
