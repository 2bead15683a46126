/*
 * Handles the two buttons of a tips dialog. The right button opens one of two activities through
 * the fragment, chosen by the apply status, and the left button does nothing.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.activity.AuthStatusAct
import com.zalvalio.ornaments.activity.AuthenticationAct
import com.zalvalio.ornaments.listener.OnTipsClickListener

class SaveGoodsPublicTipsClickListener(private val applyStatus: String, private val fragment: TreasureFragment) : OnTipsClickListener {

    override fun rightClick() {
        // Uses the status passed in when this listener was built.
        if ("2" == applyStatus) {
            //状态为"2"时打开鉴定状态页
            fragment._startActivity(AuthStatusAct::class.java)
        } else {
            fragment._startActivity(AuthenticationAct::class.java)
        }
    }

    override fun leftClick() {}
}
