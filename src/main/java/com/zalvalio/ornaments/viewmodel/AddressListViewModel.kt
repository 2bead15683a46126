/*
 * Wraps the address and "ScCave" endpoints of HttpUtils.tocApi for screens. Addrsave, Addrlist and
 * Addrdelete return nothing. Each passes an RxJava Observable to the inherited execute, and its
 * observer posts either the server's entity or a locally built failure entity with code 1 into
 * that operation's own LiveData, so a screen observes the field instead of reading a return value.
 * The ScCave calls are suspend functions that run the request on Dispatchers.IO and return a
 * ResponseResult directly. They turn any thrown error into code -1 with a message, so callers must
 * launch them from a coroutine.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.AddrlistEntity
import com.zalvalio.ornaments.entity.AddrsaveBody
import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.CaveCodeBody
import com.zalvalio.ornaments.entity.ScCaveSaveBody
import com.zalvalio.ornaments.entity.ScCavelistEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddressListViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Resolved from the application singleton on first access, so MyApplication.instance must
     * already be set by then.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository
    }

    /**
     * Each LiveData is created lazily on first read, and the observers and posting callbacks share
     * that one instance for the ViewModel's lifetime.
     */
    val AddrlistEntityLiveData: MutableLiveData<AddrlistEntity> by lazy {
        MutableLiveData<AddrlistEntity>()
    }
    val AddrsaveLiveData: MutableLiveData<BaseEntity> by lazy {
        MutableLiveData<BaseEntity>()
    }
    val AddrdeleteLiveData: MutableLiveData<BaseEntity> by lazy {
        MutableLiveData<BaseEntity>()
    }

    //增加收货地址
    fun Addrsave(body: AddrsaveBody) {
        execute(HttpUtils.tocApi.Addrsave(body), object : Observer<BaseEntity> {
            override fun onComplete() {
            }

            // Failures never reach the caller as exceptions. A BaseEntity with code 1 and a
            // generic network message is posted instead, so observers must check code to tell
            // success from failure.
            override fun onError(e: Throwable) {
                val resultBean = BaseEntity()
                resultBean.code = 1
                resultBean.msg = "网络错误,请稍后再试"
                AddrsaveLiveData.setValue(resultBean)
            }

            override fun onSubscribe(d: Disposable) {
            }

            // The emitted entity is posted as is, so error codes sent by the server pass through
            // unchanged.
            override fun onNext(t: BaseEntity) {
                AddrsaveLiveData.setValue(t)
            }
        })
    }

    /**
     * The outer withContext returns the inner block's result unchanged, so the caller gets either
     * the API's ResponseResult or a -1 result built below.
     */
    suspend fun scCavelist(pageNum: Int, pageSize: Int): ResponseResult<ScCavelistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    return@withContext HttpUtils.tocApi.scCavelist(pageNum, pageSize)
                } catch (e: Throwable) {

                    Log.i("test99", "err=" + e.message)
                    // Order matters here because ConnectException is a subclass of
                    // SocketException. A refused connection matches the ConnectException branch
                    // and gets "网络异常"; if SocketException came first, it would be reported as
                    // "服务异常". SocketTimeoutException is not a SocketException, so it still reaches
                    // its own branch.
                    return@withContext when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }

    /**
     * Uses the same IO dispatch and error mapping as scCavelist, with an untyped Any payload.
     */
    suspend fun scCavesave(body: ScCaveSaveBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                try {
                    return@withContext HttpUtils.tocApi.scCavesave(body)
                } catch (e: Throwable) {
                    Log.i("test99", "err=" + e.message)
                    return@withContext when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                        else -> ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }

    /**
     * Follows the same IO dispatch and -1 error mapping as scCavesave, differing only in the
     * endpoint and body type.
     */
    suspend fun scCaveremove(body: CaveCodeBody): ResponseResult<Any> = withContext(Dispatchers.IO){
        withContext(Dispatchers.IO){
            try {
                return@withContext HttpUtils.tocApi.scCaveremove(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                return@withContext when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")
                    else -> ResponseResult(-1, e.message ?: e.toString())
                }
            }
        }
    }


    //收货地址列表
    fun Addrlist() {
        // Each call overwrites the previous value in AddrlistEntityLiveData. A failure replaces a
        // good list with a freshly constructed AddrlistEntity carrying code 1.
        execute(HttpUtils.tocApi.Addrlist(), object : Observer<AddrlistEntity> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                val resultBean = AddrlistEntity()
                resultBean.code = 1
                resultBean.msg = "网络错误,请稍后再试"
                AddrlistEntityLiveData.setValue(resultBean)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: AddrlistEntity) {
                AddrlistEntityLiveData.setValue(t)
            }
        })
    }

    //删除收货地址
    fun Addrdelete(id: String) {
        // The result goes to AddrdeleteLiveData, separate from AddrsaveLiveData, so a screen can
        // tell which operation a BaseEntity answers.
        execute(HttpUtils.tocApi.Addrdelete(id), object : Observer<BaseEntity> {
            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                val resultBean = BaseEntity()
                resultBean.code = 1
                resultBean.msg = "网络错误,请稍后再试"
                AddrdeleteLiveData.setValue(resultBean)
            }

            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BaseEntity) {
                AddrdeleteLiveData.setValue(t)
            }
        })
    }

}
