/*
 * View model of RefundInfoAct: the after-sales case of a shop order, to follow its refund. The
 * call runs on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.OrderaftersaleviewEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefundInfoViewModel(application: Application) : BaseViewModel(application) {
    suspend fun orderRefundview(orderCode: String)
            : ResponseResult<OrderaftersaleviewEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.orderRefundview(orderCode) } }
}
