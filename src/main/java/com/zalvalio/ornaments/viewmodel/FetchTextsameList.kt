/*
 * Requests one page of the text list for a gcode through the shared HttpUtils.tocApi client and
 * returns its ResponseResult untouched on success. Failures yield code -1 with a message picked by
 * exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun fetchTextsameList(
    pageNum: Int,
    pageSize: Int,
    gcode: String
):
        ResponseResult<TextsameListEntity.DataDTO> {
    //any failure of the request except cancellation is turned into an error result instead of being thrown.
    try {
        return HttpUtils.tocApi.TextsameList(pageNum,pageSize,gcode)
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Log.i("test99","err="+error.message)
        if(error is UnknownHostException){
            return   ResponseResult(-1,"网络异常")
        }
        // ConnectException is a SocketException, so it must be tested before the SocketException
        // branch, or a refused connection would get the service message.
        if(error is java.net.ConnectException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is SocketException){
            return   ResponseResult(-1,"服务异常")
        }
        if(error is java.net.SocketTimeoutException){
            return   ResponseResult(-1,"响应超时")
        }
        return  ResponseResult(-1,error.message ?: error.toString())

    }
}
