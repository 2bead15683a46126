/*
 * Fetches the notice counts from the remote API and never lets a failure escape: any exception
 * becomes a ResponseResult with code -1 and a message, so callers check the code instead of
 * catching. Only cancellation is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.NoticeNumsEntity
import com.zalvalio.ornaments.http.HttpUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun CoroutineScope.getNoticeNumsApiCall(): ResponseResult<NoticeNumsEntity> {
    return try {
        HttpUtils.getTocApi().getNoticeNums()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException is a subclass of SocketException, so its branch must stay above the
        // SocketException one to keep the network message.
        when (e) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
