/*
 * Receives a call once both location permissions are granted.
 */
package com.zalvalio.ornaments.utils

interface CheckListener {
    fun agreeLocation()
}
