/*
 * Wraps a set of order-related network calls on HttpUtils.tocApi as suspend functions that run on
 * the IO dispatcher and always return a ResponseResult rather than throwing. Every method takes
 * the same path: it calls the API inside try, and on any Throwable it logs the message under the
 * "test99" tag and turns the error into a ResponseResult with code -1. Callers therefore detect
 * failure from the code and message, not from exceptions, and must call these methods from a
 * coroutine. The methods share no state except the lazily created repository.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.EditCaveGoodsBody
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the Application straight to BaseViewModel and keeps no other constructor state.
 */
class ChangeOrderViewModel (application: Application) : BaseViewModel(application) {
    /**
     * Read from MyApplication.instance on first access, so MyApplication must be initialised
     * before this property is used; the methods below call HttpUtils directly and never read it.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * Fetches personal info. withContext moves the request off the caller's dispatcher and returns
     * the value of whichever branch, try or catch, finishes.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.personalInfo()
        }  catch (err : Throwable) {
            // Logging runs before mapping, so every failure leaves a log line with the raw
            // message, including failures that then get a fixed message.
            Log.i("test99","err="+err.message)
            // Branch order matters. ConnectException is a subclass of SocketException, so it is
            // tested first and gets the network message, not the service one.
            // SocketTimeoutException is not a SocketException, so it reaches its own branch. Any
            // other Throwable passes its own message through, and a null message becomes empty
            // text.
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /**
     * Loads the detail of one order by its code, using the same error mapping as personalInfo.
     */
    suspend fun memoOrderview(orderCode: String): ResponseResult<MemoOrderListEntity.DataDTO.ListDTO> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.memoOrderview(orderCode)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /**
     * Sends a cancel request for the order in body. On success the server's result is returned as
     * it is, typed as Any.
     */
    suspend fun cancelOrder(body:OrderCodeBody): ResponseResult<Any> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.cancelOrder(body)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /**
     * Has the same shape as cancelOrder but calls the separate cancelOrder2 endpoint with the same
     * body type.
     */
    suspend fun cancelOrder2(body:OrderCodeBody): ResponseResult<Any> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.cancelOrder2(body)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /**
     * Requests repayment data for an order. On failure the caller gets code -1 with only a
     * message, so check the code before reading the data.
     */
    suspend fun memoOrderrepay(body:ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.memoOrderrepay(body)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /**
     * Queries the payment result for an order code. The result is typed as Any, so callers must
     * rely on the code and message.
     */
    suspend fun getMemoOrderPayResult(orderCode: String): ResponseResult<Any> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.getMemoOrderPayResult(orderCode)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /**
     * Submits the goods edits in body. A network failure is reported through the code instead of a
     * retry.
     */
    suspend fun editCaveGoods(body:EditCaveGoodsBody): ResponseResult<Any> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.editCaveGoods(body)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }

    /** 更改成交价格: the edit-price popup's request, sent as the EditCaveGoodsBody editCaveGoods posts. */
    suspend fun memoOrderSetpricegoods(orderCode: String, orderMoney: String) =
        editCaveGoods(EditCaveGoodsBody().apply { this.orderCode = orderCode; this.orderMoney = orderMoney })

    /**
     * Submits a delivery request for the order in body. A timeout returns code -1 with the timeout
     * message, and nothing is retried.
     */
    suspend fun deliveryGoods(body:OrderCodeBody): ResponseResult<Any> = withContext(Dispatchers.IO){
        try {
            HttpUtils.tocApi.deliveryGoods(body)
        }  catch (err : Throwable) {
            Log.i("test99","err="+err.message)
            when(err){
                is UnknownHostException -> ResponseResult(-1, "网络异常")
                is ConnectException -> ResponseResult(-1, "网络异常")
                is SocketException -> ResponseResult(-1, "服务异常")
                is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                else -> ResponseResult(-1, err.message ?: "")
            }
        }

    }
}
