/*
 * Calls HttpUtils.tocApi.delSocialRelation with an RcodeBody and returns its ResponseResult,
 * mapping thrown errors to code -1 so they come back as a result value rather than an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun delSocialRelationApi(body: RcodeBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.delSocialRelation(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // The exception message is logged before mapping, since the returned result keeps only a
        // fixed text for the known network types.
        Log.i("test99", "err=" + e.message)
        when (e) {
            is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
            is ConnectException -> ResponseResult<Any>(-1, "网络异常")
            is SocketException -> ResponseResult<Any>(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
            else -> ResponseResult<Any>(-1, e.message ?: e.toString())
        }
    }
}
