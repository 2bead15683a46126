/*
 * Sends an after-sales refund agreement to the server and returns its result, turning any thrown
 * error into a ResponseResult with code -1 so callers get a result instead of an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun agreeServiceRefundApiCall(body: SaleagreeBody) : ResponseResult<Any> {
    try{
        return HttpUtils.tocApi.agreeServiceRefund(body)
    }catch (e : Throwable){
        if (e is CancellationException) throw e
        Log.i("test99","err="+e.message)
        // ConnectException is a subclass of SocketException, so it must be tested first; otherwise
        // a refused connection would get the service-error text instead of the network-error text.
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
