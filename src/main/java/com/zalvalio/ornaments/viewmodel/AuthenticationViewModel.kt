/*
 * View model of the verification and agent screens: AuthenticationAct (rules text, photo upload,
 * the application), AuthStatusAct (the application's state), AgentAct and AgentStatus1Act (the
 * agent application), MyVipAct (the agent's members) and the success screens (the user's name).
 * Suspend calls run on the IO dispatcher through apiCall, so a failure comes back as a -1 result;
 * uploadfile goes through execute and puts the reply, or on a failure an entity with code 1, into
 * uploadFileEntityLiveData.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.ApplyAgentBody
import com.zalvalio.ornaments.entity.PagelistEntity
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.UploadFileEntity
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.entity.ViewagentEntity
import com.zalvalio.ornaments.http.HttpUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AuthenticationViewModel(application: Application) : BaseViewModel(application) {
    val uploadFileEntityLiveData: MutableLiveData<UploadFileEntity> by lazy {
        MutableLiveData<UploadFileEntity>()
    }

    /** Uploads the picture at path as the multipart part "file"; the reply carries its URL. */
    fun uploadfile(path: String) {
        val file = File(path)
        val requestBody = file.asRequestBody("application/octet-stream".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        execute(HttpUtils.tocApi.filetoAliyunOSS(part), object : Observer<UploadFileEntity> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: UploadFileEntity) {
                uploadFileEntityLiveData.value = t
            }

            override fun onError(e: Throwable) {
                uploadFileEntityLiveData.value = UploadFileEntity().apply {
                    code = 1
                    msg = "网络错误,请稍后再试"
                }
            }

            override fun onComplete() {}
        })
    }

    /** A CMS text (title and HTML body) by its code. */
    suspend fun viewText(tCode: String): ResponseResult<ViewTextEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.viewText(tCode) } }

    /** 实名认证: sends the application with the uploaded photos. */
    suspend fun frameUserApplysave(body: ApplyAgentBody): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.frameUserApplysave(body) } }

    /** The user's verification application and its state. */
    suspend fun frameUserApplyview(): ResponseResult<ViewagentEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.frameUserApplyview() } }

    /** 申请加盟: sends the city agent application (ApplyAgentAct). */
    suspend fun applyagent(body: ApplyAgentBody): ResponseResult<Any> = withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.applyagent(body) } }

    /** The user's agent application and its state. */
    suspend fun viewagent(): ResponseResult<ViewagentEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.viewagent() } }

    /** 个人中心: the signed-in user's profile. */
    suspend fun personalInfo(): ResponseResult<PersonalInfoEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.personalInfo() } }

    /** 商圈下级列表: the agent's members (MyVipAct), a page filtered by userName key. */
    suspend fun vipuser(pageNum: Int, pageSize: Int, key: String): ResponseResult<PagelistEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.vipuser(pageNum, pageSize, key) } }
}
