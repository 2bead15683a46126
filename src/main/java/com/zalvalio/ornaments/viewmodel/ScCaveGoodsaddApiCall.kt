/*
 * Sends one ScCaveGoodsaddBody to tocApi.scCaveGoodsadd and turns any thrown error into a
 * ResponseResult built with -1, so callers get a value rather than an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsaddBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

class ScCaveGoodsaddApiCall(val body: ScCaveGoodsaddBody) {
    suspend operator fun invoke(): ResponseResult<CollectInfoEntity> {
        return try {
            HttpUtils.tocApi.scCaveGoodsadd(body = body)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            // Logs the raw message under the tag test99 before it is mapped.
            Log.i("test99", "err=" + err.message)
            // ConnectException is a subclass of SocketException, so its branch must stay above the
            // SocketException one or it would get the wrong text.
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
