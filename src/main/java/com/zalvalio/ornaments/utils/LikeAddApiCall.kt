/*
 * Sends the like-add request so that callers always get a ResponseResult instead of an exception.
 * After a 200 ms suspendable pause it calls the API; any throwable is logged and turned into code
 * -1 with a message chosen by the exception type; only cancellation is rethrown.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.cmsDicussLikeaddBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun likeAddApiCall(body: cmsDicussLikeaddBody): ResponseResult<Any> {
        delay(200)
        return try {
            HttpUtils.tocApi.cmsDicussLikeadd(body)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            Log.i("test99", "err=${err.message}")
            // Branches are tested top to bottom, and the first matching type wins; any other error
            // reuses the exception's own message.
            when(err){
                is UnknownHostException ->ResponseResult<Any>(-1,"网络异常")
                is ConnectException->ResponseResult<Any>(-1,"网络异常")
                is SocketException->ResponseResult<Any>(-1,"服务异常")
                is SocketTimeoutException->ResponseResult<Any>(-1,"响应超时")
                else -> ResponseResult<Any>(-1,err.message ?: err.toString())
            }

        }
    }
