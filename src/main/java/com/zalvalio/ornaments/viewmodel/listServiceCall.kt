/*
 * Requests one page of service orders filtered by status and key, and returns the server's
 * ResponseResult or a result with code -1 built from any thrown error.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun listServiceCall(pageNum: Int, pageSize: Int, orderStatus: String, key: String): ResponseResult<ListServiceOrderEntity.DataDTO> {
    return try {
        // All four arguments are passed through unchanged in this order, and no validation happens
        // here.
        HttpUtils.tocApi.listService(pageNum, pageSize, orderStatus, key)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // SocketTimeoutException does not extend SocketException, so its branch is still reached
        // even though it comes after the SocketException one.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
