/*
 * View-model for the order-submission screen that forwards each request to HttpUtils.tocApi or to
 * a local DataRepository. Most methods are suspend functions that switch to Dispatchers.IO and
 * wrap the remote call in the inherited apiCall, so callers get a ResponseResult and may call them
 * from the main thread. The address list is the exception: it goes through RxJava via execute and
 * publishes its result into a LiveData field instead of returning it. No method depends on another
 * having run first.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.AddorderEntity
import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.entity.MemoOrderSaveBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.PriceEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.entity.ShopEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeOrderSubmitViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first access and then reused by both loadIdentity and insertIdentity.
     */
    val repository: DataRepository by lazy { DataRepository() }


    /**
     * Unlike insertIdentity, this does not switch dispatchers, so it runs on whatever thread calls
     * it and may return null.
     */
    fun loadIdentity(): IdentityEntity? {
        return repository.loadIdentity()
    }
    /**
     * The payload is typed Any, so callers must cast the data to the shape they expect.
     */
    suspend fun getSysKeyValue(word: String?): ResponseResult<Any>  {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getSysKeyValue(word) }
        }
    }
    suspend fun getprice(body: GetpriceBody?): ResponseResult<PriceEntity>  {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getprice(body) }
        }
    }


    /**
     * The write runs on Dispatchers.IO and the function returns Unit once the repository call
     * finishes.
     */
    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        return withContext(Dispatchers.IO) {
            repository.insertIdentity(identityEntity)
        }
    }

    suspend fun personalInfo()
            : ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.personalInfo() }
        }
    }
    suspend fun scCaveGoodsview(gcode: String?): ResponseResult<CollectInfoEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scCaveGoodsview(gcode) }
        }
    }

    /**
     * Holds the latest address-list reply, or the error entity that Addrlist builds on failure.
     */
    val addrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy { MutableLiveData<AddrlistEntity>() }
    /**
     * The result is not returned: observers of addrlistEntityLiveData receive it asynchronously
     * once execute subscribes to the observable.
     */
    fun Addrlist() {//地址列表
        val observable = HttpUtils.tocApi.Addrlist()
        execute(observable, object : Observer<AddrlistEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: AddrlistEntity) {
                addrlistEntityLiveData.apply {
                    // Assigning value rather than calling postValue requires this callback to run
                    // on the main thread.
                    value = t
                }
            }

            // On failure, observers still receive an AddrlistEntity, with code 1 and a user-facing
            // message. They must check code rather than treat every emitted value as a successful
            // list.
            override fun onError(e: Throwable) {
                val error = AddrlistEntity()
                error.code = 1
                error.msg = "网络错误,请稍后再试"
                addrlistEntityLiveData.apply {
                    value = error
                }
            }

            override fun onComplete() {
            }
        })
    }
    /**
     * Coordinates are forwarded as nullable strings, unchanged and unvalidated.
     */
    suspend fun shoplist(gpsX: String?,gpsY: String?)
            : ResponseResult<ShopEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.shoplist(gpsX,gpsY) }
        }
    }
    suspend fun addorder(body: AddorderBody?)
            : ResponseResult<AddorderEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.addorder(body) }
        }
    }
    suspend fun scEcomOrdersprepay(body: ScEcomOrdersprepayBody?)
            : ResponseResult<ScEcomOrdersprepayEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scEcomOrdersprepay(body) }
        }
    }
    suspend fun memoOrderSave(body: MemoOrderSaveBody?)
            : ResponseResult<ScEcomOrderssaveEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.memoOrderSave(body) }
        }
    }
    /**
     * Returns the same DataDTO type as scEcomYhqOwnerlist. The amount is passed as a string,
     * together with a type filter.
     */
    suspend fun listData(type: String?,money: String?)
            : ResponseResult<ListDataEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.listData(type,money) }
        }
    }
    suspend fun scEcomYhqOwnerlist(money: String?)
            : ResponseResult<ListDataEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scEcomYhqOwnerlist(money) }
        }
    }
    /**
     * Like getSysKeyValue, the payload is untyped, so the caller decides how to read it.
     */
    suspend fun getMemoOrderPayResult(orderCode: String?)
            : ResponseResult<Any> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getMemoOrderPayResult(orderCode) }
        }
    }
    suspend fun getMemoOrderMoneyDetail(body: MemoOrderMoneyDetailBody?)
            : ResponseResult<OrderMoneyDetailEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.getMemoOrderMoneyDetail(body) }
        }
    }
}
