/*
 * Switches the top bar background between transparent and a solid color as the app bar collapses.
 * The threshold height is passed in and may be null, in which case the non-null assertion throws
 * at the first offset event.
 */
package com.zalvalio.ornaments.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.pk.im.R
import com.zalvalio.ornaments.databinding.ActCollectInfoBinding

//监听滑动
  class OffsetChangedListener(
    private val height: Int?,
    private val act: CollectInfoAct,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is zero or negative. With a height of 200, offsets down to -199 keep the
        // bar transparent, and -200 or below turn it solid.
        if(verticalOffset>-height!!){
            act.getViewBinding().top.constraintlayout.setBackgroundColor(ContextCompat.getColor(act.getMContext()!!, R.color.transparent))
        }else{
            act.getViewBinding().top.constraintlayout.setBackgroundColor(
                Color.parseColor("#9B794C"))
        }
    }
}
