/*
 * Handles a tips dialog: the right button opens one of two screens by apply status, and the left
 * button does nothing.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.listener.OnTipsClickListener

import kotlin.jvm.internal.Ref

/**
 * Description:申请提示<br>
 */
 class ApplyStatusTipsListener(private val applyStatus: Ref.ObjectRef<String>, private val act: AddCollectAct):
        OnTipsClickListener {
    override fun rightClick() {
        // Reads the shared reference when clicked, so later updates to it take effect.
        if ("2" == applyStatus.element) {
            act._startActivity(AuthStatusAct::class.java)
        } else {
            act._startActivity(AuthenticationAct::class.java)
        }
    }

    override fun leftClick() {}
}
