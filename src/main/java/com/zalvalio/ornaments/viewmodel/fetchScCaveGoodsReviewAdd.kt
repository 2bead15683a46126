/*
 * Sends a ScCaveGoodsReviewAddBody through scCaveGoodsReviewAdd and returns the server's
 * ResponseResult. On any throw it logs the message under tag test99 and returns a code -1 result
 * instead.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScCaveGoodsReviewAddBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun fetchScCaveGoodsReviewAdd(
    body: ScCaveGoodsReviewAddBody
): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.scCaveGoodsReviewAdd(body)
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
                // SocketTimeoutException derives from InterruptedIOException, not SocketException,
                // so timeouts still reach this branch even though it follows the SocketException
                // check.
                ResponseResult(-1, "响应超时")
            }

            else -> {
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

}
