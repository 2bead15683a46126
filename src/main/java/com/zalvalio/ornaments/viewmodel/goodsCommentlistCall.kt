/*
 * Fetches the comment list for an order code and always returns a ResponseResult, mapping
 * exceptions but cancellation to code -1 so that callers check the code instead of catching.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GoodsCommentlistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun goodsCommentlistCall(orderCode: String): ResponseResult<GoodsCommentlistEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.goodsCommentlist(orderCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // UnknownHostException and ConnectException share one message, since in both cases the
        // server was never reached.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
