/*
 * Sends the refund request with the given body through the shared API client and returns the
 * server's result, or a result with code -1 when the call throws, so callers read failures from
 * the returned code and message instead of catching them.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SalenoRefundBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun salenoRefundApiCall(body: SalenoRefundBody): ResponseResult<Any> {
     try {
         return HttpUtils.tocApi.salenoRefund(body)
     } catch (e: Throwable) {
         if (e is CancellationException) throw e
         Log.i("test99","err=${e.message}")
         // ConnectException is a subclass of SocketException, so its branch must stay above the
         // SocketException branch or connection failures would get the service message.
         return when (e) {
             is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
             is ConnectException -> ResponseResult<Any>(-1, "网络异常")
             is SocketException -> ResponseResult<Any>(-1, "服务异常")
             is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
             else -> ResponseResult<Any>(-1, e.message ?: e.toString())
         }
     }
 }
