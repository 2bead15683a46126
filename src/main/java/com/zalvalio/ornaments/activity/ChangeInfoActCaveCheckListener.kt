/*
 * Forwards agreeLocation to act.nav with the coordinates held in the shared references, reading
 * them when the callback fires rather than at construction.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.utils.CheckListener

import kotlin.jvm.internal.Ref

class ChangeInfoActCaveCheckListener(
    private val act: ChangeInfoAct,
    private val gGpsX: Ref.ObjectRef<String>,
    private val gGpsY: Ref.ObjectRef<String>
): CheckListener {
    override fun agreeLocation() {
        act.nav(gGpsX.element,gGpsY.element)
    }
}
