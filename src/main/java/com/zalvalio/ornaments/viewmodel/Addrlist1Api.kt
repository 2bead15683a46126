/*
 * Calls HttpUtils.tocApi.Addrlist1 and turns any thrown error into a ResponseResult with code -1,
 * so a failed request comes back as a result rather than an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun addrlist1Api(): ResponseResult<AddrlistEntity.DataBean?> {
    return try {
        HttpUtils.tocApi.Addrlist1()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // Order matters here: ConnectException is a subclass of SocketException, so it must be
        // checked first to get the network message instead of the service one.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
