/*
 * Fetches the user's coupons for an amount via HttpUtils.tocApi and turns any thrown failure into
 * a ResponseResult with code -1, so callers get a result object rather than an exception.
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

/**
 * 描述: 用户优惠券列表
 */
suspend fun scEcomYhqOwnerlistApiCall(money: String): ResponseResult<ListDataEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.scEcomYhqOwnerlist(1, 100, money)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException extends SocketException, so it is checked before the SocketException
        // branch to keep the network message.
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
