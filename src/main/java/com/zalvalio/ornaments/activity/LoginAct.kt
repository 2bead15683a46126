/*
 * Account-and-password login screen, opened from LoginPhoneAct's "password login" link. With the
 * agreement box ticked it posts the name and password (LoginBody viewName/viewPsw) to
 * api/user/login; on code 0 it clears stored state, keeps the returned token the way
 * LoginPhoneAct does, and finishes. The SMS-login link and the WeChat/QQ/Douyin buttons go back
 * to LoginPhoneAct, which runs those sign-ins; the register link opens RegisterAct.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActLoginBinding
import com.zalvalio.ornaments.entity.LoginBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 密码登录
 */
class LoginAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActLoginBinding>() {

    /**
     * No extras are read; every login starts from empty fields.
     */
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Clicks from every listener set in doBusiness are dispatched here by view id.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            //登录
            R.id.tv_login -> {
                // The agreement check comes first, so an unticked box blocks the login even when
                // both fields are filled.
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }
                // Name and password are not trimmed, so a value made only of spaces passes the
                // empty check and is sent as typed.
                val name = viewBinding.edName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    showToast(1, "请输入账号")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    showToast(1, "请输入密码")
                    return
                }
                viewModel.viewModelScope.launch {
                    val body = LoginBody()
                    body.viewName = name
                    body.viewPsw = password
                    showProgress()
                    // userlogin suspends until the answer arrives; the progress closes before the
                    // code is checked.
                    val result = viewModel.userlogin(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        // Stored preferences and HttpUtils state are cleared before setTOKEN; in
                        // the reverse order the new token would be wiped straight away.
                        SharePrefUtil.clear(mContext)
                        HttpUtils.clear()
                        // A code-0 result without a token still finishes the screen, with no token
                        // stored.
                        if (result.data != null && !TextUtils.isEmpty(result.data!!.token)) {
                            HttpUtils.setTOKEN(result.data!!.token)
                        }
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }
            }
            //注册
            R.id.tv_register -> _startActivity(RegisterAct::class.java)
            //忘记密码
            R.id.tv_forget_password -> _startActivity(ForgetPasswordAct::class.java)
            //验证码登录、第三方登录
            R.id.tv_into_phone, R.id.lin_wx, R.id.lin_qq, R.id.lin_Tiktok -> {
                // The SMS link and all three platform buttons lead to the same screen, and this
                // one closes so it is not left beneath it.
                _startActivity(LoginPhoneAct::class.java)
                finish()
            }
            //用户隐私政策
            R.id.tv_ys -> {
                val bundle = Bundle()
                // The value goes to WebViewAct1 under "url" with an empty title.
                bundle.putString("url", "5a34af65396011f1b02200163e1cabe5")
                bundle.putString("title", "")
                startActivity(WebViewAct1::class.java, bundle)
            }
        }
    }

    /**
     * Only wires the title and click listeners; all the work happens in widgetClick.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "密码登录"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.tvForgetPassword.setOnClickListener(this)
        viewBinding.tvIntoPhone.setOnClickListener(this)
        viewBinding.tvYs.setOnClickListener(this)
        viewBinding.linWx.setOnClickListener(this)
        viewBinding.linQq.setOnClickListener(this)
        viewBinding.linTiktok.setOnClickListener(this)
    }
}
