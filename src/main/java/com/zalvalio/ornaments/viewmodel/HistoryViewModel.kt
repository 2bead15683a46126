/*
 * Wraps five remote calls on HttpUtils.tocApi as suspend functions that run on the IO dispatcher
 * and always return a ResponseResult instead of throwing. Each method follows the same path: call
 * the API, and on any Throwable log its message and map the error type to a code -1 result with a
 * fixed message. Callers therefore read success or failure from the result's code rather than from
 * exceptions. No state is shared between the methods, so they can be called in any order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the application singleton on first access and then reused for the life of this
     * view model.
     */
    val repository: DataRepository by lazy {
        MyApplication.getInstance().dataRepository
    }


    /**
     * Returns the API's result as-is on success; on failure it returns a code -1 result built by
     * the error mapping below.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            // Order matters: ConnectException is a subclass of SocketException, so it must be
            // tested first to get its own message. SocketTimeoutException is not a
            // SocketException, so it still reaches its own branch. For any other error, the
            // message is the exception's message, or an empty string when that is null.
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }

        }
    }

    /**
     * Both arguments may be null and are passed to the API unchanged; the result is untyped, so
     * callers must cast its data.
     */
    suspend fun createPoster(qrCodeUrl: String?,
                             type: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        try {
            repository.createPoster(qrCodeUrl, type)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }

        }
    }
    /**
     * tCode is forwarded unchanged, and errors are mapped to code -1 exactly as in personalInfo.
     */
    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            repository.viewText(tCode)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }

        }
    }
    /**
     * Looks up by word through the API and returns an untyped result; failures become code -1
     * results.
     */
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> = withContext(Dispatchers.IO) {
        try {
            repository.getSysKeyValue(word)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }

        }
    }

    /**
     * pageNum and pageSize are forwarded as given, with no range check, so paging rules are
     * whatever the API enforces.
     */
    suspend fun scCaveGoodsAddrLoglist(pageNum: Int, pageSize: Int,
                                       gcode: String?,
                                       logType: String?): ResponseResult<ScCaveGoodsAddrLogEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            // The call runs on the IO dispatcher, so the caller's thread is not blocked while
            // waiting for the network.
            repository.scCaveGoodsAddrLoglist(pageNum,pageSize,gcode, logType)
        } catch (err: Throwable) {
            Log.i("test99", "err=" + err.message)
            when (err) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }

        }
    }

}
