/*
 * Requests a price for the given body from the shared API and returns a ResponseResult holding a
 * PriceEntity. A failed request is mapped to a code -1 result instead of being passed up to the
 * caller.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.entity.PriceEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getpriceApiCall(body: GetpriceBody): ResponseResult<PriceEntity> {
    try {
        return HttpUtils.tocApi.getprice(body)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=" + throwable.message)
        // Cases are tested from top to bottom and the first matching type wins, so a
        // ConnectException, which is itself a SocketException, gets its own branch.
        when (throwable) {
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
            else -> return ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
