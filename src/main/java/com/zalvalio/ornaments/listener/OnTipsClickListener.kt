/*
 * Callback pair that reports taps on a left and a right button.
 */
package com.zalvalio.ornaments.listener

interface OnTipsClickListener {
    fun leftClick()
    fun rightClick()
}
