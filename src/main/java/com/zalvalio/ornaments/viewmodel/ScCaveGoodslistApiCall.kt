/*
 * Fetches one page of goods by forwarding page number, page size, search value and search type
 * unchanged to tocApi.scCaveGoodslist. Network failures come back as a ResponseResult built with
 * -1 and a fixed text, so the caller tests that result instead of catching.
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

class ScCaveGoodslistApiCall(
    val pageNum: Int, val pageSize: Int, val searchValue: String, val searchType: String
) {
    suspend operator fun invoke(): ResponseResult<ScCaveGoodslistEntity.DataDTO> {
        return try {
            // Named arguments tie each constructor value to its parameter, so the two String
            // search fields cannot be swapped without notice.
            HttpUtils.tocApi.scCaveGoodslist(
                pageNum = pageNum,
                pageSize = pageSize,
                searchValue = searchValue,
                searchType = searchType
            )
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            Log.i("test99", "err=" + err.message)
            // UnknownHostException and ConnectException share one text. ConnectException stays
            // above SocketException because it is a subclass of it.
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
