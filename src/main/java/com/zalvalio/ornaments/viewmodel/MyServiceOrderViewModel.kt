/*
 * Serves service-order, payment, profile, dictionary and text requests to the UI by forwarding
 * each one to a single shared DataRepository. Every suspend method switches to Dispatchers.IO and
 * runs the repository call inside apiCall from BaseViewModel, then returns that ResponseResult to
 * the caller. Nullable arguments are passed through unchanged, with no checks here. finishService
 * is the exception: it returns a cold Flow, so nothing is requested until it is collected. Apart
 * from the repository, the methods share no state and can be called in any order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.GoodsCommentlistEntity
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.repositories.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Keeps no UI state of its own; callers hold whatever each method returns.
 */
class MyServiceOrderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use by any method and reused for the life of this ViewModel; the lazy
     * delegate's default mode synchronizes that first creation across threads.
     */
    val repository: DataRepository by lazy { DataRepository() }

    /**
     * 首页-个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { repository.personalInfo() } }


    /**
     * 生成二维码 支付底部分享二维码
     */
    suspend fun createPoster(qrCodeUrl: String?, type: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.createPoster(qrCodeUrl,type) } }

    /**
     * 查询单个文章文本/消息公告/意见反馈/关于新手指引/文章内容
     */
    suspend fun viewText(tCode: String?): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { repository.viewText(tCode) } }


    /**
     * 键值信息
     */
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { repository.getSysKeyValue(word) } }

    /**
     * 字典表数据条查询
     */
    suspend fun getDictList(dictType: String?): ResponseResult<List<DictListEntity.DataBean>> =
        withContext(Dispatchers.IO) { apiCall { repository.getDictList(dictType) } }

    /**
     * 服务订单-订单列表
     */
     suspend fun listService(
        pageNum: Int, pageSize: Int,
        orderStatus: String?, key: String?,
    ): ResponseResult<ListServiceOrderEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            // withContext moves the repository call onto an IO thread, so the caller's thread is
            // not used for the request while it waits.
            apiCall {
                // Arguments are forwarded in the same order and unchanged; pageNum and pageSize
                // get no range check here.
                repository.listService(
                    pageNum,
                    pageSize,
                    orderStatus,
                    key
                )
            }
        }

    /**
     * 服务订单-订单列表-服务人
     */
    suspend fun listService2(
        pageNum: Int, pageSize: Int,
        orderStatus: String?, key: String?,
    ): ResponseResult<ListServiceOrderEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            // Takes the same parameters as listService but makes a different repository call,
            // which the doc comment describes as the service-person list.
            apiCall {
                repository.listService2(
                    pageNum,
                    pageSize,
                    orderStatus,
                    key
                )
            }
        }

    /**
     * 查询订单服务详情
     */
     suspend fun findServiceDetail(orderCode: String?): ResponseResult<ListServiceOrderEntity.DataDTO.ListDTO> =
        withContext(Dispatchers.IO) {
            // The result is the ListDTO type nested in the list response's DataDTO, so a detail
            // and a list row share one model.
            apiCall { repository.findServiceDetail(orderCode) }
        }

    /**
     * 支付
     */
     suspend fun repayService(body: ScEcomOrdersprepayBody?): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            // A null body reaches the repository unchanged.
            apiCall { repository.repayService(body) }
        }


    /**
     * 服务订单-查询订单金额明细-服务人
     */
    suspend fun getOrderMoneyDetail(body: OrderMoneyDetailBody?): ResponseResult<OrderMoneyDetailEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { repository.getOrderMoneyDetail(body) } }


    /**
     * 服务订单-订单完成
     */
    fun finishService(body: OrderCodeBody): Flow<ResponseResult<Any>> = flow {
        // Runs only when collected, in the collector's context rather than on Dispatchers.IO, and
        // emits the repository result without apiCall; each new collection sends the request
        // again.
        emit(repository.finishService(body))
    }


    /**
     * 服务订单-订单取消
     */
    suspend fun cancelServiceOrder(body: OrderCodeBody?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            // Unlike finishService, this takes a nullable body and makes the request as soon as it
            // is called.
            apiCall { repository.cancelServiceOrder(body) }
        }


    /**
     * 查询订单支付结果
     */
    suspend fun getOrderPayResult(orderCode: String?): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            // The payment outcome is looked up by order code alone, in a separate call from
            // repayService.
            apiCall { repository.getOrderPayResult(orderCode) }
        }


    /**
     * 用户个人信息
     */
    suspend fun viewPersonalInfo(userCode: String?): ResponseResult<ViewPersonalInfoEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            // The userCode chooses whose profile is returned, unlike personalInfo, which takes no
            // argument.
            apiCall { repository.viewPersonalInfo(userCode) }
        }

    /**
     * 查询订单评论列表
     */
    suspend fun goodsCommentlist(orderCode: String?): ResponseResult<GoodsCommentlistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            // Comments are looked up by order code, not by goods.
            apiCall { repository.goodsCommentlist(orderCode) }
        }


}
