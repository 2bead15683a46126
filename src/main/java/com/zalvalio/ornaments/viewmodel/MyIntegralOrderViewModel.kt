/*
 * Wraps four suspending server calls for an integral-order screen: personal info, a paged goods
 * list, the user's paged order list, and a delivery request for one order. Each call moves to
 * Dispatchers.IO and forwards its arguments unchanged to HttpUtils.tocApi. On success it returns
 * that ResponseResult as is. Any thrown error is logged and turned into a ResponseResult with code
 * -1 and a short message, so callers check the code instead of catching. The calls share no state
 * and can be made in any order.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application
import android.util.Log

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.EcomGoodslistEntity
import com.zalvalio.ornaments.entity.MyShopList
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyIntegralOrderViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Resolved from the MyApplication singleton on first access only, then reused for the life of
     * this ViewModel.
     */
    val repository: DataRepository by lazy { MyApplication.getInstance().dataRepository }


    /**
     * 获取个人信息
     */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean?> =
        withContext(Dispatchers.IO) {
            try {
                // The server's ResponseResult, with its own code and msg, is returned without
                // inspection, so a server-side error code arrives here rather than in the catch.
                return@withContext HttpUtils.tocApi.personalInfo()
            } catch (e: Throwable) {
                // Every failure is logged under the same tag before mapping, which keeps the
                // original message even when the returned msg is fixed text.
                Log.i("test99", "err=${e.message}")
                // Branch order matters because ConnectException is a subclass of SocketException.
                // Checking SocketException first would report a refused connection as a service
                // error instead of a network error. SocketTimeoutException is not a
                // SocketException, so it is still reached after that branch.
                when (e) {
                    is UnknownHostException -> {
                        // For example, when offline with no DNS, the host cannot be resolved,
                        // giving code -1 with the network-error text.
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is ConnectException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is SocketException -> {
                        return@withContext ResponseResult(msg = "服务异常", code = -1)
                    }

                    is SocketTimeoutException -> {
                        return@withContext ResponseResult(msg = "响应超时", code = -1)
                    }

                    else -> {
                        // Any other error, such as an HTTP or parsing failure, passes its own
                        // message through with the same code -1.
                        return@withContext ResponseResult(msg = e.message ?: e.toString(), code = -1)
                    }
                }
            }
        }

    /**
     * 获取商品列表
     */
    suspend fun ecomGoodslist(
        pageNum: Int,
        pageSize: Int,
        key: String?,
        cateCode: String?,
        cateType: String?,
        gtype: String?
    ): ResponseResult<EcomGoodslistEntity.DataDTO?> =
        withContext(Dispatchers.IO) {
            try {
                // Page number, size and the four optional filters go to the API as given,
                // including nulls.
                return@withContext repository.ecomGoodslist(pageNum, pageSize, key, cateCode, cateType, gtype)
            } catch (e: Throwable) {
                Log.i("test99", "err=${e.message}")
                when (e) {
                    is UnknownHostException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is ConnectException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is SocketException -> {
                        return@withContext ResponseResult(msg = "服务异常", code = -1)
                    }

                    is SocketTimeoutException -> {
                        return@withContext ResponseResult(msg = "响应超时", code = -1)
                    }

                    else -> {
                        return@withContext ResponseResult(msg = e.message ?: e.toString(), code = -1)
                    }
                }
            }
        }

    /**
     * 获取我的订单列表
     */
    suspend fun myList(
        pageNum: Int,
        pageSize: Int,
        key: String?,
        orderStatus: String?,
        cateType: String?,
        gtype: String?
    ): ResponseResult<MyShopList.DataDTO?> =
        withContext(Dispatchers.IO) {
            try {
                // The same contract as the goods list, with orderStatus as an extra filter. An
                // empty page still comes back as the server's result, not as code -1.
                return@withContext repository.myList(pageNum, pageSize, key, orderStatus, cateType, gtype)
            } catch (e: Throwable) {
                Log.i("test99", "err=${e.message}")
                when (e) {
                    is UnknownHostException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is ConnectException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is SocketException -> {
                        return@withContext ResponseResult(msg = "服务异常", code = -1)
                    }

                    is SocketTimeoutException -> {
                        return@withContext ResponseResult(msg = "响应超时", code = -1)
                    }

                    else -> {
                        return@withContext ResponseResult(msg = e.message ?: e.toString(), code = -1)
                    }
                }
            }
        }

    /**
     * Forwards a possibly null OrderCodeBody. The result is typed Any?, so callers can rely only
     * on its code and msg.
     */
    suspend fun ShopDeliveryGoods(
       body: OrderCodeBody?
    ): ResponseResult<Any?> =
        withContext(Dispatchers.IO) {
            try {
                return@withContext repository.ShopDeliveryGoods(body)
            } catch (e: Throwable) {
                Log.i("test99", "err=${e.message}")
                when (e) {
                    is UnknownHostException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is ConnectException -> {
                        return@withContext ResponseResult(msg = "网络异常", code = -1)
                    }

                    is SocketException -> {
                        return@withContext ResponseResult(msg = "服务异常", code = -1)
                    }

                    is SocketTimeoutException -> {
                        // A timeout gets its own response-timeout text, separate from the network
                        // and service errors above.
                        return@withContext ResponseResult(msg = "响应超时", code = -1)
                    }

                    else -> {
                        // This ends the mapping: each branch returns a code -1 result rather than
                        // rethrowing to the caller.
                        return@withContext ResponseResult(msg = e.message ?: e.toString(), code = -1)
                    }
                }
            }
        }

}
