/*
 * Requests the dictionary entries for one dictType and returns the server result as is, or, on
 * error, a code -1 ResponseResult whose message is picked from the exception type.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

internal suspend fun getDictListApiCall(dictType: String) : ResponseResult<List<DictListEntity.DataBean>> {
    try{
        return HttpUtils.tocApi.getDictList(dictType)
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
            // This branch is reached for timeouts because SocketTimeoutException is not a
            // SocketException subclass, so the earlier socket check does not take it.
            ResponseResult(-1,"响应超时")
        }else{
            ResponseResult(-1,e.message.orEmpty())
        }
    }
}
