/*
 * Floating button container (the message entry on the main screen) that the user can drag
 * anywhere inside its parent; a touch that does not move beyond the touch slop is a click and runs
 * the callback given to setOnClick.
 */
package com.zalvalio.ornaments.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

class DraggableFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var onClick: (() -> Unit)? = null
    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var dragging = false

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    // Children (the icon) never take the touch, so a drag can start anywhere on the button.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                offsetX = x - event.rawX
                offsetY = y - event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    val parentView = parent as? View
                    val maxX = ((parentView?.width ?: 0) - width).toFloat().coerceAtLeast(0f)
                    val maxY = ((parentView?.height ?: 0) - height).toFloat().coerceAtLeast(0f)
                    x = (event.rawX + offsetX).coerceIn(0f, maxX)
                    y = (event.rawY + offsetY).coerceIn(0f, maxY)
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) {
                    performClick()
                    onClick?.invoke()
                }
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}
