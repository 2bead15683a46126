/*
 * Posts an order-code body to the save endpoint through the shared API client and returns its
 * result, mapping known network errors to fixed messages and any other thrown error to its own
 * message, all with code -1.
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

suspend fun savePlatApiCall(body: OrderCodeBody):ResponseResult<Any> {
     try {
         return HttpUtils.tocApi.savePlat(body)
     } catch (e: Throwable) {
         if (e is CancellationException) throw e
         // The raw message is logged before mapping, so the original error text stays visible even
         // when a fixed message replaces it in the result.
         Log.i("test99","err=${e.message}")
         return when (e) {
             is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
             is ConnectException -> ResponseResult<Any>(-1, "网络异常")
             is SocketException -> ResponseResult<Any>(-1, "服务异常")
             is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
             else -> ResponseResult<Any>(-1, e.message ?: e.toString())
         }
     }
 }
