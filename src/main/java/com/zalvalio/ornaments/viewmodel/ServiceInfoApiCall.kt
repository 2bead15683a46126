/*
 * Fetches service details for id through tocApi, catching every throwable and returning a
 * ResponseResult with code -1 whose message depends on the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun serviceInfoApiCall(id: String): ResponseResult<BoxGoodsviewEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.serviceInfo(id)
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) throw throwable
        Log.i("test99", "err=${throwable.message}")
        return if (throwable is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (throwable is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (throwable is SocketException) {
            // Reached for socket errors other than ConnectException, which the earlier branch
            // already handled.
            ResponseResult(-1, "服务异常")
        } else if (throwable is SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        } else {
            // Other throwables, such as an IOException not listed above, carry their own message
            // into the result.
            ResponseResult(-1, throwable.message ?: throwable.toString())
        }
    }
}
