/*
 * Confirm handler for a Tips2Popup on TaInfoAct. It closes the popup, then in the view model's
 * scope saves a fans relation for act.userCode while a progress indicator shows. Only when
 * checkHttpCode accepts the reply does it show a toast and call viewPersonalInfo.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope

import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.popup.Tips2Popup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 关注后查看他人信息(确认弹窗)
 */
class ViewPersonalInfoSureListener(private val popup: Tips2Popup, private val act: TaInfoAct) :
    Tips2Popup.OnSure {
    override fun sure() {
        popup.dismiss()
        //请求接口保存关注用户信息
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            val body = UserCodeBody()
            body.userCode = act.userCode
            val result = act.viewModel.saveFansRelation(body)
            // Progress is dismissed before the code check, so it also closes when the request is
            // rejected.
            act.dismissProgress()
            if (act.checkHttpCode(result.code, result.msg)) {
                delay(200L)
                act.toast("关注成功")
                //查看
                delay(200L)
                act.viewPersonalInfo()
            }
        }
    }
}
