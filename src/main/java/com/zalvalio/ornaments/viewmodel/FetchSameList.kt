/*
 * Requests one page of the same-list for a gcode and a pair of GPS coordinates through
 * HttpUtils.tocApi, and returns the server's ResponseResult untouched when the call succeeds.
 * Failures come back as code -1 with a message picked by exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.SocketException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun fetchSameList(
    pageNum: Int,
    pageSize: Int,
    gcode: String,
    caveGpsx: String,
    caveGpsy: String
): ResponseResult<SameListEntity.DataDTO> {
    //any failure of the request except cancellation is turned into an error result instead of being thrown.
    try {
        return HttpUtils.tocApi.sameList(pageNum, pageSize,gcode,caveGpsx,caveGpsy)
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        Log.i("test99","err="+error.message)
        if(error is UnknownHostException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is java.net.ConnectException){
            return   ResponseResult(-1,"网络异常")
        }
        if(error is SocketException){
            return   ResponseResult(-1,"服务异常")
        }
        // SocketTimeoutException is not a SocketException, so this branch can still be reached
        // after the one above.
        if(error is java.net.SocketTimeoutException){
            return   ResponseResult(-1,"响应超时")
        }
        return  ResponseResult(-1,error.message ?: error.toString())

    }
}
