/*
 * Deletes one collected item by its gcode. On success it shows a toast and refreshes the list; on
 * failure it shows the server message.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.GcodeBody
import kotlinx.coroutines.delay

/**
 * 删除收藏
 */
suspend fun TreasureFragment.removeCollect(entity: CollectInfoEntity){
    showProgress()
    val body = GcodeBody().also { it.gcode = entity.gcode }
    val result = viewModel!!.removeGoods(body)
    dismissProgress()
    if (result.code == 0) {
        // Pauses 200 ms before and after the toast, so the list refresh starts about 400 ms after
        // the reply.
        delay(200)
        toast("删除成功")
        delay(200)
        viewBinding?.smartRefresh?.autoRefresh()
    } else {
        toasterr(result.msg)
    }
}
