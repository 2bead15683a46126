/*
 * Toggles an item's favorite state through the view model, then mirrors the new state in the top
 * bar's star icon and favorite count.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody

suspend fun ChangeInfoAct.favoriteCaveGoods(info: CollectInfoEntity){
    showProgress()
    var body = SaveGoodsPublicBody()
    body.gcode = info.gcode
    val result = viewModel!!.scCaveGoodsFavadd(body)
    dismissProgress()
    // On a nonzero code nothing local changes, and the progress was already dismissed above.
    if(result.code != 0){
        toasterr(result.msg)
        return
    }
    // isFav flips between the strings "1" and "0", and any other value becomes "1".
    info.isFav = if("1" == info.isFav) "0" else "1"
    viewBinding.top.ivStar.setImageResource(
        if("1" == info.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
    // For example, 5 becomes 6 on favoriting and 4 on unfavoriting. The shown count is floored at
    // 0 even if favNums drops below it.
    if("1" == info.isFav)   info.favNums++
    else    info.favNums--
    viewBinding.top.tvFavNums.text = "${if(info.favNums < 0) 0 else info.favNums}"
}
