/*
 * Wraps five calls on HttpUtils.tocApi as suspend functions that run on the IO dispatcher and
 * always return a ResponseResult instead of throwing. Each method makes its request inside try.
 * Any Throwable is logged under the "test99" tag and mapped by its type to a ResponseResult with
 * code -1 and a fixed message, or the exception's own message for other types. Callers therefore
 * tell success from failure by the result's code, not by catching exceptions. The methods share no
 * state and can be called in any order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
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
 * Every method below repeats the same catch-and-map block, so a change to error handling has to be
 * made in all five.
 */
class CollectViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from MyApplication.instance only on first access, so the application singleton must
     * be set up before this property is read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * 个人主页
     */
    suspend fun personalInfo() : ResponseResult<PersonalInfoEntity.DataBean?> {
        // withContext moves the network call off the caller's dispatcher and resumes the caller
        // with whichever ResponseResult the try or catch produced.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                // Branches are tested top to bottom and the first match wins. ConnectException is
                // a subclass of SocketException, so it must stay above the SocketException branch.
                // For example, a refused connection throws ConnectException, which fails the
                // UnknownHostException test and yields code -1 with the network message, never the
                // service message. SocketTimeoutException is not a SocketException, so its branch
                // is still reached.
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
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
     * 生成海报
     */
    suspend fun createPoster(qrCodeUrl: String, type: String) : ResponseResult<Any?> {
        // qrCodeUrl and type go to the poster endpoint unchanged, and the untyped Any? payload is
        // left for the caller to interpret.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.createPoster(qrCodeUrl, type)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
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
     * Sends tCode as given and applies the same error mapping as personalInfo.
     */
    suspend fun viewText(tCode: String) : ResponseResult<ViewTextEntity.DataBean?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.viewText(tCode)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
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
     * 获取sysKey参数
     */
    suspend fun getSysKeyValue(word: String) : ResponseResult<Any?> {
        // word is forwarded as the lookup key. The payload type is Any?, so callers must cast it
        // themselves.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.getSysKeyValue(word)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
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
     * The paging and search arguments, plus caveGpsx and caveGpsy, are forwarded unchanged and in
     * order. No range check is made on pageNum or pageSize here.
     */
    suspend fun favList(pageNum: Int, pageSize: Int, searchValue: String, caveGpsx: String, caveGpsy: String) : ResponseResult<ScCaveGoodslistEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.favList(pageNum, pageSize, searchValue, caveGpsx, caveGpsy)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> {
                        ResponseResult(-1, "网络异常")
                    }
                    is ConnectException -> {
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
