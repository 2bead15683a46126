/*
 * Requests one page of reviews for gcode from scCaveGoodsReviewlist, passing pageNum and pageSize
 * unchanged. Any exception becomes a code -1 ResponseResult, so the caller handles success and
 * failure the same way.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun fetchScCaveGoodsReviewlist(
    pageNum: Int,
    pageSize: Int,
    gcode: String,
): ResponseResult<ScCaveGoodsReviewlistEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.scCaveGoodsReviewlist(pageNum, pageSize, gcode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        return when (e) {
            is UnknownHostException -> {
                // A failed host lookup here and ConnectException below produce the same message,
                // so callers cannot tell the two cases apart from the result.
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
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

}
