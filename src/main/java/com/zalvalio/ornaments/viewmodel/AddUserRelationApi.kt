/*
 * Posts an AddUserRelationBody via HttpUtils.tocApi and returns its ResponseResult; any thrown
 * error becomes a ResponseResult with code -1 and a message chosen by exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.AddUserRelationBody
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

suspend fun addUserRelationApi(body: AddUserRelationBody): ResponseResult<Any> {
    return try {
        HttpUtils.tocApi.addUserRelation(body)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=" + e.message)
        // ConnectException is a subclass of SocketException, so it must be tested first or
        // connection failures would get the SocketException message.
        when (e) {
            is UnknownHostException -> ResponseResult<Any>(-1, "网络异常")
            is ConnectException -> ResponseResult<Any>(-1, "网络异常")
            is SocketException -> ResponseResult<Any>(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
            else -> ResponseResult<Any>(-1, e.message ?: e.toString())
        }
    }
}
