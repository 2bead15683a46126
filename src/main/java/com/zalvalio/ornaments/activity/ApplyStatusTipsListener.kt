/*
 * Handles a tips dialog: the right button opens one of two screens by apply status, and the left
 * button does nothing.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.listener.OnTipsClickListener

/**
 * Description:申请提示<br>
 */
 class ApplyStatusTipsListener(private val applyStatus: String, private val act: AddCollectAct):
        OnTipsClickListener {
    override fun rightClick() {
        // Uses the status passed in when this listener was built.
        if ("2" == applyStatus) {
            act._startActivity(AuthStatusAct::class.java)
        } else {
            act._startActivity(AuthenticationAct::class.java)
        }
    }

    override fun leftClick() {}
}
