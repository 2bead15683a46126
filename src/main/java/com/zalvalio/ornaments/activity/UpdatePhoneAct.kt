/*
 * Changes the signed-in user's bound phone number, opened from UpdateInfoAct (for a result) and
 * SettingAct. The code button sends an SMS code to the new number (api/common/sms/smsSendByAli)
 * and counts down; the confirm button posts the number and code to api/user/modPhoneNumber. On
 * code 0 it returns RESULT_OK, so UpdateInfoAct reloads the profile, and closes.
 */
package com.zalvalio.ornaments.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActUpdatePhoneBinding
import com.zalvalio.ornaments.entity.SignOffBody
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 更换手机号
 */
class UpdatePhoneAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActUpdatePhoneBinding>() {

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
                viewModel.viewModelScope.launch {
                    val body = SignOffBody()
                    body.phoneNumber = phone
                    body.verifyCode = yzm
                    showProgress()
                    val result = viewModel.modPhoneNumber(body)
                    dismissProgress()
                    if (result.code == 0) {
                        toast(result.msg)
                        setResult(Activity.RESULT_OK)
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
        viewBinding.top.title.text = "更换手机号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }
}
