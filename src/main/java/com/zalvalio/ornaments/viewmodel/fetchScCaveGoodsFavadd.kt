/*
 * Sends a SaveGoodsPublicBody through scCaveGoodsFavadd and returns its ResponseResult. If the
 * request throws, it returns a code -1 result whose message is chosen by the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun fetchScCaveGoodsFavadd(
    body: SaveGoodsPublicBody
): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.scCaveGoodsFavadd(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        return when (e) {
            is UnknownHostException -> {
                ResponseResult(-1, "网络异常")
            }

            is ConnectException -> {
                ResponseResult(-1, "网络异常")
            }

            is SocketException -> {
                ResponseResult(-1, "服务异常")
            }

            is SocketTimeoutException -> {
                ResponseResult(-1, "响应超时")
            }

            else -> {
                // A Throwable with no message falls back to toString, so a bare
                // IllegalStateException yields its class name and the message is never null.
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

}
