/*
 * Searches the same-list data by searchValue and searchType, one page at a time, through tocApi.
 * It returns the server result as is, or a code -1 ResponseResult when the call throws.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sameList1ApiCall(pageNum:Int,pageSize:Int,searchValue:String,searchType:String): ResponseResult<SameListEntity.DataDTO> {
    return try {
        // 执行网络请求
        HttpUtils.tocApi.sameList1(pageNum,pageSize,searchValue,searchType)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // Cases are tested top to bottom, and ConnectException is a SocketException, so its
        // earlier case wins. Errors that match no case fall through and use their own message
        // text, or the error's own description when that text is missing.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
