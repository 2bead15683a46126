/*
 * Sends the current gcode to the removal call with progress shown; success shows a toast between
 * short delays before opening MainAct, failure toasts the message.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.GcodeBody
import kotlinx.coroutines.delay

/**
 * 删除当前藏品，成功后回到主页
 */
suspend fun AddCollectAct.removeGoodsRightClick() {
    showProgress()
    val body = GcodeBody().also {
        it.gcode = gcode
    }
    val result = viewModel.scCaveGoodsremove(body)
    dismissProgress()
    if (result.code == 0) {
        delay(200L)
        toast("删除成功")
        delay(500L)
        _startActivity(MainAct::class.java)
    } else {
        toasterr(result.msg)
    }
}
