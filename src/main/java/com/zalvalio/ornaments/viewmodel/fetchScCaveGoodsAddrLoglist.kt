/*
 * Loads one page of address log entries for a goods code and log type, and turns any thrown error
 * into a ResponseResult with code -1, so callers always get a result instead of an exception
 * unless they are cancelled.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun fetchScCaveGoodsAddrLoglist(
    pageNum: Int,
    pageSize: Int,
    gcode: String,
    logType: String
): ResponseResult<ScCaveGoodsAddrLogEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.scCaveGoodsAddrLoglist(pageNum, pageSize, gcode, logType)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one. Otherwise refused connections would be reported as a service error.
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
