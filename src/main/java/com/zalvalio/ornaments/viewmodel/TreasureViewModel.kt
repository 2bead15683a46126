/*
 * Wraps each remote call of the treasure screens in a suspend function that runs on the IO
 * dispatcher and always hands back a ResponseResult instead of throwing. Every method follows the
 * same path: switch to Dispatchers.IO, call the matching endpoint on HttpUtils.tocApi, and, if
 * anything is thrown, log it and turn the exception type into a result with code -1 and a fixed
 * message. Callers therefore test the result's code rather than catching network exceptions. The
 * methods share no state and need no call order. Only the file upload does work before the switch,
 * building its multipart part on the caller's thread.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.entity.ScCaveGoodsCatelistEntity
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Holds no mutable request state of its own, so its suspend methods can be called from a coroutine
 * in any order.
 */
class TreasureViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application instance only on first access, so constructing the view model
     * does not touch the repository; the request methods below go straight to HttpUtils.tocApi
     * instead.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }
    /**
     * Fetches one page of goods. pageNum and pageSize pass through unchanged, and the nullable
     * search value, search type and cCode are forwarded as given, so any filtering is left to the
     * endpoint.
     */
    suspend fun scCaveGoodslist(
        pageNum: Int,
        pageSize: Int,
        searchValue: String?,
        searchType: String?,
        cCode: String?,
    ): ResponseResult<ScCaveGoodslistEntity.DataDTO> {
        // The whole try/catch runs inside withContext, so the blocking request and the error
        // mapping both happen off the caller's thread. The value of the try, or of the chosen
        // catch branch, becomes the return value.
        return withContext(Dispatchers.IO) {
            try {
                repository.scCaveGoodslist(pageNum, pageSize, searchValue, searchType, cCode)
            } catch (e: Throwable) {
                // Logs the raw message before it is mapped, because the fixed messages for the
                // known network types drop the original detail.
                Log.i("test99", "err=" + e.message)
                // Branch order matters here. ConnectException is a subclass of SocketException, so
                // it must be tested first; otherwise a refused connection would get the
                // SocketException message instead of the one it shares with an unknown host.
                // SocketTimeoutException is not a SocketException, so it reaches its own branch
                // either way. For example, a host name that cannot be resolved lands in the first
                // branch and yields code -1 with the first fixed message.
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        // Any other throwable, such as a parse failure, passes its own message
                        // (or its description when it has none) through as the result message
                        // with code -1.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Loads the profile data with no parameters; failures are mapped exactly as in
     * scCaveGoodslist.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Requests a text entry by tCode and forwards a null code unchanged to the endpoint.
     */
    suspend fun viewText(
        tCode: String?,
    ): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                repository.viewText(tCode)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Sends a SaveGoodsPublicBody to the saveGoodsTop endpoint. The result carries no typed data,
     * so callers read only its code and message.
     */
    suspend fun saveGoodsTop(
        body: SaveGoodsPublicBody,
    ): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.saveGoodsTop(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Unlike saveGoodsTop, this takes a GcodeBody, which is the same body type that removeGoods
     * uses.
     */
    suspend fun saveGoodsPublic(
        body: GcodeBody,
    ): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.saveGoodsPublic(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Uses the same SaveGoodsPublicBody type as saveGoodsTop and returns an untyped result like
     * the other write calls.
     */
    suspend fun scCaveGoodsFavadd(
        body: SaveGoodsPublicBody,
    ): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scCaveGoodsFavadd(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Uploads a local file as a single multipart part and returns the endpoint's upload data, with
     * the same error mapping as the other calls.
     */
    suspend fun filetoAliyunOSS2(path: String?): ResponseResult<UploadFileEntity.DataBean?> {
        // Runs on the caller's thread before the switch to IO. Only a File object is created here,
        // with no disk access yet.
        val file = File(path)
        // Every file is labelled as generic binary, whatever its extension.
        val mediaType: MediaType = "application/octet-stream".toMediaType()
        val requestBody = file.asRequestBody(mediaType)
        // The part is named "file" and carries the file's own name, so a path ending in photo.jpg
        // is sent with the filename photo.jpg.
        val part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)
        // OkHttp reads the file contents when it writes the request body during the call below. A
        // missing or unreadable file therefore surfaces inside this try and falls to the final
        // branch like any other unlisted error.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.filetoAliyunOSS2(part)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Loads a page of categories. Unlike scCaveGoodslist it takes no search arguments, and its
     * data type is nullable.
     */
    suspend fun scCaveGoodsCatelist(pageNum: Int,
                                    pageSize: Int): ResponseResult<ScCaveGoodsCatelistEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.scCaveGoodsCatelist(pageNum, pageSize)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
    /**
     * Calls frameUserApplyview with no arguments. Because the data type is nullable, callers must
     * allow for a missing payload on success as well as on failure.
     */
    suspend fun frameUserApplyview(): ResponseResult<ViewagentEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.frameUserApplyview()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

    /**
     * Sends a GcodeBody to the removal endpoint. Like the other write calls, it returns only a
     * code and a message worth reading.
     */
    suspend fun removeGoods(
        body: GcodeBody,
    ): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.removeGoods(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is java.net.ConnectException -> {
                        ResponseResult(-1, "网络异常")
                    }

                    is SocketException -> {
                        ResponseResult(-1, "服务异常")
                    }

                    is SocketTimeoutException -> {
                        ResponseResult(-1, "响应超时")
                    }

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }
}
