/*
 * Sends the order body to the shop delivery call on HttpUtils.tocApi and returns its result. Any
 * thrown error is caught, logged under the "test99" tag and turned into a ResponseResult with code
 * -1.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun shopDeliveryGoodsApi(body: OrderCodeBody
): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.ShopDeliveryGoods(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99",  "err=" + e.message)
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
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
