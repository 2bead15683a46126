/*
 * Loads one service order's detail by order code. The API result is returned unchanged on success,
 * while thrown errors become code -1 results whose message depends on the exception class.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun findServiceDetailApiCall(orderCode: String) : ResponseResult<ListServiceOrderEntity.DataDTO.ListDTO> {
    try{
        return HttpUtils.tocApi.findServiceDetail(orderCode)
    }catch (e : Throwable){
        if (e is CancellationException) throw e
        Log.i("test99","err="+e.message)
        return if (e is UnknownHostException) {//无效地址异常
            ResponseResult(-1,"网络异常")
        } else if (e is ConnectException){//连接异常
            ResponseResult(-1,"网络异常")
        } else if (e is SocketException){//套接字异常
            ResponseResult(-1,"服务异常")
        } else if (e is SocketTimeoutException){//响应超时
            ResponseResult(-1,"响应超时")
        }else{
            // Any other error passes its own message through; a null message becomes empty text,
            // so the message given here is never null.
            ResponseResult(-1,e.message.orEmpty())
        }
    }
}
