/*
 * Sends a favorite request body through HttpUtils.tocApi after a 200 ms pause and maps any
 * exception to a -1 failure result with a short message. It does not switch dispatcher itself, so
 * the caller decides the thread.
 */
package com.zalvalio.ornaments.utils

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * 错误码转化：提交收藏请求，把异常转成失败结果
 * @param body 收藏请求体
 */
suspend fun scCaveGoodsFavaddApiCall(
    body: SaveGoodsPublicBody
): ResponseResult<Any> {
    // 请求前延迟 200ms
    delay(200)
    return try {
        // Whatever the server returns, including its own non-zero codes, is passed back unchanged.
        HttpUtils.tocApi.scCaveGoodsFavadd(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
