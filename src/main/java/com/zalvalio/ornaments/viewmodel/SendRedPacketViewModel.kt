/*
 * Wraps three network calls for a send-red-packet screen: loading personal info, submitting a
 * red-packet body and checking an order's red-packet pay result. Each suspend method switches to
 * Dispatchers.IO, calls the API from HttpUtils.getTocApi() and returns its ResponseResult. Any
 * exception is logged and turned into a ResponseResult with code -1 and a message, so callers get
 * a result instead of an exception.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.entity.SendRedPacketBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendRedPacketViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Read from MyApplication.instance on first access, so that instance must already exist by
     * then.
     */
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /**
     * withContext(Dispatchers.IO) keeps the request off the caller's thread, and the try/catch
     * value becomes the method's return value.
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO){
        try {
            HttpUtils.getTocApi().personalInfo()
        }catch (e:Throwable){
            Log.i("test99", "err=${e.message}")
            // Branch order matters: ConnectException is a subclass of SocketException, so it must
            // come first or it would get the service message. SocketTimeoutException is not a
            // SocketException, so its branch is still reached.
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
                    // Any other failure passes its own message through unchanged, still with code
                    // -1.
                    ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }

    /**
     * Sends the body as given and maps failures the same way as personalInfo.
     */
    suspend fun sendRedPacket(body: SendRedPacketBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> = withContext(Dispatchers.IO){
        try {
            HttpUtils.getTocApi().sendRedPacket(body)
        }catch (e:Throwable){
            Log.i("test99", "err=${e.message}")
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

    /**
     * Checks the pay result for the given order code. The data is typed Any, so callers choose how
     * to read it.
     */
    suspend fun getOrderRedPacketPayResult(orderCode:String): ResponseResult<Any> = withContext(Dispatchers.IO){
        try {
            HttpUtils.getTocApi().getOrderRedPacketPayResult(orderCode)
        }catch (e:Throwable){
            Log.i("test99", "err=${e.message}")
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
