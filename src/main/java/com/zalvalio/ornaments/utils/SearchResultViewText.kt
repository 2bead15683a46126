/*
 * Follows the same pattern as the favourite-add helper, here for fetching view text. It waits 200
 * ms, calls viewText with a fixed ID and maps thrown errors to results with code -1.
 */
package com.zalvalio.ornaments.utils

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun searchResultViewText(): ResponseResult<ViewTextEntity.DataBean> {
    delay(200)
    return try { //如果超时，会触发下面的异常
        HttpUtils.tocApi.viewText("9a384d654eac11f1b02200163e1cabe5")
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        Log.i("test99", "err=${e.message}")
        return if (e is java.net.UnknownHostException) {
            ResponseResult(-1, "网络异常")
        }else if (e is java.net.ConnectException) {
            ResponseResult(-1, "网络异常")
        } else if (e is java.net.SocketException) {
            ResponseResult(-1, "服务异常")
        } else if (e is java.net.SocketTimeoutException) {
            ResponseResult(-1, "响应超时")
        }else {
            ResponseResult(-1,  e.message ?: e.toString())
        }
    }
}
