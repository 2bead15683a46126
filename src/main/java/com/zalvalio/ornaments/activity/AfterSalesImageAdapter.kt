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

import kotlin.jvm.internal.Ref

/**
 * The list is held by reference, so taps read list.element at click time, while the adapter's own
 * data is the element present at construction.
 */
class AfterSalesImageAdapter(
    private val list: Ref.ObjectRef<List<String>>,
    private val act: AfterSalesInfoAct,
    mContext: Context,
    itemLayoutId: Int
) :
    CommonAdapter<String>(mContext, itemLayoutId, list.element) {
    override fun convert(viewHolder: ViewHolder, bean: String) {
        val image = viewHolder.getView<ImageView>(R.id.image)
        GlideUtils.load(mContext, bean, image)
        image.setOnClickListener {
            // The list is cleared first so repeated taps don't pile duplicate URLs into the shared
            // list passed as preview_pic.
            act.classStyleEntities.clear()
            for (item2 in list.element) {
                act.classStyleEntities.add(item2)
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
