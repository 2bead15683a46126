/*
 * Fetches one page of scCaveGoodslist2 data by passing pageNum, pageSize, userCode, caveGpsx and
 * caveGpsy to the endpoint unchanged. No range or emptiness check happens here, so any validation
 * of these values is left to the server.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

/**
 * On success the result holds a ScCaveGoodslistEntity.DataDTO. On any exception the result carries
 * code -1 and a message chosen by exception type.
 */
suspend fun scCaveGoodslist2Api(pageNum: Int, pageSize: Int, userCode: String, caveGpsx: String, caveGpsy: String): ResponseResult<ScCaveGoodslistEntity.DataDTO> {
    return try {
        HttpUtils.tocApi.scCaveGoodslist2(pageNum, pageSize, userCode, caveGpsx, caveGpsy)
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        // Map request failures to an error result instead of rethrowing
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }
}
