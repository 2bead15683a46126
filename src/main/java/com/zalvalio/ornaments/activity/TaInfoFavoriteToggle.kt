/*
 * Toggles the viewed user's favorite state on the server. It shows a toast worded by the state
 * before the toggle, then reloads the profile.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.entity.ViewPersonalInfoEntity

import kotlinx.coroutines.delay

/**
 * ta的信息页面  切换是否收藏
 */

suspend fun TaInfoAct.toggleFavorite(body: UserCodeBody, data: ViewPersonalInfoEntity.DataDTO) {
    showProgress()
    val resultBean = viewModel.homepageLikeadd(body)
    dismissProgress()
    if (resultBean.code != 0) {
        toasterr(resultBean.msg)
        return
    }
    // Short pauses keep the progress dialog, the toast and the reload apart.
    delay(200)
    // isFav 为切换前的状态
    toast(if ("1" == data.isFav) "已取消收藏" else "收藏成功")
    delay(300)
    viewPersonalInfo()
}
