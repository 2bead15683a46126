/*
 * Fetches one page of service orders, filtered by orderStatus and key, through the HttpUtils API
 * client. Any thrown failure becomes a ResponseResult with code -1, so callers handle errors as
 * data rather than as exceptions.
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

suspend fun listService2Api(pageNum: Int, pageSize: Int, orderStatus: String, key: String): ResponseResult<ListServiceOrderEntity.DataDTO> {
    return try {
        HttpUtils.getTocApi().listService2(pageNum, pageSize, orderStatus, key)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // ConnectException is a subclass of SocketException, so it must be matched before the
        // SocketException branch; otherwise refused connections would get the service-error
        // message instead of the network one.
        when (e) {
            is UnknownHostException ->  ResponseResult(-1, "网络异常")
            is ConnectException ->  ResponseResult(-1, "网络异常")
            is SocketException ->  ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else ->  ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
