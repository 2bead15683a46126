/*
 * View model of SettingAct: the notification switch (read and saved), the profile (for the phone
 * number) and logging off. Calls run on the IO dispatcher through apiCall, so a failure comes back
 * as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.FrameConfigviewEntity
import com.zalvalio.ornaments.entity.FrameConfigsaveBody
import com.zalvalio.ornaments.entity.LogoffBody
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingViewModel(application: Application) : BaseViewModel(application) {
    suspend fun frameConfigview2(): ResponseResult<FrameConfigviewEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.frameConfigview2() } }

    suspend fun frameConfigsave(body: FrameConfigsaveBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.frameConfigsave(body) } }

    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** 退出登录 for the account of the phone number. */
    suspend fun logoff(body: LogoffBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.logoff(body) } }
}
