/*
 * Requests one page of the master list for a user code, passing pageNum and pageSize straight to
 * HttpUtils.tocApi.masterlist without checking them, and converts thrown errors to code -1
 * results.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.MasterlistEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

suspend fun masterlistApiCall(pageNum: Int,pageSize: Int,userCode: String): ResponseResult<MasterlistEntity.DataDTO> {
    try {
        return HttpUtils.tocApi.masterlist(pageNum,pageSize,userCode)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Every failure is logged once under the test99 tag before it is classified below.
        Log.i("test99", "err=" + e.message)
        return when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
