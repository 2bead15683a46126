/*
 * Requests the goods view for one gcode through HttpUtils.tocApi.scCaveGoodsview. Here the payload
 * type is CollectInfoEntity itself rather than a nested data class.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun scCaveGoodsviewRequest(
    gcode: String
): ResponseResult<CollectInfoEntity> {
    try {
        return HttpUtils.tocApi.scCaveGoodsview(
            gcode
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Order matters: ConnectException extends SocketException, so it must be checked first.
        // SocketTimeoutException is not a SocketException, so it needs its own branch.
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
