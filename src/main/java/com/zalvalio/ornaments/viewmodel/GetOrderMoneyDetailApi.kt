/*
 * Posts an OrderMoneyDetailBody to getOrderMoneyDetail and returns the server's ResponseResult;
 * any throwable is caught, logged and turned into a code -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

suspend fun getOrderMoneyDetailApi(body: OrderMoneyDetailBody): ResponseResult<OrderMoneyDetailEntity.DataDTO?> {
    return try {
        // The body is passed straight through, so the caller is responsible for filling it in.
        HttpUtils.tocApi.getOrderMoneyDetail(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // Unknown hosts and refused connections share one network message, other socket errors get
        // a service message, and timeouts get a timeout message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
