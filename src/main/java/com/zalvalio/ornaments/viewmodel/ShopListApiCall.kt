/*
 * Fetches stores near the given coordinates via HttpUtils.tocApi, returning either the server
 * response or a ResponseResult with code -1 whose message names the kind of failure.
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

/**
 * 描述: 按坐标获取门店列表
 */
suspend fun shopListApiCall(gpsX: String, gpsY: String): ResponseResult<ShopEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.shoplist(gpsX, gpsY)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // A refused connection, for example, yields code -1 with the network message, while
        // unlisted exceptions pass their own message through.
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
