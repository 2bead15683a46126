/*
 * Fetches the account list through the shared tocApi client. On any thrown error other than
 * cancellation it returns a result with code -1 and a message chosen by the exception's type, so callers always get a
 * ResponseResult back.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AccountList
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun accountListApiCall(): ResponseResult<AccountList> {
    return try {
        HttpUtils.tocApi.accountList()
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Failures other than cancellation are turned into an error result instead of being rethrown
        Log.i("test99", "err=${e.message}")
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
