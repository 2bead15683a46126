/*
 * Calls the id-taking deletefriend overload on HttpUtils.tocApi and returns its result. Thrown
 * errors are logged under the test99 tag and returned as code -1 results instead of propagating.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun deletefriendByIdApiCall(id: String): ResponseResult<Any> {
    try {
        return HttpUtils.tocApi.deletefriend(id)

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
            // SocketTimeoutException does not extend SocketException, so it still reaches this
            // branch even though it is tested after it.
            return ResponseResult(-1, "响应超时")
        } else {
            return ResponseResult(-1, err.message ?: err.toString())
        }
    }
}
