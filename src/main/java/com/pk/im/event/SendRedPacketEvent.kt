/*
 * An event data class that carries only the userCode2 string.
 */
package com.pk.im.event

data class SendRedPacketEvent(
    val userCode2: String
)
