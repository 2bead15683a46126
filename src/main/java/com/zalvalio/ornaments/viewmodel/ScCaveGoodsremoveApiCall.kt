/*
 * Posts a GcodeBody to tocApi.scCaveGoodsremove and returns a ResponseResult typed as Any, so
 * callers use only its status and message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

class ScCaveGoodsremoveApiCall(val body: GcodeBody) {
    suspend operator fun invoke(): ResponseResult<Any> {
        return try {
            HttpUtils.tocApi.scCaveGoodsremove(body = body)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            // The error is logged under test99, then converted rather than thrown.
            Log.i("test99", "err=" + err.message)
            // ConnectException must precede SocketException, its superclass.
            // SocketTimeoutException is not a SocketException, so it is reached on its own.
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: err.toString())
            }
        }
    }
}
