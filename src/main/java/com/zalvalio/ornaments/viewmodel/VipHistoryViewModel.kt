/*
 * View model of VipHistoryAct: the pages of the user's VIP card orders; VipAct uses it for the
 * cards on sale, ordering one and the user's VIP expiry. Calls run on the IO dispatcher through
 * apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.CardOrderlistEntity
import com.zalvalio.ornaments.entity.CardlistEntity
import com.zalvalio.ornaments.entity.GetcardOrdersaveBody
import com.zalvalio.ornaments.entity.GetcardOrdersaveEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VipHistoryViewModel(application: Application) : BaseViewModel(application) {
    /** Note the order: page size first, then page number. */
    suspend fun cardOrderlist(pageSize: Int, pageNum: Int)
            : ResponseResult<CardOrderlistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.cardOrderlist(pageSize, pageNum) }
        }

    /** The VIP cards on sale (VipAct). */
    suspend fun cardlist(): ResponseResult<List<CardlistEntity.DataDTO>> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.cardlist() } }

    /** Orders a VIP card with the chosen pay type; data is the payment to start (VipAct). */
    suspend fun GetcardOrdersave(body: GetcardOrdersaveBody): ResponseResult<GetcardOrdersaveEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.GetcardOrdersave(body) } }

    /** 个人中心: the signed-in user's profile, for the VIP level and expiry date (VipAct). */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }
}
