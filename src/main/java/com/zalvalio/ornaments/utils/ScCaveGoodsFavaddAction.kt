/*
 * Toggles an item's favorite state. It shows progress, sends the gcode through
 * scCaveGoodsFavaddApiCall on IO, then on code 0 flips isFav, updates the star icon and count in
 * the holder while it is still bound to t, and calls onCollect; otherwise it toasts the server message. The passed scope is
 * cancelled either way.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.widget.ImageView
import cn.pk.mylibrary.adapter.ViewHolder
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

suspend fun scCaveGoodsFavaddAction(
    mContext: Context?,
    t: CollectInfoEntity,
    holder: ViewHolder,
    onCollect: (() -> Unit)?,
    scope: CoroutineScope
) {
    AdapterUtil.showProgress(mContext!!)
    val body = SaveGoodsPublicBody()
    body.gcode = t.gcode
    val response = withContext(Dispatchers.IO) {
        scCaveGoodsFavaddApiCall(body)
    }
    AdapterUtil.dismissProgress()
    if (response.code == 0) {
        // Only "1" counts as favorited, so any other value flips to "1": with "0" and favNums 5,
        // the result is "1" and 6.
        t.isFav = if ("1" == t.isFav) "0" else "1"
        val stillBound = holder.getView<ImageView>(R.id.iv_star).tag === t
        if (stillBound) holder.getView<ImageView>(R.id.iv_star)
            .setImageResource(if ("1" == t.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
        if ("1" == t.isFav)
            t.favNums++
        else
            t.favNums--
        if (stillBound) holder.setText(R.id.tv_favNums, if (t.favNums < 0) 0.toString() else t.favNums.toString())
        onCollect?.invoke()
    } else {
        AdapterUtil.toast(mContext!!, response.msg)
    }
    scope.cancel()
}
