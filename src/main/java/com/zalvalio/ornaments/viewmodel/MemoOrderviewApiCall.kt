/*
 * Fetches the memo order view for an order code. Unknown-host and connect failures both map to the
 * same network-error text, other socket errors map to a service-error text, and timeouts map to a
 * timeout text, all with code -1.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * Request failures come back through the returned result rather than as exceptions, so callers
 * check the code instead of wrapping the call in try.
 */
internal suspend fun memoOrderviewApiCall(orderCode: String) : ResponseResult<MemoOrderListEntity.DataDTO.ListDTO> {
    try{
        return HttpUtils.tocApi.memoOrderview(orderCode)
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
            ResponseResult(-1,e.message.orEmpty())
        }
    }
}
