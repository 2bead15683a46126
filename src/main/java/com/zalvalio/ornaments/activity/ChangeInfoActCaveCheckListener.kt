/*
 * Forwards agreeLocation to act.nav with the coordinates passed in at construction.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.utils.CheckListener

class ChangeInfoActCaveCheckListener(
    private val act: ChangeInfoAct,
    private val gGpsX: String,
    private val gGpsY: String
): CheckListener {
    override fun agreeLocation() {
        act.nav(gGpsX,gGpsY)
    }
}
