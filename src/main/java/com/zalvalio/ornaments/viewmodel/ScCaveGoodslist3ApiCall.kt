/*
 * Forwards the same paging and search values as the plain list call, plus cCode and the caveGpsx
 * and caveGpsy strings, to tocApi.scCaveGoodslist3. It returns the same
 * ScCaveGoodslistEntity.DataDTO result, and every thrown error becomes a ResponseResult built with
 * -1.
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
 * 查询收藏夹列表
 */
class ScCaveGoodslist3ApiCall(
    val pageNum: Int,
    val pageSize: Int,
    val searchValue: String,
    val searchType: String,
    val cCode: String,
    val caveGpsx: String,
    val caveGpsy: String
) {
    suspend operator fun invoke(): ResponseResult<ScCaveGoodslistEntity.DataDTO> {
        return try {
            // With six String-typed parameters, the named arguments are what keep caveGpsx and
            // caveGpsy, or searchValue and searchType, from being silently swapped.
            HttpUtils.tocApi.scCaveGoodslist3(
                pageNum = pageNum,
                pageSize = pageSize,
                searchValue = searchValue,
                searchType = searchType,
                cCode = cCode,
                caveGpsx = caveGpsx,
                caveGpsy = caveGpsy
            )
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            Log.i("test99", "err=" + err.message)
            // Branches are tested top to bottom, so ConnectException, a SocketException subclass,
            // must come before SocketException. Unlisted errors pass their own message.
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: err.toString())
            }
        }
    }
}
