/*
 * Loads the detail data for one tCode through HttpUtils.tocApi.viewText and returns a
 * ResponseResult, with failures carried as code -1 plus a message rather than thrown.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

class ViewTextApiCall(
    private val tCode:String
) {
    suspend operator fun invoke(): ResponseResult<ViewTextEntity.DataBean> {
        try {
            return HttpUtils.tocApi.viewText(tCode)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Log.i("test99", "err=${throwable.message}")
            return throwable.run {
                // The log line above records the raw message before mapping; any error type not
                // listed falls to the else branch, which uses that message as the result text.
                when (this) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, message ?: toString())
                }
            }
        }
    }
}
