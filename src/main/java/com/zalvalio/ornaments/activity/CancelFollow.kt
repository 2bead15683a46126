/*
 * Cancels following the viewed user by sending their code to saveFansRelation, then shows a toast
 * and reloads the profile.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.UserCodeBody

import kotlinx.coroutines.delay

/**
 * ta的信息页面  取消关注
 */
suspend fun TaInfoAct.cancelFollow() {
    showProgress()
    val body = UserCodeBody()
    body.userCode = userCode
    val resultBean = viewModel.saveFansRelation(body)
    dismissProgress()
    // If the check fails, it ends here without a reload.
    if (!checkHttpCode(resultBean.code, resultBean.msg)) {
        return
    }
    delay(200)
    toast("取消关注成功")
    delay(200)
    viewPersonalInfo()
}
