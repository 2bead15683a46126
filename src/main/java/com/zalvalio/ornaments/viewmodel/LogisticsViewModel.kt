/*
 * View model of LogisticsAct: the tracking events of a parcel by its order number. The call runs
 * on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.KdsearchByOrderCodeEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogisticsViewModel(application: Application) : BaseViewModel(application) {
    suspend fun kdsearchByOrderCode(orderNo: String)
            : ResponseResult<KdsearchByOrderCodeEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.kdsearchByOrderCode(orderNo) } }
}
