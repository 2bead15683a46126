/*
 * Switches the top bar background between transparent and a solid color as the app bar collapses.
 * The threshold comes from a shared Ref whose element must be set before the first offset event,
 * or the non-null assertion throws.
 */
package com.zalvalio.ornaments.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import com.pk.im.R
import com.zalvalio.ornaments.databinding.ActCollectInfoBinding
import kotlin.jvm.internal.Ref

//监听滑动
  class OffsetChangedListener(
    private val heightRef: Ref.ObjectRef<Int>,
    private val act: CollectInfoAct,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is zero or negative. With a height of 200, offsets down to -199 keep the
        // bar transparent, and -200 or below turn it solid.
        if(verticalOffset>-heightRef.element!!){
            act.getViewBinding().top.constraintlayout.setBackgroundColor(ContextCompat.getColor(act.getMContext()!!, R.color.transparent))
        }else{
            act.getViewBinding().top.constraintlayout.setBackgroundColor(
                Color.parseColor("#9B794C"))
        }
    }
}
