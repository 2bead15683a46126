/*
 * View model of the goods screens: GoodstInfoAct (a shop item and the cart badge, adding to the
 * cart) and YhjInfoAct (a points item, the addresses, redeeming it). Suspend calls run on the IO
 * dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody2
import com.zalvalio.ornaments.entity.ShoppingcartlistEntity
import com.zalvalio.ornaments.entity.ShoppingcartsaveBody
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoodsViewModel(application: Application) : BaseViewModel(application) {
    /** Observed by YhjInfoAct; AddrlistEntityLiveDataInit supplies the empty holder. */
    val AddrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy(AddrlistEntityLiveDataInit)

    /** A shop or points item by its gcode. */
    suspend fun boxGoodsview(id: String): ResponseResult<BoxGoodsviewEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.boxGoodsview(id) } }

    /** 地址簿: the user's delivery addresses. */
    suspend fun Addrlist1(): ResponseResult<AddrlistEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.Addrlist1() } }

    /** 个人中心: the signed-in user's profile, whose points YhjInfoAct compares with the price. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** Redeems a points item to an address. */
    suspend fun scEcomOrderssave(body: ScEcomOrderssaveBody2): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.scEcomOrderssave(body) } }

    suspend fun shoppingcartlist(pageNum: Int, pageSize: Int)
            : ResponseResult<ShoppingcartlistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.shoppingcartlist(pageNum, pageSize) }
        }

    /** 添加购物车 */
    suspend fun shoppingcartsave(shoppingcartsaveBody: ShoppingcartsaveBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.shoppingcartsave(shoppingcartsaveBody) }
        }
}
