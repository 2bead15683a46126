/*
 * Handles the two buttons of a tips dialog. The right button opens AuthStatusAct when applyStatus
 * holds "2" and AuthenticationAct otherwise; the left button does nothing.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import com.zalvalio.ornaments.activity.AuthStatusAct
import com.zalvalio.ornaments.activity.AuthenticationAct
import com.zalvalio.ornaments.listener.OnTipsClickListener

class AudioTipsClickListener(
    private val applyStatus: String,
    private val mContext: Context?,
) : OnTipsClickListener {

    override fun rightClick() {
        // applyStatus is read at click time, so changes made after construction are seen.
        if ("2" == applyStatus) {
            Goto._startActivity(mContext!!, AuthStatusAct::class.java)
        } else {
            Goto._startActivity(mContext!!, AuthenticationAct::class.java)
        }
    }

    override fun leftClick() {
    }
}
