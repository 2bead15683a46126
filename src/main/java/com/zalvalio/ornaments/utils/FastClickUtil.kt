/*
 * Guards submit buttons against double taps: isFastClick is true when it is called again within a
 * second of the previous call, and the caller then ignores the tap.
 */
package com.zalvalio.ornaments.utils

object FastClickUtil {
    private const val MIN_CLICK_DELAY_TIME = 1000L
    private var lastClickTime = 0L

    @Synchronized
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClickTime < MIN_CLICK_DELAY_TIME
        lastClickTime = now
        return fast
    }
}
