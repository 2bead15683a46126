/*
 * Fetches the current user's personal info through personalInfo. On failure it logs the message
 * and returns a ResponseResult with code -1, so the caller never has to catch; only cancellation
 * is rethrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun CoroutineScope.personalInfoApiCall(): ResponseResult<PersonalInfoEntity.DataBean> {
    return try {
        // A successful response is returned as is; its own code is not inspected here.
        val result = HttpUtils.getTocApi().personalInfo()
        result
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // ConnectException is matched before its parent SocketException.
        when (e) {
            is UnknownHostException -> ResponseResult(-1,"网络异常")
            is ConnectException -> ResponseResult(-1,"网络异常")
            is SocketException -> ResponseResult(-1,"服务异常")
            is SocketTimeoutException -> ResponseResult(-1,"响应超时")
            else -> ResponseResult(-1,e.message ?: e.toString())
        }
    }
}
