/*
 * Uploads one multipart file part through HttpUtils.tocApi.filetoAliyunOSS2 and returns the upload
 * data in a ResponseResult. Any thrown failure is caught, logged and mapped to code -1 with a
 * short message instead of propagating.
 */
package com.zalvalio.ornaments.viewmodel

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import okhttp3.MultipartBody

suspend fun filetoAliyunOss2ApiCall(filePart:MultipartBody.Part ): ResponseResult<UploadFileEntity.DataBean> {
    return try {
        HttpUtils.tocApi.filetoAliyunOSS2(
                filePart

        )
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // 处理网络异常
        Log.i("test99", "err=${e.message}")
        // SocketTimeoutException does not extend SocketException, so it still reaches its own
        // timeout branch. ConnectException does extend SocketException and must stay above that
        // branch.
        when (e) {
            is UnknownHostException -> ResponseResult(-1, "网络异常")
            is ConnectException -> ResponseResult(-1, "网络异常")
            is SocketException -> ResponseResult(-1, "服务异常")
            is SocketTimeoutException -> ResponseResult(-1, "响应超时")
            else -> ResponseResult(-1, e.message ?: e.toString())
        }
    }

}
