/*
 * Provides suspend wrappers for the review screens' network calls: adding reviews for several
 * order kinds, replying to a review, and loading order details, masters and dictionary entries.
 * Each method moves to Dispatchers.IO, then hands the matching DataRepository call to apiCall from
 * BaseViewModel and returns the ResponseResult it yields. The only shared state is the lazily
 * built repository, so the methods need no call order and callers need not switch threads
 * themselves.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.CarServiceOrderReviewaddBody
import com.zalvalio.ornaments.entity.CarServiceOrderRevieworderEntity
import com.zalvalio.ornaments.entity.CarServiceOrderReviewreplyBody
import com.zalvalio.ornaments.entity.CarServiceOrderviewEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.entity.MasterlistEntity
import com.zalvalio.ornaments.entity.OrderreviewAddBody
import com.zalvalio.ornaments.entity.OrderuserviewEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersdetailEntity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 评价时ViewModel
 */
class EvaluateViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first use and then reused by every method, so all calls go through one
     * DataRepository instance.
     */
    val repository by lazy { DataRepository() }

    /**
     * 养车评价接口
     */
    suspend fun orderreviewadd(body: OrderreviewAddBody?): ResponseResult<BaseEntity> {
        // The body must be non-null: the !! runs only when apiCall invokes the lambda, so a null
        // body fails there with NullPointerException rather than at entry.
        return withContext(Dispatchers.IO) {
            apiCall { repository.orderreviewadd(body!!) }
        }
    }

    /**
     * 评价添加
     */
    suspend fun reviewadd(body: OrderreviewAddBody?): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            // Takes the same OrderreviewAddBody type as orderreviewadd and carries the same
            // non-null requirement, but reaches a different repository method.
            apiCall { repository.reviewadd(body!!) }
        }
    }

    /**
     * 接口 修车列表
     */
    suspend fun masterlist(
        pageNum: Int,
        pageSize: Int,
        userCode: String?
    ): ResponseResult<MasterlistEntity.DataDTO?> {
        // Paging values and userCode are forwarded as given, with no range check here.
        return withContext(Dispatchers.IO) {
            apiCall { repository.masterlist(pageNum, pageSize, userCode) }
        }
    }

    /**
     * 备忘服务师傅信息
     */
    suspend fun orderuserview(
        orderCode: String?,
        gpsX: String?,
        gpsY: String?
    ): ResponseResult<OrderuserviewEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            // The coordinates stay strings and are passed unchanged along with the order code.
            apiCall { repository.orderuserview(orderCode, gpsX, gpsY) }
        }
    }

    /**
     * 优品订单详情--订单信息查询
     */
    suspend fun scEcomOrdersdetail(orderCode: String?): ResponseResult<ScEcomOrdersdetailEntity.DataDTO?> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scEcomOrdersdetail(orderCode) }
        }
    }

    /**
     * 优品订单评论
     */
    suspend fun goodsCommentadd(body: OrderreviewAddBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            // Needs a non-null body like the other !! calls, and the result keeps the untyped Any
            // payload.
            apiCall { repository.goodsCommentadd(body!!) }
        }
    }

    /**
     * 养车订单详情
     */
    suspend fun CarServiceOrderview(orderCode: String?): ResponseResult<CarServiceOrderviewEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.CarServiceOrderview(orderCode) }
        }
    }

    /**
     * 养车订单评价添加
     */
    suspend fun CarServiceOrderReviewadd(body: CarServiceOrderReviewaddBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            // Unlike the methods using !!, this passes a nullable body straight to the repository,
            // so a null reaches it unchanged.
            apiCall { repository.CarServiceOrderReviewadd(body) }
        }
    }

    /**
     * 养车订单评价查询
     */
    suspend fun CarServiceOrderRevieworder(orderCode: String?): ResponseResult<CarServiceOrderRevieworderEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.CarServiceOrderRevieworder(orderCode) }
        }
    }

    /**
     * 商户端回复评论
     */
    suspend fun CarServiceOrderReviewreply(body: CarServiceOrderReviewreplyBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            // The reply body is forwarded as nullable, with no check here.
            apiCall { repository.CarServiceOrderReviewreply(body) }
        }
    }

    /**
     * 回收评价
     */
    suspend fun WasteOrderReviewadd(body: OrderreviewAddBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            // Uses OrderreviewAddBody without !!, so a null body is forwarded as is.
            apiCall { repository.WasteOrderReviewadd(body) }
        }
    }

    /**
     * 备忘服务评价添加
     */
    suspend fun memoOrderReviewadd(body: OrderreviewAddBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            // Same nullable pass-through as WasteOrderReviewadd, for the memo-service review.
            apiCall { repository.memoOrderReviewadd(body) }
        }
    }

    /**
     * 字典查询
     */
    suspend fun getDictList(dictType: String?): ResponseResult<List<DictListEntity.DataBean>?> {
        return withContext(Dispatchers.IO) {
            // The list inside the result is typed nullable, so callers must handle a missing list.
            apiCall { repository.getDictList(dictType) }
        }
    }

    /**
     * 订单详情
     */
    suspend fun findOrderDetail(orderCode: String?): ResponseResult<FindOrderDetailEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            // Returns a non-null DataDTO type, unlike the nullable detail types above.
            apiCall { repository.findOrderDetail(orderCode) }
        }
    }
}
