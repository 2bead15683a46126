/*
 * Shows after-sales images as a grid, and tapping one opens PreViewAct with every URL and the
 * tapped index.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R


/**
 * The adapter's data and the list a tap copies for the preview are the same list.
 */
class AfterSalesImageAdapter(
    private val list: List<String>,
    private val act: AfterSalesInfoAct,
    mContext: Context,
    itemLayoutId: Int
) :
    CommonAdapter<String>(mContext, itemLayoutId, list) {
    override fun convert(viewHolder: ViewHolder, bean: String) {
        val image = viewHolder.getView<ImageView>(R.id.image)
        GlideUtils.load(mContext, bean, image)
        image.setOnClickListener {
            // The list is cleared first so repeated taps don't pile duplicate URLs into the shared
            // list passed as preview_pic.
            act.classStyleEntities.clear()
            for (url in list) {
                act.classStyleEntities.add(url)
            }
            val intent = Intent(
                mContext,
                PreViewAct::class.java
            )
            intent.putStringArrayListExtra(
                "preview_pic",
                act.classStyleEntities
            )
            intent.putExtra("position", viewHolder.adapterPosition)
            intent.putExtra("columnNum", "")
            act.startActivity(intent)
        }
    }
}
