/*
 * View model of ShoppingCartAct: the cart's lines, a line's count and removing a line. Calls run
 * on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ShoppingcartDeleteCartBody
import com.zalvalio.ornaments.entity.ShoppingcarteditCartBody
import com.zalvalio.ornaments.entity.ShoppingcartlistEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShoppingCartViewModel(application: Application) : BaseViewModel(application) {
    suspend fun shoppingcartlist(pageNum: Int, pageSize: Int)
            : ResponseResult<ShoppingcartlistEntity.DataDTO> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.shoppingcartlist(pageNum, pageSize) }
        }

    suspend fun shoppingcarteditCart(body: ShoppingcarteditCartBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.shoppingcarteditCart(body) } }

    suspend fun shoppingcartdelete(body: ShoppingcartDeleteCartBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.shoppingcartdelete(body) } }
}
