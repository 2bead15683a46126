/*
 * View model of MyAuthAct, the users allowed into the user's treasury: the rules text, the pages
 * of granted users, granting and revoking. Calls run on the IO dispatcher through apiCall, so a
 * failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.AcodeBody
import com.zalvalio.ornaments.entity.ScCaveGoodsAuthData
import com.zalvalio.ornaments.entity.ScCaveGoodsAuthaddBody
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAuthViewModel(application: Application) : BaseViewModel(application) {
    /** A CMS text (title and HTML body) by its code. */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.viewText(tCode) } }

    /** 设置仓库权限: grants a user access. */
    suspend fun scCaveGoodsAuthadd(body: ScCaveGoodsAuthaddBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.scCaveGoodsAuthadd(body) } }

    suspend fun scCaveGoodsAuthlist(pageNum: Int, pageSize: Int)
            : ResponseResult<ScCaveGoodsAuthData> =
        withContext(Dispatchers.IO) {
            apiCall { HttpUtils.tocApi.scCaveGoodsAuthlist(pageNum, pageSize) }
        }

    /** 取消设置仓库权限: revokes the grant acode names. */
    suspend fun scCaveGoodsAuthRemove(body: AcodeBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.scCaveGoodsAuthRemove(body) } }
}
