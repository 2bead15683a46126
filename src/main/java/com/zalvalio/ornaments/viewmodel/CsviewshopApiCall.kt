/*
 * Fetches shop data for an order code and turns any failure into a ResponseResult with code -1 and
 * a short message chosen by exception type, rethrowing only cancellation.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.CsviewshopEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun csviewshopApiCall(orderCode: String) : ResponseResult<CsviewshopEntity.DataDTO> {
    try{
        return HttpUtils.tocApi.csviewshop(orderCode)
    }catch (e : Throwable){
        if (e is CancellationException) throw e
        // The raw message is logged before mapping, so the original cause stays visible even when
        // the returned text is generic.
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
            ResponseResult(-1,e.message.orEmpty())
        }
    }
}
