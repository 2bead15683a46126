/*
 * View model of the ship-an-order screens: DeliveryAct (express company from the "express_type"
 * dictionary, then the express number for an exchange or a service order, first or corrected) and
 * VoucherAct (the service voucher). Each call runs on the IO dispatcher through apiCall, so a
 * failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.FahuoService2Body
import com.zalvalio.ornaments.entity.MemoOrderFahuoBody
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliiveryViewModel(application: Application) : BaseViewModel(application) {
    /** The dictionary entries of dictType, e.g. the express companies. */
    suspend fun getDictList(dictType: String): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.getDictList(dictType) } }

    /** 换藏订单发货: ships an exchange order. */
    suspend fun Fahuo(body: MemoOrderFahuoBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.Fahuo(body) } }

    /** Corrects the express details of a shipped exchange order. */
    suspend fun editFahuo(body: MemoOrderFahuoBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.editFahuo(body) } }

    /** 商家发货: ships a service order. */
    suspend fun memoOrderFahuo(body: MemoOrderFahuoBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.memoOrderFahuo(body) } }

    /** Corrects the express details of a shipped service order. */
    suspend fun editFahuoService(body: MemoOrderFahuoBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.editFahuoService(body) } }

    /** Uploads the voucher (pictures and text) of a service done without shipping. */
    suspend fun fahuoService2(body: FahuoService2Body): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.fahuoService2(body) } }
}
