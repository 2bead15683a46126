/*
 * Switches the top bar's background between transparent and a solid color as the AppBarLayout
 * scrolls, using a threshold height passed in at construction.
 */
package com.zalvalio.ornaments.activity

import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.pk.im.R
import com.zalvalio.ornaments.databinding.ActTaInfoBinding

/**
  * ta的信息页面 AppBarLayout 监听实现类
  */
class TaInfoOffsetListener(
    private val height: Int?,
    private val act: TaInfoAct
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offsets run from 0 when fully expanded to negative values. With a height of 300, an
        // offset of -200 stays transparent and -300 turns solid. The height must not be null at the
        // first callback, or the !! throws.
        if (verticalOffset > -height!!) {
            (act.viewBinding as ActTaInfoBinding).top.constraintlayout.setBackgroundColor(
                ContextCompat.getColor(
                    act.mContext!!,
                    R.color.transparent
                )
            )
        } else {
            (act.viewBinding as ActTaInfoBinding).top.constraintlayout.setBackgroundColor(
                ContextCompat.getColor(
                    act.mContext!!,
                    cn.pk.mylibrary.R.color._zts
                )
            )
        }
    }
}
