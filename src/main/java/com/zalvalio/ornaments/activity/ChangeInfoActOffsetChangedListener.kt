/*
 * Switches the top bar's background as the app bar collapses. It stays transparent while the
 * offset is above the negated height and turns a fixed solid color once scrolled past it.
 */
package com.zalvalio.ornaments.activity

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.pk.im.R

class ChangeInfoActOffsetChangedListener(
    private val height: Int?,
    private val act: ChangeInfoAct
): AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when expanded and goes negative while collapsing. With a height of
        // 300, an offset of -200 stays transparent and -300 turns solid. height must not be
        // null at the first callback, or the !! throws.
        if (verticalOffset > -height!!) {
            act.viewBinding.top.constraintlayout.setBackgroundColor(
                ContextCompat.getColor(
                    act.mContext!!,
                    R.color.transparent
                )
            )
        } else {
            act.viewBinding!!.top.constraintlayout.setBackgroundColor(Color.parseColor("#9B794C"))
        }
    }
}
