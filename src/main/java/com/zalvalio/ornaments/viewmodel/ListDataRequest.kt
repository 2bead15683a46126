/*
 * Fetches list data through HttpUtils.tocApi and turns any thrown error into a ResponseResult with
 * code -1. Callers therefore read one result type for both success and failure.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun listDataRequest(
    type: String,
    money: String
): ResponseResult<ListDataEntity.DataDTO> {
    try {
        // The two leading arguments are always 1 and 100; only type and money change from call to
        // call.
        return HttpUtils.tocApi.listData(
            1,
            100,
            type, money
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException must be matched before SocketException, its superclass, or it would get
        // the other message.
        when (e) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> {
                return ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
}
