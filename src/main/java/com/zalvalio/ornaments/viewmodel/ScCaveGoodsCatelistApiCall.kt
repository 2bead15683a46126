/*
 * Loads one page of the goods category list from tocApi by pageNum and pageSize. Thrown errors are
 * turned into a code -1 ResponseResult, so network failures reach the coroutine caller as data.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScCaveGoodsCatelistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scCaveGoodsCatelistApiCall(pageNum:Int,pageSize:Int): ResponseResult<ScCaveGoodsCatelistEntity.DataDTO> {
    return try {
        // 执行网络请求
        HttpUtils.tocApi.scCaveGoodsCatelist(pageNum,pageSize)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Only the error message is logged, with no stack trace, before the error is sorted into a
        // result message.
        Log.i("test99","err=${e.message}")
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
