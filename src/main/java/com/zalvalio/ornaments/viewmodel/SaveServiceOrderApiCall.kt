/*
 * Submits a service order body through tocApi and returns the server's result. Every thrown
 * failure is logged under the shared test99 tag and mapped to a ResponseResult with code -1, so
 * the caller can branch on the code alone.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SaveServiceOrderBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun saveServiceOrderApiCall(body: SaveServiceOrderBody): ResponseResult<ScEcomOrderssaveEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.saveServiceOrder(body)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=${throwable.message}")
        return if (throwable is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (throwable is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (throwable is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (throwable is SocketTimeoutException) {
            // SocketTimeoutException is not a subclass of SocketException, so the SocketException
            // check above does not take this case first.
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }

}
