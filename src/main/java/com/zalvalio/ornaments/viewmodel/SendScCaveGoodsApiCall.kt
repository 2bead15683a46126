/*
 * Wraps one suspend request that submits a SaveScCaveGoodsBody through HttpUtil.getTocApi() and turns
 * any thrown error into a ResponseResult with code -1, so callers get a result object instead of
 * an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.http.HttpUtil

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

class SendScCaveGoodsApiCall(
    private val body: SaveScCaveGoodsBody    //body是一个类型为SaveScCaveGoodsBody的私有增加属性
) {
    suspend operator fun invoke(): ResponseResult<Any> {
        try {
            return HttpUtil.getTocApi().sendScCaveGoods(body)
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) throw throwable
            Log.i("test99", "err=${throwable.message}")
            return throwable.run {
                // ConnectException is a subclass of SocketException, so it must be tested before
                // SocketException to get the network message; SocketTimeoutException is not a
                // SocketException and reaches its own branch.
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
