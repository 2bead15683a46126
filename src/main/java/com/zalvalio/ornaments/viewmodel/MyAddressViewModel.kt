/*
 * View model of MyCaveAddressAct, adding or editing one of the user's treasuries (a named place
 * with its address and position), and the profile the screen fills its inputs from. Suspend calls
 * run on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.ScCaveSaveBody
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAddressViewModel(application: Application) : BaseViewModel(application) {
    /** Observed beside scCavesave's own result; no call of this screen posts to it. */
    val addrsaveLiveData: MutableLiveData<BaseEntity> by lazy { MutableLiveData<BaseEntity>() }

    /** 创建仓库: saves a new treasury, or the one caveCode names. */
    suspend fun scCavesave(body: ScCaveSaveBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.scCavesave(body) } }

    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }
}
