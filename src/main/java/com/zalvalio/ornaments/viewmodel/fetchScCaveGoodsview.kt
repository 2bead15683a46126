/*
 * Loads the CollectInfoEntity for gcode, sending caveGpsx and caveGpsy as strings exactly as
 * given. It returns either the server's ResponseResult or a code -1 result built from the caught
 * exception.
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

suspend fun fetchScCaveGoodsview(
    gcode: String,
    caveGpsx: String,
    caveGpsy: String
): ResponseResult<CollectInfoEntity> {
    try {
        return HttpUtils.tocApi.scCaveGoodsview(gcode, caveGpsx, caveGpsy)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // Branches are tested in order and an exception takes the first matching type, so a
        // ConnectException stops at its own branch before the broader SocketException one.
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
                ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }

}
