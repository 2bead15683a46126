/*
 * Holds shared chat constants, chiefly four integer codes naming the ways message history is
 * loaded.
 */
package com.pk.im.utils

object ChatConstants {
    const val TOKEN = "printing"

    /// 从最新消息数据向前拉取历史消息
    const val GET_MESSAGE_FORWARD = 0

    /// 从已有历史消息最老的数据向后拉取新消息
    const val GET_MESSAGE_BACKWARD = 1

    /// 从已有新消息最新的数据向前拉取历史消息
    const val GET_MESSAGE_TWO_WAY = 2

    /// 从已有消息跳到消息定位
    const val GET_MESSAGE_LOCATE = 3
}
