/*
 * Shows each string as a label in tv_label and hands that row's string to the optional callback
 * when the row is tapped. The list is read from the ref once, when the adapter is built.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class LabelAdapter(
    context: Context,
    list: Ref.ObjectRef<ArrayList<String>>,
    private val onItemClick: ((String) -> Unit)?,
    i: Int
) : CommonAdapter<String>(context, i, list.element) {
    override fun convert(holder: ViewHolder, str: String) {
        holder.setText(R.id.tv_label, str)
        val itemView = holder.itemView
        // With a null callback the row still takes taps but does nothing.
        itemView.setOnClickListener { onItemClick?.invoke(str) }
    }
}
