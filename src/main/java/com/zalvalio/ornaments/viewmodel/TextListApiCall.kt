/*
 * Fetches one page of a list for the given gcode through HttpUtils.tocApi.textList and, like the
 * other call wrappers, maps any thrown error to a ResponseResult with code -1 and a message
 * instead of letting it propagate.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

class TextListApiCall(
    private val pageNum: Int,
    private val pageSize: Int,
    private val gcode:String //id 这里写的String，用到时候传进来就行了
) {
    /**
     * Called like a function from a coroutine, for example TextListApiCall(1, 10, code)(); pageNum
     * and pageSize go to the server as given.
     */
    suspend operator fun invoke(): ResponseResult<TextsameListEntity.DataDTO> {
        try {
            return HttpUtils.tocApi.textList(pageNum, pageSize, gcode)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Log.i("test99", "err=${throwable.message}")
            return throwable.run {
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
