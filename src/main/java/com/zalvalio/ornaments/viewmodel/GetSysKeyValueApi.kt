/*
 * Looks up a system key-value entry for the given word through HttpUtils.tocApi and turns a thrown
 * failure into a code -1 ResponseResult carrying a short message.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

suspend fun getSysKeyValueApi(word: String): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.getSysKeyValue(
            word
        )
    } catch (e: Throwable) {
        // The raw exception message is logged under the test99 tag before mapping, since callers
        // see only the mapped text.
        Log.i("test99", "err=${e.message}")

        when (e) {
            is UnknownHostException -> ResponseResult(code = -1, msg = "网络异常")
            is ConnectException -> ResponseResult(code = -1, msg = "网络异常")
            is SocketException -> ResponseResult(code = -1, msg = "服务异常")
            is SocketTimeoutException -> ResponseResult(code = -1, msg = "响应超时")
            else -> ResponseResult(code = -1, msg = e.message!!)
        }
    }
}
