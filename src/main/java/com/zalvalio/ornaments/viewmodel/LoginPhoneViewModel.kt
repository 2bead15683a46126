/*
 * View model of LoginPhoneAct: the SMS code, phone login, Douyin login and the "aurora" push
 * switch; LoginAct, RegisterAct, CheckPhoneAct, UpdatePhoneAct and ForgetPasswordAct use it for their
 * account calls.
 * Calls run on the IO dispatcher through apiCall, so a failure comes back as a -1 result.
 */
package com.zalvalio.ornaments.viewmodel

import android.app.Application

import cn.pk.mylibrary.base.BaseViewModel
import cn.pk.mylibrary.entity.ResponseResult

import com.zalvalio.ornaments.entity.BaseEntity
import com.zalvalio.ornaments.entity.BindPhoneNumberBody
import com.zalvalio.ornaments.entity.BindPhoneNumberEntity
import com.zalvalio.ornaments.entity.LoginBody
import com.zalvalio.ornaments.entity.LoginByPhoneBody
import com.zalvalio.ornaments.entity.LoginEntity
import com.zalvalio.ornaments.entity.RegisterBody
import com.zalvalio.ornaments.entity.RegisterEntity
import com.zalvalio.ornaments.entity.SignOffBody
import com.zalvalio.ornaments.entity.TiktokloginBody
import com.zalvalio.ornaments.entity.UpdatePasswordBody
import com.zalvalio.ornaments.entity.WechatloginEntity
import com.zalvalio.ornaments.http.HttpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginPhoneViewModel(application: Application) : BaseViewModel(application) {
    /** Sends the login code by SMS to phoneNumber. */
    suspend fun smsSendByAli(phoneNumber: String): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.smsSendByAli(phoneNumber) } }

    /** Logs in with the phone number and the SMS code; data carries the token. */
    suspend fun loginByPhone(body: LoginByPhoneBody): ResponseResult<LoginEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.loginByPhone(body) } }

    /** Logs in with a Douyin identity; an empty token means a phone must be bound first. */
    suspend fun tiktoklogin(body: TiktokloginBody): ResponseResult<WechatloginEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.tiktoklogin(body) } }

    /** A server switch by its key; callers compare data with "1". */
    suspend fun getSysKeyValue(word: String): ResponseResult<Any> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.getSysKeyValue(word) } }

    /** Logs in with account name and password (LoginAct); data carries the token. */
    suspend fun userlogin(body: LoginBody): ResponseResult<LoginEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.userlogin(body) } }

    /** Registers an account with name, password, phone number and SMS code (RegisterAct). */
    suspend fun register(body: RegisterBody): ResponseResult<RegisterEntity.DataBean> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.register(body) } }

    /** Binds a phone number to a third-party identity (CheckPhoneAct); data carries the token. */
    suspend fun bindPhoneNumber(body: BindPhoneNumberBody): ResponseResult<BindPhoneNumberEntity.DataDTO> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.bindPhoneNumber(body) } }

    /** Changes the signed-in user's phone number to the one the SMS code was sent to (UpdatePhoneAct). */
    suspend fun modPhoneNumber(body: SignOffBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.modPhoneNumber(body) } }

    /** Sets a new password for the account of the phone number the SMS code was sent to (ForgetPasswordAct). */
    suspend fun updatePassword(body: UpdatePasswordBody): ResponseResult<BaseEntity> =
        withContext(Dispatchers.IO) { apiCall { HttpUtils.tocApi.updatePassword(body) } }
}
