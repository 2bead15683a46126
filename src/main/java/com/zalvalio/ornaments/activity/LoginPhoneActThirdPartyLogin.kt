/*
 * The server half of LoginPhoneAct's QQ, WeChat, Weibo and Alipay logins. Each sends the
 * platform's identity to its api/thirdParty login path. As LoginPhoneAct.event does for Douyin, a
 * result without a token opens CheckPhoneAct to bind a phone number, and one with a token replaces
 * the stored state with it and closes the login screen; any other code is shown as an error.
 */
package com.zalvalio.ornaments.activity

import android.os.Bundle
import android.text.TextUtils

import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.SharePrefUtil

import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.zalvalio.ornaments.entity.OpenIdEntity
import com.zalvalio.ornaments.entity.QQInfo
import com.zalvalio.ornaments.entity.WbLoginBody
import com.zalvalio.ornaments.entity.WechatloginBody
import com.zalvalio.ornaments.entity.WechatloginEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.utils.NetworkUtil

suspend fun loginWithQq(act: LoginPhoneAct, body: WechatloginBody, info: QQInfo) {
    val result = act.viewModel.apiCall { HttpUtils.tocApi.qqlogin(body) }
    act.thirdPartyLoginResult(result, body.openid, "", info.figureurl_qq_1, body.unionId)
}

suspend fun handleOpenId(entity: OpenIdEntity, handler: LoginPhoneAct.MyHandler) {
    val act = handler.activityRef.get() ?: return
    val body = WechatloginBody()
    body.openid = entity.openid
    body.userHeader = entity.headimgurl
    body.unionId = entity.unionid
    val result = act.viewModel.apiCall { HttpUtils.tocApi.wechatlogin(body) }
    act.thirdPartyLoginResult(result, entity.openid, entity.nickname, entity.headimgurl, entity.unionid)
}

suspend fun loginWbUser(token: Oauth2AccessToken, act: LoginPhoneAct) {
    val result = act.viewModel.apiCall { HttpUtils.tocApi.weiBologin(WbLoginBody()) }
    act.thirdPartyLoginResult(result, token.uid, "", "", "")
}

suspend fun loginZfbAuth(act: LoginPhoneAct, authCode: String) {
    val result = act.viewModel.apiCall { HttpUtils.tocApi.alipaylogin(authCode, NetworkUtil.registrationID ?: "") }
    act.thirdPartyLoginResult(result, "", "", "", "")
}

private fun LoginPhoneAct.thirdPartyLoginResult(
    result: ResponseResult<WechatloginEntity.DataDTO>,
    openId: String?, nickname: String?, headimgurl: String?, unionId: String?
) {
    dismissProgress()
    if (result.code != 0) {
        showToast(1, result.msg)
        return
    }
    val token = result.data?.token
    if (TextUtils.isEmpty(token)) {
        val bundle = Bundle()
        bundle.putInt("state", LoginPhoneAct.state)
        bundle.putString("openId", openId)
        bundle.putString("nickname", nickname)
        bundle.putString("headimgurl", headimgurl)
        bundle.putString("unionId", unionId)
        bundle.putString("auth", result.data?.auth)
        startActivity(CheckPhoneAct::class.java, bundle)
    } else {
        SharePrefUtil.clear(mContext)
        HttpUtils.clear()
        HttpUtils.setTOKEN(token)
        finish()
    }
}
