/*
 * Requests one page of the same-list data for a gcode from tocApi and passes pageNum and pageSize
 * through unchanged. Any thrown error becomes a ResponseResult with code -1 and a message chosen
 * by the error's type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sameListApiCall(pageNum:Int,pageSize:Int,gcode:String): ResponseResult<SameListEntity.DataDTO> {
    return try {
        // 执行网络请求
        HttpUtils.tocApi.sameList(pageNum,pageSize,gcode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // UnknownHostException and ConnectException share one message, while other SocketException
        // subclasses get a different one.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
