/*
 * View model of UpdatePasswordAct: reads whether the user already has a password, then sets it
 * (modPsw, by view code) or changes it (modPsw2, old and new). Calls run on the IO dispatcher
 * through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.ModPsw2Body
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgetPasswordViewModel(application: Application) : BaseViewModel(application) {
    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** Changes the password: old and new password. */
    suspend fun modPsw2(body: ModPsw2Body): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.modPsw2(body) } }

    /** Sets a first password for the account named by viewName. */
    suspend fun modPsw(body: ModPsw2Body): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.modPsw(body) } }
}
