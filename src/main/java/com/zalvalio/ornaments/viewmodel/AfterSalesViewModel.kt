/*
 * View model of AfterSalesShopAct, the after-sales request on a shop order: the list of causes
 * and the request itself. Both go through execute, and their observers put the reply, or on a
 * failure an entity with code 1 and a network message, into the LiveData the screen observes.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.http.HttpUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class AfterSalesViewModel(application: Application) : BaseViewModel(application) {
    val dictListEntityLiveData: MutableLiveData<DictListEntity> by lazy {
        MutableLiveData<DictListEntity>()
    }
    val refundOrderLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /** 售后原因: the dictionary entries of dictType. */
    fun getDictList(dictType: String) {
        execute(HttpUtils.tocApi.getDictList1(dictType), object : Observer<DictListEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: DictListEntity) {
                dictListEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                dictListEntityLiveData.value = DictListEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
            }

            override fun onComplete() {}
        })
    }

    /** 申请售后: sends the cause, the description and the pictures of the request. */
    fun refundOrder(body: RefundOrderBody) {
        execute(HttpUtils.tocApi.refundOrder(body), object : Observer<BaseEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: BaseEntity) {
                refundOrderLiveData.value = t
            }

            override fun onError(e: Throwable) {
                refundOrderLiveData.value = BaseEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
            }

            override fun onComplete() {}
        })
    }
}
