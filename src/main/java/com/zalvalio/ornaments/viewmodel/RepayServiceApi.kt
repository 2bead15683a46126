/*
 * Sends the prepay body to repayService through the HttpUtils API client and returns the server's
 * ResponseResult unchanged on success. Failures never propagate: the catch covers every Throwable
 * but cancellation, logs its message under the test99 tag and maps it to code -1.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun repayServiceApi(body: ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> {
    return try {
        HttpUtils.getTocApi().repayService(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // SocketTimeoutException is not a subclass of SocketException, so its branch is still
        // reached even though it comes after the SocketException check.
        when (e) {
            is UnknownHostException ->  ResponseResult(-1, "网络异常")
            is ConnectException ->  ResponseResult(-1, "网络异常")
            is SocketException ->  ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else ->  ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
