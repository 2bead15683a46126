/*
 * View model of MyChangeOrderAct, the exchange (换藏) orders: memoOrderList for the orders the
 * user bought, memoOrderList2 for those sold. Calls run on the IO dispatcher through apiCall, so a
 * failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyChangeOrderViewModel(application: Application) : BaseViewModel(application) {
    suspend fun memoOrderList(pageNum: Int, pageSize: Int, searchValue: String, orderStatus: String)
            : ResponseResult<MemoOrderListEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.memoOrderList(pageNum, pageSize, searchValue, orderStatus) }
        }

    suspend fun memoOrderList2(pageNum: Int, pageSize: Int, searchValue: String, orderStatus: String)
            : ResponseResult<MemoOrderListEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.memoOrderList2(pageNum, pageSize, searchValue, orderStatus) }
        }
}
