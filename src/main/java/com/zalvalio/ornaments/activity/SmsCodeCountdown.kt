/*
 * The SMS-code button shared by RegisterAct, CheckPhoneAct, UpdatePhoneAct and ForgetPasswordAct:
 * sendSmsCode sends the code (api/common/sms/smsSendByAli) and, once the server sent it, starts the
 * button's countdown: the button is disabled for 60 s, showing the seconds left, then restored.
 * The caller keeps the timer to cancel it when the screen closes.
 */
package com.zalvalio.ornaments.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel
import kotlinx.coroutines.launch

/** Sends the code to [phone] (an empty one only toasts); the countdown then started on [button] goes to [started]. */
fun BaseFullscreenVMActivity<LoginPhoneViewModel, *>.sendSmsCode(phone: String, button: TextView, started: (CountDownTimer) -> Unit) {
    if (TextUtils.isEmpty(phone)) {
        showToast(1, "请输入手机号")
        return
    }
    viewModel.viewModelScope.launch {
        showProgress()
        val result = viewModel.smsSendByAli(phone)
        dismissProgress()
        if (result.code == 0) {
            started(button.startSmsCodeCountdown())
        } else {
            showToast(1, result.msg)
        }
    }
}

fun TextView.startSmsCodeCountdown(): CountDownTimer {
    isEnabled = false
    setTextColor(ContextCompat.getColor(context, cn.pk.mylibrary.R.color._999999))
    return object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            text = "${millisUntilFinished / 1000}s 后重新获取"
        }

        override fun onFinish() {
            text = "发送验证码"
            isEnabled = true
            setTextColor(ContextCompat.getColor(context, cn.pk.mylibrary.R.color._51D41B))
        }
    }.start()
}
