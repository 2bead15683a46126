/*
 * Loads the dictionary entries for dictType through HttpUtils.tocApi as a list of
 * DictListEntity.DataBean. Every thrown error is logged and returned as a ResponseResult with code
 * -1 instead of propagating.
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

suspend fun getDictListApi(
    dictType: String
): ResponseResult<List<DictListEntity.DataBean>>  {
    return try {
        HttpUtils.tocApi.getDictList(dictType)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99",  "err=" + e.message)
        // The branch order matters: ConnectException is a SocketException, so it is matched before
        // the general socket case.
        if (e is UnknownHostException) {
            ResponseResult(-1, "网络异常")
        } else if (e is ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        } else {
            ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
