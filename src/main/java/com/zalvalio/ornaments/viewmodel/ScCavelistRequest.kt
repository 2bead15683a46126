/*
 * Requests one page of the list from the remote API and returns it as a ResponseResult; any thrown
 * error becomes a result with code -1 and a short message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun scCavelistRequest(pageNum: Int,pageSize:Int) = try {
    HttpUtils.tocApi.scCavelist(pageNum,pageSize)
} catch (e: Throwable) {
    if (e is CancellationException) throw e
    Log.i("test99", "err=${e.message}")
    // Checks run top to bottom, so the subclass ConnectException is matched before the broader
    // SocketException.
    when (e) {
        is UnknownHostException -> {
            ResponseResult<ScCavelistEntity.DataDTO?>(-1, "网络异常")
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
            // Any other error is passed through with its own message.
            ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
