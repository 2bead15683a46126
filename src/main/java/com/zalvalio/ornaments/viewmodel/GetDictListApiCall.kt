/*
 * Fetches the DictListEntity.DataBean list for one dictType from HttpUtils.tocApi and returns the
 * server's ResponseResult unchanged. Thrown errors become code -1 results.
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

suspend fun getDictListApiCall( dictType: String ): ResponseResult<List<DictListEntity.DataBean>> {
    return try {
        // dictType is passed through without any check.
        HttpUtils.tocApi.getDictList(dictType)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Failure results are built from only a code and a message, so callers should check the
        // code before they read the list.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
