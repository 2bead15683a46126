/*
 * Exposes the order-placement screen's server calls as suspend functions. Each one switches to the
 * IO dispatcher, runs a single DataRepository call inside apiCall, and returns the ResponseResult
 * that produces. The methods share only the lazily built repository and keep no other state, so
 * they don't depend on one another's call order and can run concurrently.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SaveServiceOrderBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.entity.ServiceUserInfoviewEntity
import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The application is passed straight to BaseViewModel, and the repository is the only property
 * this class adds.
 */
class PlaceOrderViewModel constructor(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access rather than at construction. Kotlin's default lazy mode is
     * synchronized, so two IO-thread calls that race on first use still share one DataRepository
     * instance.
     */
    val repository: DataRepository by lazy { DataRepository() }

    /** 显示个人信息*/
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean?> {
        // withContext suspends the caller until the IO block finishes and then returns its value,
        // so a caller on the main thread waits without blocking it. Cancelling the calling
        // coroutine also cancels this block.
        return withContext(Dispatchers.IO) {
            apiCall { repository.personalInfo() }
        }
    }

    /** 二维码生成接口*/
    suspend fun createPoster(qrCodeUrl: String?, type: String?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.createPoster(qrCodeUrl, type) }
        }
    }

    /** 条款详情*/
    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.viewText(tCode) }
        }
    }

    /** 获取系统键值*/
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getSysKeyValue(word) }
        }
    }

    /**
     * 查看个人信息*/
    suspend fun viewPersonalInfo(userCode: String?): ResponseResult<ViewPersonalInfoEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.viewPersonalInfo(userCode) }
        }
    }

    /**
     * 保存服务订单*/
    suspend fun saveServiceOrder(body: SaveServiceOrderBody?): ResponseResult<ScEcomOrderssaveEntity.DataDTO?> {
        // The body is forwarded as it is, null included; nothing in this class checks it before
        // the repository receives it.
        return withContext(Dispatchers.IO) {
            apiCall { repository.saveServiceOrder(body) }
        }
    }

    /**
     * 详情
     * */
    suspend fun boxGoodsview(id: String?): ResponseResult<BoxGoodsviewEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.boxGoodsview(id) }
        }
    }

    /**
     * 服务详情
     * */
    suspend fun serviceInfo(id: String?): ResponseResult<BoxGoodsviewEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.serviceInfo(id) }
        }
    }

    /**
     * 支付结果
     * */
    suspend fun getOrderPayResult(orderCode: String?): ResponseResult<Any> {
        // Each invocation runs apiCall once and returns, with no retry or polling loop, so
        // checking the payment result again means calling this method again.
        return withContext(Dispatchers.IO) {
            apiCall { repository.getOrderPayResult(orderCode) }
        }
    }

    /**
     * 服务信息
     * */
    suspend fun serviceUserInfoview(): ResponseResult<ServiceUserInfoviewEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.serviceUserInfoview() }
        }
    }

    /**
     * 金额
     * */
    suspend fun getOrderMoneyDetail(body: OrderMoneyDetailBody?): ResponseResult<OrderMoneyDetailEntity.DataDTO?> {
        // As with every method here, any failure handling comes from apiCall in BaseViewModel
        // rather than from this class.
        return withContext(Dispatchers.IO) {
            apiCall { repository.getOrderMoneyDetail(body) }
        }
    }

    /**
     * 地址接口
     * */
    suspend fun Addrlist1(): ResponseResult<AddrlistEntity.DataBean?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.Addrlist1() }
        }
    }
}
