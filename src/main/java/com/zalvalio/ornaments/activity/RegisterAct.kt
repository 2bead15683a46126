/*
 * Account registration screen, opened from the login screens. The code button sends an SMS code
 * to the phone number (api/common/sms/smsSendByAli) and counts down before it can be pressed
 * again; the register button, with the agreement box ticked and every field filled, posts name,
 * password, phone number and code to api/user/register and on code 0 closes, back to the login
 * screen that opened it. "Already have an account" and the back arrow close it too.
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
import com.zalvalio.ornaments.databinding.ActRegisterBinding
import com.zalvalio.ornaments.entity.RegisterBody
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 注册
 */
class RegisterAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActRegisterBinding>() {

    /**
     * Resend countdown of the code button, started only after the server accepted the SMS request.
     */
    private var timer: CountDownTimer? = null

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.left_img, R.id.tv_into_login -> finish()
            //获取验证码
            R.id.tv_yzm -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                sendSmsCode(viewBinding.edPhoneNumber.text.toString(), viewBinding.tvYzm) {
                    timer?.cancel()
                    timer = it
                }
            }
            //注册
            R.id.tv_register -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                val name = viewBinding.edUsername.text.toString()
                if (TextUtils.isEmpty(name)) {
                    showToast(1, "请输入账号")
                    return
                }
                val phone = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                val yzm = viewBinding.edVerifyCode.text.toString()
                if (TextUtils.isEmpty(yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    showToast(1, "请输入密码")
                    return
                }
                viewModel.viewModelScope.launch {
                    val body = RegisterBody()
                    body.viewName = name
                    body.viewPsw = password
                    body.phoneNumber = phone
                    body.verifyCode = yzm
                    showProgress()
                    val result = viewModel.register(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
            //用户隐私政策
            R.id.tv_ys -> {
                val bundle = Bundle()
                bundle.putString("url", "5a34af65396011f1b02200163e1cabe5")
                bundle.putString("title", "")
                startActivity(WebViewAct1::class.java, bundle)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.title.text = "注册"
        viewBinding.leftImg.setOnClickListener(this)
        viewBinding.tvIntoLogin.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.tvYs.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
