/*
 * Wraps a series of remote calls in suspend functions so screens get a ResponseResult and never an
 * exception. Each function switches to Dispatchers.IO, runs one tocApi request, and on any
 * Throwable logs the message under the "test99" tag. It then folds the error into a ResponseResult
 * with code -1 and a short message chosen by the exception type. The class keeps no state between
 * calls, so the functions can be called in any order. The only setup step is the multipart body
 * that filetoAliyunOSS2 builds before switching threads.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.io.File
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * ViewModel whose public methods are all suspend functions, so callers must launch them from a
 * coroutine, for example a ViewModel scope from BaseViewModel.
 */
class ChangeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application instance on first access only, so building the ViewModel does
     * not touch MyApplication.instance.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Returns the body of the tocApi call as is on success; any failure becomes ResponseResult(-1,
     * message) instead of being rethrown.
     */
    suspend fun personalInfo() = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (throwable: Throwable) {
            // Logging comes before mapping, so the raw exception text is kept even when the user
            // sees only the fixed message.
            Log.i("test99", "err=" + throwable.message)
            // Branch order matters: ConnectException is a subclass of SocketException, so it must
            // come first to get the network message rather than the service one.
            // SocketTimeoutException is not a SocketException, so it reaches its own branch either
            // way.
            when (throwable) {
                is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                is ConnectException -> ResponseResult(-1, message = "网络异常")
                is SocketException -> ResponseResult(-1, message = "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                else -> ResponseResult(-1, message = throwable.message ?: "")
            }
        }
    }
    /**
     * Same wrap-and-map pattern as personalInfo; qrCodeUrl and type are passed to the request
     * unchanged.
     */
    suspend fun createPoster(qrCodeUrl:String,type:String) = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.createPoster(qrCodeUrl,type)
        } catch (throwable: Throwable) {
            Log.i("test99", "err=" + throwable.message)
            when (throwable) {
                is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                is ConnectException -> ResponseResult(-1, message = "网络异常")
                is SocketException -> ResponseResult(-1, message = "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                else -> ResponseResult(-1, message = throwable.message ?: "")
            }
        }
    }
    /**
     * Fetches by tCode with the same -1 error mapping; an empty tCode is sent as is.
     */
    suspend fun viewText(tCode:String) = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.viewText(tCode)
        } catch (throwable: Throwable) {
            Log.i("test99", "err=" + throwable.message)
            when (throwable) {
                is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                is ConnectException -> ResponseResult(-1, message = "网络异常")
                is SocketException -> ResponseResult(-1, message = "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                else -> ResponseResult(-1, message = throwable.message ?: "")
            }
        }
    }

    /**
     * Looks up a value for word with the same error mapping as the other calls.
     */
    suspend fun getSysKeyValue(word:String) = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.getSysKeyValue(word)
        } catch (throwable: Throwable) {
            Log.i("test99", "err=" + throwable.message)
            when (throwable) {
                is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                is ConnectException -> ResponseResult(-1, message = "网络异常")
                is SocketException -> ResponseResult(-1, message = "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                else -> ResponseResult(-1, message = throwable.message ?: "")
            }
        }
    }

    /**
     * Paged search; pageNum, pageSize, the search fields, cCode and the two coordinate strings go
     * to the request in this exact order, with no checks on range or format.
     */
    suspend fun scCaveGoodslist3(
        pageNum: Int,
        pageSize: Int,
        searchValue: String,
        searchType: String,
        cCode: String,
        caveGpsx: String,
        caveGpsy: String,
    ) =
        withContext(Dispatchers.IO) {
            // Any exception the request throws, including a failure to read the response body,
            // ends here and becomes code -1.
            try {
                HttpUtils.tocApi.scCaveGoodslist3(pageNum, pageSize, searchValue, searchType, cCode, caveGpsx, caveGpsy)
            } catch (throwable: Throwable) {
                Log.i("test99", "err=" + throwable.message)
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                    is ConnectException -> ResponseResult(-1, message = "网络异常")
                    is SocketException -> ResponseResult(-1, message = "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                    else -> ResponseResult(-1, message = throwable.message ?: "")
                }
            }
        }

    /**
     * Paged list filtered by searchValue, with the same -1 error mapping.
     */
    suspend fun listServiceAll(
        pageNum: Int,
        pageSize: Int,
        searchValue: String,
    ) =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.listServiceAll(pageNum, pageSize, searchValue)
            } catch (throwable: Throwable) {
                Log.i("test99", "err=" + throwable.message)
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                    is ConnectException -> ResponseResult(-1, message = "网络异常")
                    is SocketException -> ResponseResult(-1, message = "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                    else -> ResponseResult(-1, message = throwable.message ?: "")
                }
            }
        }

    /**
     * Sends the whole SaveGoodsPublicBody as given; nothing here validates it before the request.
     */
    suspend fun scCaveGoodsFavadd(body: SaveGoodsPublicBody) =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scCaveGoodsFavadd(body)
            } catch (throwable: Throwable) {
                Log.i("test99", "err=" + throwable.message)
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                    is ConnectException -> ResponseResult(-1, message = "网络异常")
                    is SocketException -> ResponseResult(-1, message = "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                    else -> ResponseResult(-1, message = throwable.message ?: "")
                }
            }
        }

    /**
     * The declared return type makes the error branch build a
     * ResponseResult<UploadFileEntity.DataBean>, so success and failure share one type for the
     * caller.
     */
    suspend fun filetoAliyunOSS2(path: String): ResponseResult<UploadFileEntity.DataBean> {
        val file = File(path)
        // A generic binary type is used for every file, whatever its extension.
        val type = "application/octet-stream".toMediaType()
        val body = file.asRequestBody(type)
        // The form field is named "file" and the part's filename is the last path segment, so
        // "/a/b/c.jpg" uploads as "c.jpg".
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        // The body is built before the thread switch, but asRequestBody streams the file only when
        // the request is written, so the disk read happens on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.filetoAliyunOSS2(part)
            } catch (throwable: Throwable) {
                Log.i("test99", "err=" + throwable.message)
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                    is ConnectException -> ResponseResult(-1, message = "网络异常")
                    is SocketException -> ResponseResult(-1, message = "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                    else -> ResponseResult(-1, message = throwable.message ?: "")
                }
            }
        }
    }

    /**
     * Paged category list with the same wrap-and-map handling as the calls above.
     */
    suspend fun scCaveGoodsCatelist(
        pageNum: Int,
        pageSize: Int,
    ) =
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scCaveGoodsCatelist(pageNum, pageSize)
            } catch (throwable: Throwable) {
                Log.i("test99", "err=" + throwable.message)
                when (throwable) {
                    is UnknownHostException -> ResponseResult(-1, message = "网络异常")
                    is ConnectException -> ResponseResult(-1, message = "网络异常")
                    is SocketException -> ResponseResult(-1, message = "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, message = "响应超时")
                    else -> ResponseResult(-1, message = throwable.message ?: "")
                }
            }
        }


}
