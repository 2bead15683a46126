/*
 * Wraps the HttpUtils.tocApi.scEcomYhqOwnerlist call so that failures come back as a
 * ResponseResult with code -1 and a message chosen by exception type, rather than as an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun scEcomYhqOwnerlistRequest(money: String):
        ResponseResult<ListDataEntity.DataDTO> {

    return try {
        // Passes the fixed arguments 1 and 100 ahead of money; on success the API result is
        // returned unchanged.
        HttpUtils.tocApi.scEcomYhqOwnerlist(1,100,money)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // ConnectException is a subclass of SocketException, so its branch must come first or it
        // would get the SocketException message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> {
                ResponseResult<ListDataEntity.DataDTO>(-1, e.message ?: e.toString())
            }
        }
    }
}
