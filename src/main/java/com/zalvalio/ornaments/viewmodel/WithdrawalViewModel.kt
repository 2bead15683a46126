/*
 * View model of ZfbTxAct: withdraws an amount of the balance to an Alipay account. The call runs
 * on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AlipayextractBody
import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawalViewModel(application: Application) : BaseViewModel(application) {
    suspend fun alipayextract(body: AlipayextractBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.alipayextract(body) } }
}
