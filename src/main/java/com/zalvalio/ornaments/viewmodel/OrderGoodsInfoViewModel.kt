/*
 * Fetches a points-order detail, an order detail and the user's personal info from the remote API,
 * each on the IO dispatcher. Every method turns a thrown error into a ResponseResult with code -1
 * and a short message rather than letting it propagate, so callers read success or failure from
 * the result alone. The three methods share no state and may be called in any order from a
 * coroutine.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.PointsOrdersInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderGoodsInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application instance on first access only, so that instance must be set up
     * before then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }



    /**
     * 积分订单详情
     */
    suspend fun pointsorders(id: String):ResponseResult<PointsOrdersInfoEntity.DataDTO> {
        // Switching to Dispatchers.IO keeps the network call off the caller's thread, and the
        // caller resumes with its result.
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.pointsordersview(id)
            } catch (e: Throwable) {
                Log.i("test99", "err="+e.message)
                // Branches are tested top to bottom, and ConnectException is a subclass of
                // SocketException, so it must come before SocketException to get its own message.
                // For example, a refused connection yields ResponseResult(-1, "网络异常").
                return@withContext when (e) {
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
     * 订单详情
     */
    suspend fun findOrderDetail(orderCode: String):ResponseResult<FindOrderDetailEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            try {
                // Whatever the API returns is handed back as is, so its code and data come from
                // the server.
                HttpUtils.tocApi.findOrderDetail(orderCode)
            } catch (e: Throwable) {
                Log.i("test99", "err="+e.message)
                return@withContext when (e) {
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
     * 个人信息
     */
    suspend fun personalInfo():ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            try {
                HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                // Only the message is logged, not the stack trace.
                Log.i("test99", "err="+e.message)
                return@withContext when (e) {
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
