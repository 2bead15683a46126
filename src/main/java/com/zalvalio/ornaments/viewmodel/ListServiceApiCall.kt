/*
 * Requests one page of services for a user code from HttpUtils.tocApi, passing pageNum and
 * pageSize straight through, and wraps failures in a ResponseResult with code -1 so network errors
 * never reach the caller as exceptions; only cancellation is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun listServiceApiCall(pageNum: Int, pageSize: Int, userCode: String): ResponseResult<ListServiceEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.listService(pageNum,pageSize,userCode)
    }catch (e: Throwable){
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // SocketTimeoutException does not extend SocketException, so it still reaches its own
        // branch even though it is listed last.
        when(e){
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
        }
        return ResponseResult(-1, e.message ?: e.toString())
    }
}
