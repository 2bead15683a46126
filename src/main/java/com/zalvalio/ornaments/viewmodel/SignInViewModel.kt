/*
 * View model of SignInAct, the daily sign-in for points: the signed days of a month, signing in,
 * the user's points and the rules text. Calls run on the IO dispatcher through apiCall, so a
 * failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SignSaveBody
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInViewModel(application: Application) : BaseViewModel(application) {
    /** The signed days (day numbers) of monthDate, "yyyy-MM". */
    suspend fun viewMonthSignInfo(monthDate: String): ResponseResult<List<Int>> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.viewMonthSignInfo(monthDate) } }

    suspend fun userSignSave(body: SignSaveBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.userSignSave(body) } }

    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** A CMS text (title and HTML body) by its code. */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.viewText(tCode) } }
}
