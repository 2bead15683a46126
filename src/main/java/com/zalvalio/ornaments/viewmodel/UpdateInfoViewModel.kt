/*
 * View model of UpdateInfoAct and UpdateHomeBgAct: the profile, saving it, and the upload result
 * (the new avatar or background) the screens observe. Calls run on the IO dispatcher through
 * apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The uploaded picture's reply, observed by both screens; UpdateInfoAct's picker callback
     * (UpdateInfoResultCallback) posts it.
     */
    val uploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy {
        MutableLiveData<UploadFileEntity>()
    }

    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** 完善资料: saves the profile. */
    suspend fun save(body: SaveBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.save(body) } }
}
