/*
 * Binds a phone number after a third-party login that came back without a token. LoginPhoneAct
 * hands on the platform tag (state: 1 WeChat, 2 QQ, 3 Douyin), openId, nickname, headimgurl,
 * unionId and the server's auth value. The code button sends an SMS code
 * (api/common/sms/smsSendByAli) and counts down; the confirm button posts the phone number, the
 * code and that identity to api/thirdParty/bind. On code 0 it clears stored state, keeps the
 * returned token the way LoginPhoneAct does and returns to MainAct, which (singleTask) closes the
 * login screens above it.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActCheckPhoneBinding
import com.zalvalio.ornaments.entity.BindPhoneNumberBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 绑定手机号
 */
class CheckPhoneAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActCheckPhoneBinding>() {

    var state = 0
    var openId = ""
    var nickname = ""
    var headimgurl = ""
    var unionId = ""
    var auth = ""

    private var timer: CountDownTimer? = null

    override fun initParms(parms: Bundle?) {
        parms?.let {
            state = it.getInt("state", 0)
            openId = it.getString("openId", "") ?: ""
            nickname = it.getString("nickname", "") ?: ""
            headimgurl = it.getString("headimgurl", "") ?: ""
            unionId = it.getString("unionId", "") ?: ""
            auth = it.getString("auth", "") ?: ""
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            //获取验证码
            R.id.tv_yzm -> sendSmsCode(viewBinding.edPhone.text.toString(), viewBinding.tvYzm) {
                timer?.cancel()
                timer = it
            }
            //绑定
            R.id.tv_sure -> {
                val phone = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                val yzm = viewBinding.edYzm.text.toString()
                if (TextUtils.isEmpty(yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }
                viewModel.viewModelScope.launch {
                    val body = BindPhoneNumberBody()
                    body.phoneNumber = phone
                    body.verifyCode = yzm
                    body.state = state
                    body.openId = openId
                    body.nickname = nickname
                    body.headimgurl = headimgurl
                    body.unionId = unionId
                    body.auth = auth
                    showProgress()
                    val result = viewModel.bindPhoneNumber(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        SharePrefUtil.clear(mContext)
                        HttpUtils.clear()
                        if (result.data != null && !TextUtils.isEmpty(result.data!!.token)) {
                            HttpUtils.setTOKEN(result.data!!.token)
                        }
                        _startActivity(MainAct::class.java)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "绑定手机号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
