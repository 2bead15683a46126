/*
 * Posts a SaveBody to the save endpoint and returns its BaseEntity result when the call succeeds.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * Callers get a result in every case except cancellation, which is rethrown. A failed call yields
 * a result built from only code -1 and a message.
 */
suspend fun saveApi(body: SaveBody): ResponseResult<BaseEntity> {
    return try {
        HttpUtils.tocApi.save(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // SocketTimeoutException is not a SocketException, so its branch below can still be
        // reached.
        Log.i("test99", "err=${e.message}")
        // Map request failures to an error result instead of rethrowing
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
