/*
 * Sends the given coordinates, area code and address to the remote API and returns the server's
 * ResponseResult. The call runs on the IO dispatcher, and any thrown error is turned into a result
 * with code -1 and a short message instead of propagating.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateGPS(gpsX: String, gpsY: String, areaCode: String, address: String): ResponseResult<Any?>{
    // withContext moves the request onto the IO dispatcher and suspends the caller until the
    // result or the mapped error comes back.
    return withContext(Dispatchers.IO){
        try {
            // The four arguments are sent to the API unchanged, in the same order as the
            // parameters.
            HttpUtils.tocApi.updateGPS(gpsX, gpsY, areaCode, address)
        } catch (e: Throwable) {
            Log.i("test99", "err=${e.message}")
            when (e) {
                is UnknownHostException -> {
                    // No type argument is needed here, because the declared return type
                    // ResponseResult<Any?> fixes it for every branch.
                    ResponseResult(-1, "网络异常")
                }
                is ConnectException -> {
                    ResponseResult(-1, "网络异常")
                }
                is SocketException -> {
                    // This must stay after ConnectException, since ConnectException is a subclass
                    // of SocketException.
                    ResponseResult(-1, "服务异常")
                }
                is SocketTimeoutException -> {
                    ResponseResult(-1, "响应超时")
                }
                else -> {
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }
}
