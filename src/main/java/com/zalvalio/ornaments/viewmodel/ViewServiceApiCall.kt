/*
 * Requests the service view for one order code and returns the same list result type as the other
 * order-code lookup, with success passed through and thrown errors mapped to code -1 results whose
 * message depends on the error type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.Saleview2Entity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun viewServiceApiCall(orderCode: String):ResponseResult<List<Saleview2Entity>> {
     try {
         return HttpUtils.tocApi.viewService(orderCode)
     } catch (e: Throwable) {
         if (e is CancellationException) throw e
         Log.i("test99","err=${e.message}")
         // Each branch builds the same list result type as the successful call, so callers can
         // treat success and failure alike and check only the code.
         return when (e) {
             is UnknownHostException -> ResponseResult<List<Saleview2Entity>>(-1, "网络异常")
             is ConnectException -> ResponseResult<List<Saleview2Entity>>(-1, "网络异常")
             is SocketException -> ResponseResult<List<Saleview2Entity>>(-1, "服务异常")
             is SocketTimeoutException -> ResponseResult<List<Saleview2Entity>>(-1, "响应超时")
             else -> ResponseResult<List<Saleview2Entity>>(-1, e.message ?: e.toString())
         }
     }
 }
