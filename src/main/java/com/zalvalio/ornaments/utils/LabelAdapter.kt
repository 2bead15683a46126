/*
 * Shows each string as a label in tv_label and hands that row's string to the optional callback
 * when the row is tapped.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R

import java.util.ArrayList


class LabelAdapter(
    context: Context,
    list: ArrayList<String>,
    private val onItemClick: ((String) -> Unit)?,
    layoutId: Int
) : CommonAdapter<String>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, str: String) {
        holder.setText(R.id.tv_label, str)
        val itemView = holder.itemView
        // With a null callback the row still takes taps but does nothing.
        itemView.setOnClickListener { onItemClick?.invoke(str) }
    }
}
