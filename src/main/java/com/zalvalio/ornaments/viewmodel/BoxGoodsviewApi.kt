/*
 * Fetches a BoxGoodsview record by id through HttpUtils.tocApi and maps caught failures to a code
 * -1 ResponseResult.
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
import java.util.concurrent.CancellationException

suspend fun boxGoodsviewApi(id: String): ResponseResult<BoxGoodsviewEntity.DataDTO?> {
    return try {
        // On success the server's ResponseResult is returned unchanged, and the id is passed
        // through without any check.
        HttpUtils.tocApi.boxGoodsview(id)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Every failure is logged under the test99 tag before it is mapped to a message.
        Log.i("test99", "err=" + e.message)
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
