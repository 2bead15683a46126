/*
 * Loads the dictionary entries for one dictType via HttpUtils.tocApi; on any failure it logs the
 * message and returns a code -1 ResponseResult without data.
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

suspend fun getDictListApiCall(dictType: String): ResponseResult<List<DictListEntity.DataBean>> {
    try {
        return HttpUtils.tocApi.getDictList(dictType)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // SocketTimeoutException is not a SocketException, so it reaches its own arm; anything
        // unmatched reuses the exception's own message.
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
