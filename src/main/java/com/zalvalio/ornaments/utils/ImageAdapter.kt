/*
 * Shows image URLs loaded through GlideUtils, forcing each image view to the fixed height passed
 * in, and opens PreViewAct when a row is tapped. The adapter data and the click handler both read
 * the same list, so the preview shows what the list holds at the moment of the tap.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils

import com.pk.im.act.PreViewAct
import com.zalvalio.ornaments.R

import java.util.ArrayList


class ImageAdapter(
    private val mContext: Context,
    private val list: List<String>,
    private val height: Int,
    layout: Int
) : CommonAdapter<String>(mContext, layout, list) {
    override fun convert(holder: ViewHolder, t: String) {
        val image = holder.getView<View>(R.id.image) as ImageView
        val layoutParams: ViewGroup.LayoutParams = image.layoutParams
        layoutParams.height = height
        image.layoutParams = layoutParams
        GlideUtils.load(mContext, t, image)
        val itemView = holder.itemView
        // Open the full-screen preview starting at the tapped image
        itemView.setOnClickListener {
            // The list is copied into a new ArrayList because putStringArrayListExtra only accepts
            // an ArrayList.
            val picList: ArrayList<String> = ArrayList()
            for (s in list) {
                picList.add(s)
            }
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", picList)
            // The position is read when the row is tapped, not when it was bound, so the preview
            // opens at the row's current position.
            intent.putExtra("position", holder.adapterPosition)
            intent.putExtra("columnNum", "")
            mContext.startActivity(intent)
        }
    }
}
