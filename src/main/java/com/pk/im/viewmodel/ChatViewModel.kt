/*
 * Wraps calls on HttpUtil.getTocApi() as suspend functions that each move to the IO dispatcher, make
 * one request and turn any exception thrown by that request into a ResponseResult built from -1
 * and a message. Callers get back either the API's own result or that error result through the
 * same ResponseResult type, so both can be handled in one place. No state is kept between calls,
 * so the methods need no particular order. Only uploadfile does work before switching dispatchers,
 * building a multipart part from a local file.
 */
package com.pk.im.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.ListServiceEntity
import com.pk.im.entity.SaveScCaveGoodsBody
import com.pk.im.entity.ScCaveGoodslistEntity
import com.pk.im.entity.UploadFileEntity
import com.pk.im.http.HttpUtil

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
 * Every method below follows one pattern: run the API call inside withContext(Dispatchers.IO), log
 * the message under the tag "test99" on failure, then map the exception type to a fixed message.
 */
class ChatViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sends the file at path as the multipart field "file", using its own file name and a generic
     * binary content type, and returns the API's result or a -1 result.
     */
    suspend fun uploadfile(path: String?): ResponseResult<UploadFileEntity.DataBean?> {
        // The File and request body are built before the try block, so an exception thrown here
        // reaches the caller instead of becoming a -1 result.
        val file = File(path)
        val mediaType = "application/octet-stream".toMediaType()
        // asRequestBody does not read the file here; OkHttp streams its bytes when the request is
        // written, which happens inside the IO context below.
        val requestBody = file.asRequestBody(mediaType)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // withContext suspends the caller until the block finishes, and its value, from either try
        // or catch, becomes the return value.
        return withContext(Dispatchers.IO) {
            try {
                // On success the API's ResponseResult is returned as it is, with no check of its
                // own code.
                HttpUtil.getTocApi().filetoAliyunOSS(part)
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
                // Branches are tested top to bottom and ConnectException is a subclass of
                // SocketException, so it must stay above that branch to keep its own message; for
                // example, a refused connection matches ConnectException first.
                // SocketTimeoutException is not a SocketException, so its branch is reached on a
                // timeout.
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

    /**
     * Passes orderCode and userCode straight to the API, nulls included, and applies the same
     * error mapping.
     */
    suspend fun ordersend(orderCode: String?, userCode: String?): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                // The call runs on the IO dispatcher, so the caller's thread is free while it
                // waits.
                HttpUtil.getTocApi().ordersend(given(orderCode), given(userCode))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Fetches one page of goods for userCode; pageNum, pageSize and searchValue are forwarded
     * without checks, so paging rules are the server's.
     */
    suspend fun scCaveGoodslist2(pageNum: Int, pageSize: Int, userCode: String?, searchValue: String?): ResponseResult<ScCaveGoodslistEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().scCaveGoodslist2(pageNum, pageSize, given(userCode), given(searchValue))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Same paging pattern as scCaveGoodslist2 without a search value, returning the list data
     * type.
     */
    suspend fun listService(pageNum: Int, pageSize: Int, userCode: String?): ResponseResult<ListServiceEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().listService(pageNum, pageSize, given(userCode))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Posts body through saveScCaveGoods; a null body is passed on to the API without a check.
     */
    suspend fun saveScCaveGoods(body: SaveScCaveGoodsBody?): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().saveScCaveGoods(given(body))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Same body type as saveScCaveGoods, but sent through the sendScCaveGoods endpoint.
     */
    suspend fun sendScCaveGoods(body: SaveScCaveGoodsBody?): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().sendScCaveGoods(given(body))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Identical to sendScCaveGoods except that it calls sendScCaveGoods2.
     */
    suspend fun sendScCaveGoods2(body: SaveScCaveGoodsBody?): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().sendScCaveGoods2(given(body))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Reuses SaveScCaveGoodsBody as the payload for the sendEcomService endpoint.
     */
    suspend fun sendEcomService(body: SaveScCaveGoodsBody?): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().sendEcomService(given(body))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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

    /**
     * Identical to sendEcomService except that it calls sendEcomService2; the error results match
     * every other method here.
     */
    suspend fun sendEcomService2(body: SaveScCaveGoodsBody?): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtil.getTocApi().sendEcomService2(given(body))
            } catch (err: Throwable) {
                Log.i("test99", "err="+err.message)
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
}

/**
 * Hands an argument typed nullable here to a parameter the im HttpService declares non-null,
 * unchanged, as DataRepository does: Retrofit leaves a null query out and rejects a null body,
 * which the catch blocks above turn into a -1 result.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> given(value: T?): T = value as T
