/*
 * Forwards after-sales and order requests from the screen to a DataRepository and hands back what
 * the repository returns. Every call switches to Dispatchers.IO, so callers can launch it from the
 * main thread. All methods except insertIdentity wrap the repository call in the inherited apiCall
 * and return its ResponseResult. No state is shared between calls apart from the single
 * repository, and the calls need no particular order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.CsviewshopEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.entity.SaleaddBody
import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.entity.SalenoRefundBody
import com.zalvalio.ornaments.entity.Saleview2Entity
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AfterSalesInfoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The repository is created on first use and then reused by every method of this ViewModel
     * instance.
     */
    val repository: DataRepository by lazy { DataRepository() }

    /**
     * The repository call is not passed through apiCall, and its result is discarded because this
     * method returns Unit.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        return withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    /**
     * The body is nullable and is passed on unchanged, since there is no null check here.
     */
    suspend fun saleadd(body: SaleaddBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.saleadd(body) }
        }
    }

    suspend fun csviewshop(orderCode: String?): ResponseResult<CsviewshopEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.csviewshop(orderCode) }
        }
    }

    /**
     * Takes the same order code and returns the same list type as viewService; the two differ only
     * in which repository method they call.
     */
    suspend fun saleview2(orderCode: String?): ResponseResult<List<Saleview2Entity>> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.saleview2(orderCode) }
        }
    }

    suspend fun viewService(orderCode: String?): ResponseResult<List<Saleview2Entity>> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.viewService(orderCode) }
        }
    }

    suspend fun getDictList(dictType: String?): ResponseResult<List<DictListEntity.DataBean>> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getDictList(dictType) }
        }
    }

    /**
     * Shares SaleagreeBody with agreeServiceRefund, so one body can be sent to either repository
     * method.
     */
    suspend fun saleagree(body: SaleagreeBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.saleagree(body) }
        }
    }

    suspend fun agreeServiceRefund(body: SaleagreeBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.agreeServiceRefund(body) }
        }
    }

    /**
     * Shares SalenoRefundBody with refuseServiceRefund and, like it, passes the body on without
     * checking it.
     */
    suspend fun salenoRefund(body: SalenoRefundBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.salenoRefund(body) }
        }
    }

    suspend fun refuseServiceRefund(body: SalenoRefundBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.refuseServiceRefund(body) }
        }
    }

    suspend fun savePlat(body: OrderCodeBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.savePlat(body) }
        }
    }

    /**
     * Takes the same OrderCodeBody as savePlat but calls a different repository method.
     */
    suspend fun savePlat2(body: OrderCodeBody?): ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.savePlat2(body) }
        }
    }

    suspend fun memoOrderview(orderCode: String?): ResponseResult<MemoOrderListEntity.DataDTO.ListDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.memoOrderview(orderCode) }
        }
    }

    /**
     * refundOrder3 and refundOrder1 take the same body and return the same BaseEntity wrapper.
     */
    suspend fun refundOrder3(body: RefundOrderBody?): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.refundOrder3(body) }
        }
    }

    suspend fun refundOrder1(body: RefundOrderBody?): ResponseResult<BaseEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.refundOrder1(body) }
        }
    }

    /**
     * Passes the order code through unchanged, as memoOrderview does, and returns a single ListDTO
     * rather than a list.
     */
    suspend fun findServiceDetail(orderCode: String?): ResponseResult<ListServiceOrderEntity.DataDTO.ListDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.findServiceDetail(orderCode) }
        }
    }

}
