package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.entity.MyShopList
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method is a suspend wrapper that runs one repository call inside apiCall on Dispatchers.IO
 * and returns that call's ResponseResult unchanged, so every method must be called from a
 * coroutine.
 */
class MyOrderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The default lazy is synchronized, so one DataRepository is built on first use and shared by
     * every method, even when two IO threads reach it at once.
     */
    val repository: DataRepository by lazy { DataRepository() }

    /*
   *
   *个人信息
   * */


    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        // withContext suspends the caller until the IO block finishes, then resumes on the
        // caller's dispatcher with the block's value as the result.
        return withContext(Dispatchers.IO) { apiCall { repository.personalInfo() } }
    }

    /*
  *
  *生成海报
  * */
    suspend fun createPoster(qrCodeUrl: String?, type: String?): ResponseResult<Any> {
        // Both arguments, nulls included, reach the repository as given; nothing is checked here.
        return withContext(Dispatchers.IO) { apiCall { repository.createPoster(qrCodeUrl, type) } }
    }

    /*
    *
    *查看文本
    * */
    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> {
        return withContext(Dispatchers.IO) { apiCall { repository.viewText(tCode) } }
    }

    /*
    *获取系统键值
    * */
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> {
        // The payload is typed Any, so the caller has to cast the data it reads from the result.
        return withContext(Dispatchers.IO) { apiCall { repository.getSysKeyValue(word) } }
    }

    /*
    *字典
    * */
    suspend fun getDictList(dictType: String?): ResponseResult<List<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO) { apiCall { repository.getDictList(dictType) } }
    }


    /*
     *我的订单
     * */
    suspend fun myList(pageNum: Int,pageSize:Int,key:String?,orderStatus:String?,cateType:String?,gtype:String?): ResponseResult<MyShopList.DataDTO> {
        // The paging values and filters are forwarded unchecked, so a pageNum of 0 or a null
        // status reaches the repository as is.
        return withContext(Dispatchers.IO) { apiCall { repository.myList(pageNum,pageSize,key,orderStatus,cateType,gtype) } }
    }
    /*
* 查询订单支付结果
* */
    suspend fun getOrderPayResult(orderCode: String?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) { apiCall { repository.getOrderPayResult(orderCode) } }
    }
    /*
* 微信支付
* */
    suspend fun weixinPay(body: OrderCodeBody?): ResponseResult<ScEcomOrderssaveEntity.DataDTO> {
        // Takes an OrderCodeBody and returns ScEcomOrderssaveEntity data, while
        // scEcomOrdersweixinPay below uses a different body and result type.
        return withContext(Dispatchers.IO) { apiCall { repository.weixinPay(body) } }
    }
    /*
* 查询订单详情
* */
    suspend fun findOrderDetail(orderCode: String?): ResponseResult<FindOrderDetailEntity.DataDTO> {
        return withContext(Dispatchers.IO) { apiCall { repository.findOrderDetail(orderCode) } }
    }
    /*
   *取消订单
   * */
    suspend fun canceShoplOrder(body: OrderCodeBody?): ResponseResult<Any> {
        // The method name is kept as spelled, since callers use it.
        return withContext(Dispatchers.IO) { apiCall { repository.canceShoplOrder(body) } }
    }
    /*

    * 商城订单微信支付
    * */
    suspend fun scEcomOrdersweixinPay(body: ScEcomOrdersprepayBody?): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> {
        return withContext(Dispatchers.IO) { apiCall { repository.scEcomOrdersweixinPay(body) } }
    }
    /*
  *商城发货
  * */
    suspend fun ShopDeliveryGoods(body: OrderCodeBody?): ResponseResult<Any> {
        // This is the same IO and apiCall pattern as the methods above, and the result payload is
        // again typed Any.
        return withContext(Dispatchers.IO) { apiCall { repository.ShopDeliveryGoods(body) } }
    }
}
