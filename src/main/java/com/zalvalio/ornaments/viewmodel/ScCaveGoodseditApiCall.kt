/*
 * Sends a ScCaveGoodsaddBody, the same body type the add call uses, to tocApi.scCaveGoodsedit, and
 * hands back its ResponseResult of CollectInfoEntity.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsaddBody
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException

class ScCaveGoodseditApiCall(val body: ScCaveGoodsaddBody) {
    suspend operator fun invoke(): ResponseResult<CollectInfoEntity> {
        return try {
            HttpUtils.tocApi.scCaveGoodsedit(body)
        } catch (err: Throwable) {
            if (err is CancellationException) throw err
            // Apart from cancellation, rethrown above, every failure is logged under test99 and then
            // mapped to a result instead of being rethrown.
            Log.i("test99", "err=" + err.message)
            // The when order matters: ConnectException extends SocketException and must be tested
            // first. Types not listed pass along their own message.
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
