/*
 * Fetches the shop list for the given gpsX/gpsY coordinates through HttpUtils.tocApi.shoplist,
 * logging any failure and mapping it to a ResponseResult with code -1.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ShopEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun shoplistRequest(gpsX: String, gpsY: String):
        ResponseResult<ShopEntity.DataDTO> {

    return try {
        HttpUtils.tocApi.shoplist(gpsX,gpsY)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // The raw exception message is logged before mapping, so it can still be seen when a fixed
        // message replaces it.
        Log.i("test99", "err=" + e.message)
        // The first matching branch wins, and order matters: ConnectException is also a
        // SocketException.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> {
                // Any other error keeps its own message text.
                ResponseResult<ShopEntity.DataDTO>(-1, e.message ?: e.toString())
            }
        }
    }
}
