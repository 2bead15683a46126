/*
 * Places an order through the shared HTTP API and returns the server's ResponseResult on success.
 * Any thrown error becomes a ResponseResult with code -1 and a message, so callers check one
 * result type instead of catching exceptions.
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

suspend fun addorderApiCall(body: AddorderBody): ResponseResult<AddorderEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.addorder(body)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=" + throwable.message)
        // ConnectException is a subclass of SocketException, so it must be tested first to get its
        // own message.
        when (throwable) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> return ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
