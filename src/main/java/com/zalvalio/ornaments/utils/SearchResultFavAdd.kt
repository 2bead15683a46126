/*
 * Suspend helper that waits 200 ms, then sends the favourite-add request. Any thrown error is
 * turned into a ResponseResult with code -1 and a short message, so callers check the code instead
 * of catching exceptions.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun searchResultFavAdd(body: SaveGoodsPublicBody) : ResponseResult<Any> {
    delay(200)
    return try { //如果超时，会触发下面的异常
        HttpUtils.tocApi.scCaveGoodsFavadd(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        return if (e is java.net.UnknownHostException) {
            ResponseResult(-1, "网络异常")
        }else if (e is java.net.ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is java.net.SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is java.net.SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        }else {
            ResponseResult(-1,  e.message ?: e.toString())
        }
    }
}
