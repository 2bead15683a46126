/*
 * The SMS-code button's countdown shared by RegisterAct, CheckPhoneAct and UpdatePhoneAct: the
 * button is disabled for 60 s, showing the seconds left, then restored. The caller keeps the
 * returned timer to cancel it when the screen closes.
 */
package com.zalvalio.ornaments.activity

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat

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
