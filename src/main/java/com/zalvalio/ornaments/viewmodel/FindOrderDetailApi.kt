/*
 * Fetches the detail of one order by its code through HttpUtils.tocApi, typed as
 * FindOrderDetailEntity.DataDTO. If the call throws, the error is logged and a ResponseResult with
 * code -1 is built from the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun findOrderDetailApi(orderCode: String
): ResponseResult<FindOrderDetailEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.findOrderDetail(orderCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99",  "err=" + e.message)
        // Unknown host and refused connection share one message, since both mean the server could
        // not be reached.
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            // This test must stay ahead of the SocketException branch, because ConnectException is
            // a subclass of SocketException.
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
