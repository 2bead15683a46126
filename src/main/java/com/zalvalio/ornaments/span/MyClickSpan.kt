/*
 * Clickable part of a text (agreement links, the points link of the pin popup): drawn in the
 * given colour, underlined or not; callers override onClick.
 */
package com.zalvalio.ornaments.span

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class MyClickSpan(
    context: Context?,
    private val color: Int,
    private val underline: Boolean
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
    }
}
