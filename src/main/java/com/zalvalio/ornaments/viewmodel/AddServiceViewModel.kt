/*
 * Wraps each call on the API returned by HttpUtils.getTocApi() in a suspend function that moves
 * onto the IO dispatcher, so a caller can start it from a coroutine on the main thread. Every
 * method takes the same path: it calls one endpoint and returns that endpoint's ResponseResult as
 * it is when the call succeeds. On any Throwable it logs the message and builds a ResponseResult
 * with code -1 and a short message chosen by the exception type. Caught failures therefore reach
 * callers as ordinary result values that must be checked by code, not as exceptions. The methods
 * share no state and need no call order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.AddServiceBody
import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.entity.DictListEntity
import com.zalvalio.ornaments.entity.EcomServiceTypeEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built with the Application through BaseViewModel; each method below stands alone and keeps
 * nothing between calls.
 */
class AddServiceViewModel (application: Application) : BaseViewModel(application) {

    /**
     * Read from the MyApplication singleton on first access rather than at construction, so
     * MyApplication.instance must be ready by the time this field is first touched.
     */
    val repository: DataRepository by lazy {
        MyApplication.instance.dataRepository    //创建dataRepository实例
    }


    /**
     *个人信息
     **/
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> = withContext(Dispatchers.IO) {
        // The try/catch is an expression: its value, either the API result or the mapped error
        // result, is what personalInfo returns.
        withContext(Dispatchers.IO) {
            try {
                HttpUtils.getTocApi().personalInfo()
            } catch (e: Throwable) {
                // The raw exception message goes to the log at info level under the tag "test99"
                // before it is replaced by user-facing text, so the original cause can be seen
                // only in the log.
                Log.i("test99", "err=" + e.message)
                // The branches are tested top to bottom. ConnectException is a subclass of
                // SocketException, so its branch must stay above the SocketException branch; if
                // they were swapped, a refused connection would report 服务异常 (service error)
                // instead of 网络异常 (network error). SocketTimeoutException is not a
                // SocketException, so it always reaches its own 响应超时 (timeout) branch.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        // Any other Throwable passes its own message (or its description when it
                        // has none) through as the result text, still with code -1, so callers
                        // cannot tell these failures apart from the named ones by code alone.
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     *生成海报
     **/
    suspend fun createPoster(qrCodeUrl: String,type:String): ResponseResult<Any> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // Both arguments are forwarded unchanged. The payload is typed Any, so the caller
                // must cast whatever the server sends back.
                HttpUtils.getTocApi().createPoster(qrCodeUrl,type)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                // The error mapping is the same as in personalInfo. For example, an unknown host
                // here yields code -1 with 网络异常 rather than a thrown exception.
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }




    /**
     *协议
     **/
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // tCode is passed through as given and chooses which text the server returns in
                // the ViewTextEntity.DataBean payload.
                HttpUtils.getTocApi().viewText(tCode)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     *系统参数
     **/
    suspend fun getSysKeyValue(word: String): ResponseResult<Any> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // word is forwarded unchanged. As with createPoster, the result is untyped and the
                // caller must interpret it.
                HttpUtils.getTocApi().getSysKeyValue(word)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     *字典列表
     **/
    suspend fun getDictList(
        dictType: String): ResponseResult<MutableList<DictListEntity.DataBean>> =
        withContext(
            Dispatchers.IO
        ) {
            withContext(Dispatchers.IO) {
                try {
                    // dictType selects which dictionary the server lists, and the caller receives
                    // the entries as a mutable list inside the result.
                    repository.getDictList(dictType)
                } catch (e: Throwable) {
                    Log.i("test99", "err=" + e.message)
                    when (e) {
                        is UnknownHostException -> ResponseResult(-1, "网络异常")
                        is ConnectException -> ResponseResult(-1, "网络异常")
                        is SocketException -> ResponseResult(-1, "服务异常")
                        is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                        else -> {
                            ResponseResult(-1, e.message ?: e.toString())
                        }
                    }
                }
            }
        }


    /**
     * 发布服务
     */
    suspend fun addService(body: AddServiceBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // The whole AddServiceBody is sent as built by the caller, and no field is checked
                // before the request.
                HttpUtils.getTocApi().addService(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     * 编辑服务
     */
    suspend fun editService(body: AddServiceBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // This method takes the same AddServiceBody type as addService but calls a
                // different endpoint, so one body-building path can feed both.
                HttpUtils.getTocApi().editService(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     * 服务详情
     */
    suspend fun serviceInfo(id:String): ResponseResult<BoxGoodsviewEntity.DataDTO> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // The id string is forwarded as is. The payload type comes from
                // BoxGoodsviewEntity, so a change to that entity affects this result too.
                HttpUtils.getTocApi().serviceInfo(id)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     * 删除服务
     */
    suspend fun removeService(body: GcodeBody): ResponseResult<Any> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // Removal takes a GcodeBody rather than the plain id string that serviceInfo uses,
                // so the caller must wrap the identifier first.
                HttpUtils.getTocApi().removeService(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }


    /**
     * 服务类型
     */
    suspend fun ecomServiceTypelist(): ResponseResult<EcomServiceTypeEntity.DataDTO> = withContext(Dispatchers.IO) {
        withContext(Dispatchers.IO) {
            try {
                // This call takes no arguments. The failure mapping below is the same as in every
                // other method, so any change to the messages has to be repeated in each copy.
                HttpUtils.getTocApi().ecomServiceTypelist()
            } catch (e: Throwable) {
                Log.i("test99", "err=" + e.message)
                when (e) {
                    is UnknownHostException -> ResponseResult(-1, "网络异常")
                    is ConnectException -> ResponseResult(-1, "网络异常")
                    is SocketException -> ResponseResult(-1, "服务异常")
                    is SocketTimeoutException -> ResponseResult(-1, "响应超时")

                    else -> {
                        ResponseResult(-1, e.message ?: e.toString())
                    }
                }
            }
        }
    }

}
