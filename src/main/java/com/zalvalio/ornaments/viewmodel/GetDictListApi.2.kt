/*
 * Fetches the dictionary entries of the given type as a list. Thrown errors become a code -1
 * ResponseResult whose message depends on the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun getDictListApi(dictType: String): ResponseResult<List<DictListEntity.DataBean>> =
    try {
        HttpUtils.tocApi.getDictList(dictType)
    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        // Every failure is logged with its message before mapping, including failures that end in
        // the generic branch.
        Log.i("test99", "err=${err.message}")
        // The generic branch reuses the exception's own message text.
        when (err) {
            is UnknownHostException ->
                ResponseResult(-1, "网络异常")
            is ConnectException ->
                ResponseResult(-1, "网络异常")
            is SocketException ->
                ResponseResult(-1, "服务异常")
            is SocketTimeoutException ->
                ResponseResult(-1, "响应超时")
            else ->
                ResponseResult(-1, err.message ?: err.toString())
        }
    }
