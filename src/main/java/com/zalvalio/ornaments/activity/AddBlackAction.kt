/*
 * Suspending block action for TaInfoAct: sends addUserRelation with act.userCode as userCode2
 * behind a progress indicator, and on an accepted reply toasts and marks the page blocked with
 * isBlack "1".
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.AddUserRelationBody

import kotlinx.coroutines.delay

/**
 * 拉黑
 */
internal class AddBlackAction(private val act: TaInfoAct) {

    suspend fun run() {
        act.showProgress()
        val body = AddUserRelationBody()
        body.userCode2 = act.userCode
        val result = act.viewModel.addUserRelation(body)
        act.dismissProgress()
        if (act.checkHttpCode(result.code, result.msg)) {
            delay(200L)
            act.toast("拉黑成功")
            act.isBlack = "1"
        }
    }
}
