/*
 * Fetches the money detail of a memo order by sending the body to the shared API, and returns the
 * server's result unchanged on success.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getMemoOrderMoneyDetailApiCall(body: MemoOrderMoneyDetailBody): ResponseResult<OrderMoneyDetailEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.getMemoOrderMoneyDetail(body)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        // Every failure is logged at info level under the tag test99 before it is mapped to a code
        // -1 result.
        Log.i("test99", "err=" + throwable.message)
        // Branch order matters: a ConnectException would otherwise match the broader
        // SocketException case and get the wrong message.
        when (throwable) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> return ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
