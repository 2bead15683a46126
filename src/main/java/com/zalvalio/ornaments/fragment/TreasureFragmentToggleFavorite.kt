/*
 * Toggles an item's favourite state on the server. On success it updates the entity and, while the
 * row is still bound to it, its list row in place, without reloading the list.
 */
package com.zalvalio.ornaments.fragment

import android.widget.ImageView
import cn.pk.mylibrary.adapter.ViewHolder
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody

/**
 * 取消或收藏
 */
suspend fun TreasureFragment.toggleFavorite(entity: CollectInfoEntity,
                                            holder: ViewHolder){
    showProgress()
    val body = SaveGoodsPublicBody().also { it.gcode = entity.gcode }
    val result = viewModel!!.scCaveGoodsFavadd(body)
    dismissProgress()
    if (result.code == 0) {
        // Flips between "1" and "0"; any value other than "1" becomes "1".
        entity.isFav = if ("1" == entity.isFav) "0" else "1"
        val stillBound = holder.getView<ImageView>(R.id.iv_star).tag === entity
        if (stillBound) holder.getView<ImageView>(R.id.iv_star).setImageResource(if ("1" == entity.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
        // The count follows the new state: it goes up by one after flipping to "1" and down by one
        // otherwise.
        if ("1" == entity.isFav) {
            entity.favNums = entity.favNums + 1
        } else {
            entity.favNums = entity.favNums - 1
        }
        // Only the shown text is clamped, so a stored count of -1 displays as 0 but stays -1 in
        // the entity.
        if (stillBound) holder.setText(R.id.tv_favNums, (if (entity.favNums < 0) 0 else entity.favNums).toString())
    } else {
        toasterr(result.msg)
    }
}
