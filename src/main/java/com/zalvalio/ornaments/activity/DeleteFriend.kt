/*
 * Removes the viewed user as a friend, shows a success toast, then reloads the profile.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.RcodeBody

import kotlinx.coroutines.delay

/**
 * ta的信息页面  删除好友
 */
 suspend fun TaInfoAct.deleteFriend() {
    showProgress()
    val body = RcodeBody()
    body.userCode = userCode
    val resultBean = viewModel.delSocialByUserCode(body)
    dismissProgress()
    // If the check fails, it stops here and the page is not reloaded.
    if (!checkHttpCode(resultBean.code, resultBean.msg)) {
        return
    }
    delay(200)
    toast("删除好友成功")
    delay(200)
    viewPersonalInfo()
}
