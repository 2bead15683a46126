/*
 * Shows one page of history that ChatFragment.load fetched: a first page (refresh) replaces the
 * list and shows its end, an older page goes in front of what is shown. A failed reply shows the
 * server's message.
 */
package com.pk.im.fragment

import android.util.Log
import cn.pk.mylibrary.entity.ResponseResult
import com.pk.im.entity.MongolistEntity

fun loadResponseWork(
    result: ResponseResult<MongolistEntity.DataDTO>?,
    fragment: ChatFragment,
    refresh: Boolean
) {
    if (result == null) {
        Log.i("test22", "empty history reply")
        return
    }
    if (result.code != 0) {
        fragment.toasterr(result.msg)
        return
    }
    val list = fragment.getList(result.data)
    if (refresh) {
        fragment.LoadMessageInfo(list)
        fragment.scrollToEnd()
    } else if (list.isNotEmpty()) {
        fragment.RefreshMessageInfo(list)
    }
}
