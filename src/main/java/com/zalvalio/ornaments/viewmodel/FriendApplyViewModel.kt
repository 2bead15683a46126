/*
 * Fetches a card view, the current user's personal info and a paged friend list, and sends an
 * answer to a friend request, each through HttpUtils.tocApi on the IO dispatcher. Every method
 * catches any Throwable from its call and returns a ResponseResult with code -1 and a short
 * message, so callers get a result rather than an exception and must check the code. The methods
 * share no state and can be called in any order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.CardviewEntity
import com.zalvalio.ornaments.entity.FriendEntity
import com.zalvalio.ornaments.entity.HandleFriendRequestBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FriendApplyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from MyApplication.instance on first access, so that instance must exist before
     * this property is read.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository } // 数据仓库类

    /**
     * The id goes unchanged to the cardview call; on failure the message is logged under the
     * "test99" tag before being mapped.
     */
    suspend fun cardview(id: String): ResponseResult<CardviewEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.cardview(id)
        } catch (e: Throwable) {
            Log.i("test99","err="+e.message)
            // ConnectException is a subclass of SocketException, so its branch must stay above the
            // SocketException one, or refused connections would get the service message. Any other
            // error passes its own message through.
            when (e) {
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, e.message ?: e.toString())
            }
        }
    }
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.personalInfo()
        } catch (e: Throwable) {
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
    /**
     * pageNum and pageSize are passed unchanged, so paging limits are left to the server.
     */
    suspend fun friendList(pageNum:Int,pageSize:Int): ResponseResult<FriendEntity.DataDTO> = withContext(Dispatchers.IO) {
        try {
            HttpUtils.tocApi.friendList(pageNum,pageSize)
        } catch (e: Throwable) {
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
    suspend fun handleFriendRequest(applyCode:String,applyStatus:String): ResponseResult<Any> = withContext(Dispatchers.IO) {


        // The body is built outside the try, so only the network call's failures become -1
        // results. applyCode and applyStatus are sent as given.
        val body = HandleFriendRequestBody()
        body.applyCode=applyCode
        body.applyStatus=applyStatus


        try {
            HttpUtils.tocApi.handleFriendRequest(body)
        } catch (e: Throwable) {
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
