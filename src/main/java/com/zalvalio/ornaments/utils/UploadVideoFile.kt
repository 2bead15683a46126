/*
 * Uploads one multipart file part through HttpUtils.tocApi.filetoAliyunOSS2 on the IO dispatcher
 * and lets no error escape. Any Throwable becomes a ResponseResult with code -1 and a message, so
 * callers only need to check the code.
 */
package com.zalvalio.ornaments.utils

import android.text.TextUtils
import android.util.Log

import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

suspend fun uploadVideoFile(filePart: MultipartBody.Part): ResponseResult<UploadFileEntity.DataBean> =
    withContext(Dispatchers.IO) {
        try {
            // On success the server's result is returned as is, including any non-zero code it
            // carries.
            HttpUtils.tocApi.filetoAliyunOSS2(filePart)
        } catch (e: Throwable) {
            Log.i("test66", "error=" + e.message)
            // Order matters: ConnectException is a subclass of SocketException, so it must be
            // tested first to get its own message. SocketTimeoutException is not a
            // SocketException.
            when (e) {
                is UnknownHostException -> ResponseResult<UploadFileEntity.DataBean>(
                    -1,
                    "网络异常"
                )

                is ConnectException -> ResponseResult<UploadFileEntity.DataBean>(-1, "网络异常")
                is SocketException -> ResponseResult<UploadFileEntity.DataBean>(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult<UploadFileEntity.DataBean>(-1, "响应超时")
                else -> ResponseResult<UploadFileEntity.DataBean>(
                    -1,
                    try {
                        // A null or empty message falls back to a generic text.
                        if (!TextUtils.isEmpty(e.message)) {
                            e.message.toString()
                        } else {
                            "未知错误"
                        }
                    } catch (e: Exception) {
                        "未知错误"
                    }
                )
            }
        }
    }
