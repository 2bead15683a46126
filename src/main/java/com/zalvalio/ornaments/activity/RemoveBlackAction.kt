/*
 * Suspending unblock action for TaInfoAct: calls removeBlack for act.userCode behind a progress
 * indicator, and on an accepted reply toasts and marks the page unblocked with setBlack("0").
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.UserCodeBody

import kotlinx.coroutines.delay

/**
 * 移除拉黑
 */
internal class RemoveBlackAction(private val act: TaInfoAct) {

    suspend fun run() {
        act.showProgress()
        val body = UserCodeBody()
        body.userCode = act.userCode
        val result = act.viewModel.removeBlack(body)
        act.dismissProgress()
        if (act.checkHttpCode(result.code, result.msg)) {
            delay(200L)
            act.toast("解除成功")
            act.isBlack = "0"
        }
    }
}
