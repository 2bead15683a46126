/*
 * Posts a reply to an existing comment. It shows progress and builds the body with the item's
 * disCode as parent. It calls the API on Dispatchers.IO and turns any thrown error into a code -1
 * result. Then it hides progress and either closes the popup and runs the callback or shows a
 * toast.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CmsDicussaddBody
import com.zalvalio.ornaments.entity.cmsDicussListEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.EvaluateEditPopup

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 提交评论（回复）到服务器
 */
suspend fun submitEvaluate(
    context: Context,
    tCode: String,
    item: cmsDicussListEntity.DataDTO.ListDTO,
    disMsg: String,
    popup: EvaluateEditPopup,
    onEvaluate: (() -> Unit)?,
    scope: CoroutineScope
) {
    AdapterUtil.showProgress(context)
    val data = CmsDicussaddBody().apply {
        textCode = tCode
        parentCode = item.disCode //回复传父disCode
        this.disMsg = disMsg
    }
    // The call waits 200 ms on the IO dispatcher. Errors are returned as a result rather than
    // thrown, so the dismiss and result handling below still run.
    val result = withContext(Dispatchers.IO) {
        delay(200)
        try {
            HttpUtils.tocApi.cmsDicussadd(data)
        } catch (err: Throwable) {
            Log.i("test99", "err=${err.message}")
            // ConnectException is a subclass of SocketException, so it must be tested before that
            // branch to keep its own message.
            when (err) {
                is UnknownHostException ->
                    ResponseResult<Any>(-1, "网络异常")//没有网络或域名错误
                is ConnectException ->
                    ResponseResult<Any>(-1, "网络异常")//URL的服务器拒绝连接
                is SocketException ->
                    ResponseResult<Any>(-1, "服务异常")//套接口关闭或不可读写
                is SocketTimeoutException ->
                    ResponseResult<Any>(-1, "响应超时")//连接或读取超时
                else ->
                    ResponseResult<Any>(-1, err.message ?: err.toString())
            }
        }
    }
    AdapterUtil.dismissProgress()
    // Only code 0 counts as success. A -1 from the catch or any other server code shows result.msg
    // and leaves the popup open.
    if (result.code == 0) {
        popup.dismiss()
        onEvaluate?.invoke()//成功时回调
    } else
        AdapterUtil.toast(context, result.msg)
    // Cancels the caller-supplied scope after either outcome, which also stops any other
    // coroutines started in it.
    scope.cancel()
}
