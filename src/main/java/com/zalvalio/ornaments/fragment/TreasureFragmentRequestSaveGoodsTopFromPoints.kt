/*
 * Pins an item to the top using points, through the same saveGoodsTop call. The body carries the
 * points amount, and the refresh or error toast is the same.
 */
package com.zalvalio.ornaments.fragment

import com.zalvalio.ornaments.entity.SaveGoodsPublicBody

/**
 * 积分置顶
 */
suspend fun TreasureFragment.requestSaveGoodsTopFromPoints(body: SaveGoodsPublicBody){
    showProgress()
    val result = viewModel!!.saveGoodsTop(body)
    dismissProgress()
    if (result.code == 0) {
        viewBinding?.smartRefresh?.autoRefresh(100)
    } else {
        toasterr(result.msg)
    }
}
