/*
 * Fetches the list of entries for one order code through the shared API client and passes the
 * server's result through unchanged on success, while any thrown error becomes a result with code
 * -1 and a message chosen by the error's type, with no list attached.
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

suspend fun saleview2ApiCall(orderCode: String):ResponseResult<List<Saleview2Entity>> {
     try {
         return HttpUtils.tocApi.saleview2(orderCode)
     } catch (e: Throwable) {
         if (e is CancellationException) throw e
         Log.i("test99","err=${e.message}")
         // SocketTimeoutException is not a SocketException, so the timeout branch is still reached
         // even though it sits below the SocketException check.
         return when (e) {
             is UnknownHostException -> ResponseResult<List<Saleview2Entity>>(-1, "网络异常")
             is ConnectException -> ResponseResult<List<Saleview2Entity>>(-1, "网络异常")
             is SocketException -> ResponseResult<List<Saleview2Entity>>(-1, "服务异常")
             is SocketTimeoutException -> ResponseResult<List<Saleview2Entity>>(-1, "响应超时")
             else -> ResponseResult<List<Saleview2Entity>>(-1, e.message ?: e.toString())
         }
     }
 }
