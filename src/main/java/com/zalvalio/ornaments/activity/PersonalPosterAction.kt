/*
 * Builds a poster for the viewed user's page. It fetches the current user's info, then passes a
 * share link carrying both user codes to createPoster.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.PersonalInfoEntity

/**
 * 生成他人主页海报
 */
internal class PersonalPosterAction(private val act: TaInfoAct) {

    suspend fun run() {
        //获取个人信息，主要是获取邀请码
        val result = act.viewModel.personalInfo()
        if (result.code == 0) {
            val data = result.data as PersonalInfoEntity.DataBean?
            if (data != null) {
                val inviteCode = data.userCode
                //海报类型
                val type = "5"
                val url =
                    "https://share.example/share/user/?userCode=${act.userCode}&parentCode=${inviteCode}"
                act.createPoster(url, type, act.userCode)
            }
        } else {
            act.toasterr(result.msg)
        }
    }
}
