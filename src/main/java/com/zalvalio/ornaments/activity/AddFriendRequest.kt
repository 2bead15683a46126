/*
 * Sends a friend request for the viewed user. It then tells the user the other side must accept,
 * and reloads the profile.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.UserCodeBody

import kotlinx.coroutines.delay

/**
 * ta的信息页面 添加好友
 */
suspend fun TaInfoAct.addFriendRequest() {
    showProgress()
    val body = UserCodeBody()
    body.userCode = userCode
    val resultBean = viewModel.scSocialRelationApplyadd(body)
    dismissProgress()
    // If the check fails, nothing after this runs.
    if (!checkHttpCode(resultBean.code, resultBean.msg)) {
        return
    }
    delay(200)
    toast("发送申请成功，\n需对方同意后才能正式成为好友")
    delay(200)
    viewPersonalInfo()
}
