/*
 * Runs article-related remote calls (poster creation, personal info, article text, system key
 * lookup, posting and listing discussions) on the IO dispatcher and turns failures into a
 * ResponseResult with code -1 for the caller. Every method has the same shape: switch to
 * Dispatchers.IO, call the matching HttpUtils.tocApi function, and on any Throwable log the
 * message and map the exception type to a fixed text. The methods share no state with each other,
 * and because all are suspend functions they must be called from a coroutine.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.CmsDicussaddBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.entity.cmsDicussListEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each request goes straight through HttpUtils.tocApi; the result is handed back to the caller
 * rather than stored in this view model.
 */
class ArticleViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from MyApplication.instance on first access only, so the application instance must
     * exist before this property is read.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Passes the QR code URL and type straight through; the response body is untyped, so callers
     * must cast whatever the server returns.
     */
    suspend fun createPoster(qrCodeUrl: String,type: String): ResponseResult<Any> {
        // withContext moves the blocking network call off the caller's thread and resumes the
        // caller with the block's value, which is either the API response or the mapped error.
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.createPoster(qrCodeUrl,type)
            }  catch (e: Throwable){
                // The raw exception message is logged before mapping, so the original cause stays
                // visible even when the user sees only a generic text.
                Log.i("test99","err="+e.message)
                // Order matters here: ConnectException is a subclass of SocketException, so it
                // must be tested first or a refused connection would be reported as a service
                // error instead of a network error.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Takes no parameters, so which user's info is returned depends only on what the request layer
     * sends.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.personalInfo()
            }  catch (e: Throwable){
                Log.i("test99","err="+e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Fetches a single article by its tCode and returns its parsed DataBean, or the mapped -1
     * result if the request fails.
     */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.viewText(tCode)
            }  catch (e: Throwable){
                Log.i("test99","err="+e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Looks up a system value by the given word; as with createPoster, the payload type is Any.
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<Any> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.getSysKeyValue(word)
            }  catch (e: Throwable){
                Log.i("test99","err="+e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Uses the same tCode key as viewText but returns a ListDTO item from the CMS endpoint.
     */
    suspend fun cmsViewText(tCode: String): ResponseResult<TextsameListEntity.DataDTO.ListDTO> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.cmsViewText(tCode)
            }  catch (e: Throwable){
                Log.i("test99","err="+e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Sends the whole body object as the request; the response carries no typed data, so only its
     * code and message are meaningful.
     */
    suspend fun cmsDicussadd(body: CmsDicussaddBody): ResponseResult<Any> {
        return withContext(Dispatchers.IO){
            try {
                HttpUtils.tocApi.cmsDicussadd(body)
            }  catch (e: Throwable){
                Log.i("test99","err="+e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Pages are addressed by pageNum and pageSize; textCode may be null and is forwarded as is, so
     * the server decides what a null code means.
     */
    suspend fun cmsDicussList(
        pageNum: Int,pageSize: Int,textCode: String?
    ): ResponseResult<cmsDicussListEntity.DataDTO> {
        return withContext(Dispatchers.IO){
            try {
                repository.cmsDicussList(pageNum,pageSize,textCode)
            }  catch (e: Throwable){
                Log.i("test99","err="+e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

}
