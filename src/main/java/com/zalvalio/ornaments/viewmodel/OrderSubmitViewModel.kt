/*
 * Serves an order-submission screen by running backend calls and local identity storage off the
 * main thread. Most methods switch to Dispatchers.IO with withContext and return whatever
 * ResponseResult apiCall builds from a call on HttpUtils.tocApi. Addrlist is the exception: it
 * goes through execute with an RxJava Observer and publishes into addrlistEntityLiveData instead
 * of returning a value. Identity reads and writes go to a DataRepository that is created on first
 * use.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult

import com.alipay.sdk.app.PayTask

import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.AddorderEntity
import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.entity.PayStatusEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.PriceEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayEntity
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveEntity
import com.zalvalio.ornaments.entity.ShopEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrderSubmitViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The repository is built lazily on first access, so loadIdentity and insertIdentity share one
     * instance for the life of this view model.
     */
    val repository: DataRepository by lazy {
        DataRepository()
    }

    //地址列表
    val addrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy {
        // Holds the latest address list. Addrlist writes here on both success and failure, so
        // observers always receive an AddrlistEntity rather than a separate error signal.
        MutableLiveData<AddrlistEntity>()
    }


    /**
     * Unlike insertIdentity, this does not switch dispatchers, so the repository read runs on
     * whichever thread calls it.
     */
    fun loadIdentity(): IdentityEntity {
        return repository.loadIdentity()
    }

    /**
     * Call api return ResponseResult<T>
     */
    suspend fun getSysKeyValue(word: String): ResponseResult<Any> {
        // withContext suspends the caller until the IO block finishes, then hands back the block's
        // ResponseResult on the caller's own dispatcher.
        return withContext(Dispatchers.IO) {//切换到IO线程
            apiCall { HttpUtils.tocApi.getSysKeyValue(word) }
        }
    }

    suspend fun getprice(body: GetpriceBody): ResponseResult<PriceEntity> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.getprice(body) }
        }
    }

    suspend fun insertIdentity(identityEntity: IdentityEntity) {
        withContext(Dispatchers.IO) {//切换到IO线程
            repository.insertIdentity(identityEntity)//这里插入耗时操作
        }
    }

    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.personalInfo() }
        }
    }

    /**
     * 地址列表
     */
    fun Addrlist() {
        // These callbacks assign LiveData.value, which must happen on the main thread, so they
        // rely on execute delivering results there.
        execute(HttpUtils.tocApi.Addrlist(), object : Observer<AddrlistEntity> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: AddrlistEntity) {
                addrlistEntityLiveData.value = t
            }

            // Failures become a locally built entity with code 1 and a network-error message.
            // Observers must therefore tell success from failure by checking code.
            override fun onError(e: Throwable) {
                val entity = AddrlistEntity()
                entity.code = 1
                entity.msg = "网络错误,请稍后再试"
                addrlistEntityLiveData.value = entity
            }

            override fun onComplete() {
            }
        })

    }

    /**
     * The coordinates are passed through as strings without parsing or checking.
     */
    suspend fun shoplist(
        gpsX: String,
        gpsY: String
    ): ResponseResult<ShopEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.shoplist(gpsX, gpsY) }
        }
    }

    suspend fun addorder(body: AddorderBody): ResponseResult<AddorderEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.addorder(body) }
        }
    }

    suspend fun scEcomOrdersprepay(body: ScEcomOrdersprepayBody): ResponseResult<ScEcomOrdersprepayEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.scEcomOrdersprepay(body) }
        }
    }

    suspend fun scEcomOrderssave(body: ScEcomOrderssaveBody): ResponseResult<ScEcomOrderssaveEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.scEcomOrderssave(body) }
        }
    }

    suspend fun listData(type: String, money: String): ResponseResult<ListDataEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.listData(type, money) }
        }
    }

    /**
     * Returns the same ListDataEntity.DataDTO shape as listData but takes only the money value.
     */
    suspend fun scEcomYhqOwnerlist(money: String): ResponseResult<ListDataEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { repository.scEcomYhqOwnerlist(money) }
        }
    }

    suspend fun payStatus(orderCode: String): ResponseResult<PayStatusEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.payStatus(orderCode) }
        }
    }

    /**
     * 查询是否支付完成
     */
    suspend fun getOrderPayResult(orderCode: String): ResponseResult<Any> {
        // The result is untyped ResponseResult<Any>, so callers must interpret or cast its data
        // themselves. payStatus queries the same order code with a typed result.
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.getOrderPayResult(orderCode) }
        }
    }

    /**
     * 显示支付分账的 数据算法
     */
    suspend fun getOrderMoneyDetail(body: OrderMoneyDetailBody): ResponseResult<OrderMoneyDetailEntity.DataDTO> {
        return withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.getOrderMoneyDetail(body) }
        }
    }

    /**
     * 支付宝支付: hands the server's order string to Alipay. payV2 blocks until the user finishes,
     * so the caller runs it off the main thread; the result is only logged, and the screen learns
     * the outcome from payStatus when it resumes.
     */
    fun payInfoAction(act: Activity, orderInfo: String?) {
        val result = PayTask(act).payV2(orderInfo, true)
        Log.i("test15", "result=$result")
    }
}
