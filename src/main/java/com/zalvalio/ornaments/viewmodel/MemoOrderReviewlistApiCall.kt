/*
 * Loads a page of order reviews for targetUserCode via HttpUtils.tocApi, forwarding the paging
 * arguments unchanged and reducing exceptions to a code -1 ResponseResult whose message depends on
 * the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.MemoOrderReviewlistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun memoOrderReviewlistApiCall(pageNum: Int, pageSize: Int, targetUserCode:String):ResponseResult<MemoOrderReviewlistEntity.DataDTO>{
    try {
        return HttpUtils.tocApi.memoOrderReviewlist(pageNum,pageSize,targetUserCode)
    }catch (e: Throwable){
        if (e is CancellationException) throw e
        Log.i("test99","err=${e.message}")
        // Unknown-host and connect failures share one message and other socket errors get another;
        // unlisted types fall through to the generic return below.
        when(e){
            is UnknownHostException -> return ResponseResult(-1, "网络异常")
            is ConnectException -> return ResponseResult(-1, "网络异常")
            is SocketException -> return ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> return ResponseResult(-1, "响应超时")
        }
        return ResponseResult(-1, e.message ?: e.toString())
    }
}
