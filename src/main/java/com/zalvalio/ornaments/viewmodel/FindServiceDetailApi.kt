/*
 * Loads the detail of one service order by its order code. On success it returns the API's typed
 * ResponseResult, and on any thrown error it returns a code -1 result, so the caller only has to
 * inspect the result.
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

suspend fun findServiceDetailApi(orderCode: String): ResponseResult<ListServiceOrderEntity.DataDTO.ListDTO> =
    try {
        HttpUtils.tocApi.findServiceDetail(orderCode)
    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        Log.i("test99", "err=${err.message}")
        // Unknown-host and refused-connection errors share one message, and timeouts get their
        // own. ConnectException is matched before its parent type, SocketException.
        when (err) {
            is UnknownHostException ->
                ResponseResult(-1, "网络异常")
            is ConnectException ->
                ResponseResult(-1, "网络异常")
            is SocketException ->
                ResponseResult(-1, "服务异常")
            is SocketTimeoutException ->
                ResponseResult(-1, "响应超时")
            else ->
                ResponseResult(-1, err.message ?: err.toString())
        }
    }
