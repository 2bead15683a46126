/*
 * Posts an order-code body to the second save endpoint and returns its result, turning thrown
 * errors into code -1 results in the same way as the first save call, so callers handle both
 * through one failure path.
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

suspend fun savePlat2ApiCall(body: OrderCodeBody):ResponseResult<Any> {
     try {
         return HttpUtils.tocApi.savePlat2(body)
     } catch (e: Throwable) {
         if (e is CancellationException) throw e
         Log.i("test99","err=${e.message}")
         // Errors outside the listed network types keep their own message as the result text.
         return when (e) {
             is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
             is ConnectException -> ResponseResult<Any>(-1, "网络异常")
             is SocketException -> ResponseResult<Any>(-1, "服务异常")
             is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
             else -> ResponseResult<Any>(-1, e.message ?: e.toString())
         }
     }
 }
