/*
 * Wraps six calls on HttpUtils.tocApi as suspend functions that run on the IO dispatcher and hand
 * the caller a ResponseResult rather than letting network exceptions escape. Each method passes
 * its arguments straight to the API and returns the API's result on success. On any Throwable it
 * logs the message under the tag "test99" and builds a ResponseResult with code -1 and a short
 * Chinese message chosen by exception type. The methods share no state, so they may be called in
 * any order; the lazily created repository is the only field.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.MylistServiceEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *  说明：我的服务
 */
class MyServiceViewModel(application: Application) : BaseViewModel(application) {

    //网络请求 数据处理仓库
    val repository: DataRepository by lazy {
        // The lookup runs on first access to repository, not when the view model is built, and the
        // same instance is reused afterward.
        MyApplication.instance.getDataRepository()
    }

    /**
     * Fetches the current user's personal info; callers tell failure apart by the code -1, since
     * success returns whatever the API sent.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean?> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    // The whole request runs inside the try, so a failure on the IO thread becomes
                    // a returned value instead of an exception.
                    HttpUtils.tocApi.personalInfo()
                } catch (e: Throwable) {
                    // Logs only the message, not the stack trace, before mapping the exception.
                    Log.i("test99", "err=${e.message}")
                    // The branches are tried in order: ConnectException is a subclass of
                    // SocketException, so it must come first to get "网络异常" rather than "服务异常".
                    // SocketTimeoutException is not a SocketException, so it reaches its own
                    // branch. For example, a ConnectException yields ResponseResult(-1, "网络异常").
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> {
                            // Any other error type passes its own message through as the result's
                            // text, still with code -1.
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the API to build a poster from a QR code URL and a type, with the same error mapping as
     * personalInfo.
     */
    suspend fun createPoster(qrCodeUrl: String, type: String): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.createPoster(qrCodeUrl, type)
                } catch (e: Throwable) {
                    Log.i("test99", "err=${e.message}")
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> {
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the text for the given code, returning its data bean or a -1 result.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean?> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.viewText(tCode)
                } catch (e: Throwable) {
                    Log.i("test99", "err=${e.message}")
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> {
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up a system value by key word; the result is untyped, so the caller must cast the
     * data.
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<Any?> {
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.getSysKeyValue(word)
                } catch (e: Throwable) {
                    Log.i("test99", "err=${e.message}")
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> {
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * 功能描述：获取客服列表
     */
    suspend fun listService(pageNum: Int, pageSize: Int): ResponseResult<MylistServiceEntity.DataDTO?> {
        // Fetches one page of the customer-service list, with pageNum and pageSize passed
        // unchanged. Paging rules such as the first page number are left to the server.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.listService(pageNum, pageSize)
                } catch (e: Throwable) {
                    Log.i("test99", "err=${e.message}")
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> {
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * 功能描述：删除客服数据
     */
    suspend fun removeService(body: GcodeBody): ResponseResult<Any?> {
        // Sends the body to the API to remove customer-service entries, with the same error
        // mapping as the other calls.
        return withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    HttpUtils.tocApi.removeService(body)
                } catch (e: Throwable) {
                    Log.i("test99", "err=${e.message}")
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> {
                            // Like every other method here, this fallback keeps code -1, so
                            // callers need to check only the code to detect failure.
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }
    }
}
