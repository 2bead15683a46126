/*
 * Shows one live socket frame that ChatFragment.event accepted: the frame is turned into its
 * message bean the same way a history row is (getList), appended, and the list scrolled to it.
 */
package com.pk.im.fragment

import com.pk.im.entity.MongolistEntity

fun setEventDataWork(frame: String, fragment: ChatFragment) {
    val row = MongolistEntity.DataDTO.RowsDTO()
    row.message = frame
    val page = MongolistEntity.DataDTO()
    page.rows = listOf(row)
    for (bean in fragment.getList(page)) {
        fragment.addMessageInfo(bean)
    }
    fragment.scrollToEnd()
}
