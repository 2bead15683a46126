/*
 * Requests one page of system notices of a given type through noticesystem. Any exception is
 * caught, logged under the test99 tag, and returned as a ResponseResult with code -1 rather than
 * rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.FriendlistEntity
import com.zalvalio.ornaments.http.HttpUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun CoroutineScope.noticeSystemApiCall(pageSize:Int,pageNum:Int,type:Int): ResponseResult<FriendlistEntity.DataDTO> {
    return try {
        // Parameters go to the API exactly as received, with no range checks.
        HttpUtils.getTocApi().noticesystem(pageSize,pageNum,type)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Timeouts are not SocketExceptions, so they reach their own branch; ConnectException must
        // precede SocketException.
        when (e) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
