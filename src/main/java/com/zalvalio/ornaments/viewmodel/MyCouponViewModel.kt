/*
 * View model of MyCouponAct: the pages of the user's coupons of one status (0 to use, 2 expired).
 * The call runs on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.MyYhqListEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyCouponViewModel(application: Application) : BaseViewModel(application) {
    suspend fun myYhqList(pageNum: Int, pageSize: Int, status: String)
            : ResponseResult<MyYhqListEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.myYhqList(pageNum, pageSize, status) }
        }
}
