/*
 * Fetches one page of the friend list from HttpUtils.tocApi.friendlist, passing the paging values,
 * opType and userName straight through, and returns the typed page data. Failures are logged and
 * become code -1 results with a message that depends on the failure type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.FriendlistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun friendlistApiCall(
    pageSize: Int,
    pageNum: Int,
    opType: Int,
    userName: String
): ResponseResult<FriendlistEntity.DataDTO> {
    // ResponseResult is generic, so the failure results built below take FriendlistEntity.DataDTO
    // as their type from the function's return type.
    try {
        return HttpUtils.tocApi.friendlist(pageSize, pageNum, opType, userName)

    } catch (err: Throwable) {
        if (err is CancellationException) throw err
        // err可能返回很多种，我们只捕捉一些常见的错误
        Log.i("test99", "err=" + err.message)

        if (err is UnknownHostException) {
            return ResponseResult(-1, "网络异常")
        } else if (err is ConnectException) {
            return ResponseResult(-1, "网络异常")
        } else if (err is SocketException) {
            return ResponseResult(-1, "服务异常")
        } else if (err is SocketTimeoutException) {
            return ResponseResult(-1, "响应超时")
        } else {
            return ResponseResult(-1, err.message ?: err.toString())
        }
    }
}
