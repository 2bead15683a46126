/*
 * Deletes a saved memo row of AudioAndContentAdapter (one with a memoCode), run as the block of
 * the row's own coroutine scope: it sends scCaveGoodsMemoedit with the memo code, removes the row
 * at position on code 0 or shows the message otherwise, and cancels the scope.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.util.Log

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AudioEntity
import com.zalvalio.ornaments.entity.MemoCodeBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AudioDeleteCoroutine(
    private val mContext: Context,
    private val t: AudioEntity,
    private val adapter: CommonAdapter<AudioEntity>,
    private val position: Int,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(launchScope: CoroutineScope) {
        AdapterUtil.showProgress(mContext)
        val body = MemoCodeBody()
        body.memoCode = t.memoCode
        val result = withContext(Dispatchers.IO) {
            delay(200)
            try {
                HttpUtils.tocApi.scCaveGoodsMemoedit(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException, is ConnectException -> ResponseResult<Any>(-1, "网络异常")
                    is SocketException -> ResponseResult<Any>(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult<Any>(-1, "响应超时")
                    else -> ResponseResult<Any>(-1, e.message ?: "")
                }
            }
        }
        AdapterUtil.dismissProgress()
        if (result.code == 0) {
            adapter.remove(position)
        } else {
            AdapterUtil.toast(mContext, result.msg)
        }
        scope.cancel()
    }
}
