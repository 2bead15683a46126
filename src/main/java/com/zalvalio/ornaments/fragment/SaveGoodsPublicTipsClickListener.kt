/*
 * Handles the two buttons of a tips dialog. The right button opens one of two activities through
 * the fragment, chosen by the apply status, and the left button does nothing.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.activity.AuthStatusAct
import com.zalvalio.ornaments.activity.AuthenticationAct
import com.zalvalio.ornaments.listener.OnTipsClickListener
import kotlin.jvm.internal.Ref

class SaveGoodsPublicTipsClickListener(private val applyStatus: Ref.ObjectRef<String>, private val fragment: TreasureFragment) : OnTipsClickListener {

    override fun rightClick() {
        // The ref's element is read when the button is clicked, so a status set after this
        // listener was built is still seen.
        if ("2" == applyStatus.element) {
            //状态为"2"时打开鉴定状态页
            fragment._startActivity(AuthStatusAct::class.java)
        } else {
            fragment._startActivity(AuthenticationAct::class.java)
        }
    }

    override fun leftClick() {}
}
