/*
 * Sends a pin-to-top request. On success it triggers a list refresh after a 100 ms delay; on
 * failure it shows the server message.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.entity.SaveGoodsPublicBody

/**
 * 置顶
 */
suspend fun TreasureFragment.requestSaveGoodsTop(body: SaveGoodsPublicBody){
    showProgress()
    val result = viewModel!!.saveGoodsTop(body)
    dismissProgress()
    if (result.code == 0) {
        viewBinding?.smartRefresh?.autoRefresh(100)
    } else {
        toasterr(result.msg)
    }
}
