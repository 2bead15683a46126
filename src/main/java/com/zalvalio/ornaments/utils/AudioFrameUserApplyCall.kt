/*
 * Fetches apply details from tocApi.frameUserApplyview after a 200 ms pause. It returns the server
 * result directly or, on any exception, a -1 failure result whose message reflects network,
 * service or timeout trouble.
 */
package com.zalvalio.ornaments.utils

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * 错误码转化：查询申请信息，把异常转成失败结果
 */
suspend fun audioFrameUserApplyCall(): ResponseResult<ViewagentEntity.DataDTO> {
    // 请求前延迟 200ms
    delay(200)
    return try {
        HttpUtils.tocApi.frameUserApplyview()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException is a SocketException, so its branch must stay above the SocketException
        // one to keep its own message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
