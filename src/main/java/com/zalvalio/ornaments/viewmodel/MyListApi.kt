/*
 * Loads one page of the user's list, filtered by order status, keyword and two type codes, through
 * HttpUtils.tocApi. Any thrown failure becomes a code -1 ResponseResult with a message, so callers
 * can check the code rather than catch.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.MyShopList
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun myListApi(
    pageNum: Int,
    pageSize: Int,
    orderStatus: String,
    key: String,
    cateType: String,
    gtype: String
): ResponseResult<MyShopList.DataDTO> {
    return try {
        // Arguments go through in the same order as this function's parameters, so pageNum and
        // pageSize stay first.
        HttpUtils.tocApi.myList(
            pageNum,
            pageSize,
            orderStatus,
            key,
            cateType,
            gtype
        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")

        // For example, a SocketTimeoutException yields code -1 with the timeout text, while an
        // unmatched exception passes its own message through.
        when (e) {
            is UnknownHostException -> ResponseResult(code = -1, msg = "网络异常")
            is ConnectException -> ResponseResult(code = -1, msg = "网络异常")
            is SocketException -> ResponseResult(code = -1, msg = "服务异常")
            is SocketTimeoutException -> ResponseResult(code = -1, msg = "响应超时")
            else -> ResponseResult(code = -1, msg = e.message ?: e.toString())
        }
    }
}
