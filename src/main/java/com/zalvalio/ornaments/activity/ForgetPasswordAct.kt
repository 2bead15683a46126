/*
 * Resets a forgotten password, opened from LoginAct's "forget password" link. The code button
 * sends an SMS code to the phone number (api/common/sms/smsSendByAli) and counts down; the confirm
 * button, with every field filled and the two new passwords the same, posts the number, the code
 * and the new password to api/user/updatePassword and on code 0 closes, back to LoginAct, where
 * the account then logs in with the new password.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActForgetPasswordBinding
import com.zalvalio.ornaments.entity.UpdatePasswordBody
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 忘记密码
 */
class ForgetPasswordAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActForgetPasswordBinding>() {

    private var timer: CountDownTimer? = null

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            //获取验证码
            R.id.tv_yzm -> sendSmsCode(viewBinding.edPhone.text.toString(), viewBinding.tvYzm) {
                timer?.cancel()
                timer = it
            }
            //确定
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
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(viewBinding.edPassword1.text.toString())) {
                    showToast(1, "请输入密码")
                    return
                }
                if (password != viewBinding.edPassword1.text.toString()) {
                    showToast(1, "两次密码不一致")
                    return
                }
                viewModel.viewModelScope.launch {
                    val body = UpdatePasswordBody()
                    body.phoneNumber = phone
                    body.verifyCode = yzm
                    body.viewPsw = password
                    showProgress()
                    val result = viewModel.updatePassword(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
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
        viewBinding.top.title.text = "忘记密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
