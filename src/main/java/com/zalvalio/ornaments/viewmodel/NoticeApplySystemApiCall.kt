/*
 * Requests one page of system apply notices for a user through noticeapplysystem. Failures are
 * logged and mapped to a ResponseResult with code -1 and a fixed or exception message, so the
 * caller always gets a result object unless it is cancelled.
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

suspend fun CoroutineScope.noticeApplySystemApiCall(pageSize:Int,pageNum:Int,type:Int,userName:String): ResponseResult<FriendlistEntity.DataDTO> {
    return try {
        // pageSize, pageNum, type and userName pass straight through in this order.
        HttpUtils.getTocApi().noticeapplysystem(pageSize,pageNum,type,userName)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException extends SocketException, which makes this branch order matter.
        when (e) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
