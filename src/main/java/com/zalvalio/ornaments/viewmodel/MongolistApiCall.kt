/*
 * Loads one page of list entries for a conversation screen through mongolist1. A failure of any
 * kind is logged and returned as a ResponseResult with code -1, never thrown;
 * only cancellation is rethrown.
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

suspend fun CoroutineScope.mongolistApiCall(pageSize:Int,pageIndex:Int,tos:String,opType:String): ResponseResult<FriendlistEntity.DataDTO> {
    return try {
        // Arguments are forwarded unchanged and in this order; the caller owns paging.
        HttpUtils.getTocApi().mongolist1(pageSize,pageIndex,tos,opType)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // The first matching branch wins. A refused connection matches ConnectException before the
        // broader SocketException branch.
        when (e) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
