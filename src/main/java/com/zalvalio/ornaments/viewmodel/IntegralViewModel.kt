/*
 * View model of IntegralAct, the points mall: the user's points and the pages of points goods.
 * Calls run on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.EcomGoodslistEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntegralViewModel(application: Application) : BaseViewModel(application) {
    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** One page of goods of cateType, filtered by the search key (left out when null). */
    suspend fun ecomGoodslist(pageNum: Int, pageSize: Int, cateType: String, key: String?)
            : ResponseResult<EcomGoodslistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.ecomGoodslist(pageNum, pageSize, cateType, key) }
        }
}
