/*
 * View model of MainAct, the tab shell: the session check (personalInfo1, as a Flow whose code 501
 * means the login expired), the profile for the chat socket, the unread counts, the server switches
 * ("aurora", "account_message") and the stored identity. Suspend calls run on the IO dispatcher
 * through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.entity.NoticeNumsEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.repositories.DataRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class MainViewModel(application: Application) : BaseViewModel(application) {
    val repository: DataRepository by lazy { MyApplication.instance.dataRepository }

    /** The profile reply as a whole; a failure reaches the collector's catch. */
    fun personalInfo1(): Flow<PersonalInfoEntity> =
        flow { emit(HttpUtils.tocApi.personalInfo1().blockingFirst()) }.flowOn(Dispatchers.IO)

    suspend fun insertIdentity(identityEntity: IdentityEntity) = withContext(Dispatchers.IO) {
        repository.insertIdentity(identityEntity)
    }

    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** Unread friend and system notices. */
    suspend fun getNoticeNums(): ResponseResult<NoticeNumsEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.getNoticeNums() } }

    /** A server switch by its key; callers compare data with "1". */
    suspend fun getSysKeyValue(word: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.getSysKeyValue(word) } }
}
