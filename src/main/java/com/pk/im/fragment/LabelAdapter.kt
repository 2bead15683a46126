/*
 * Binds each string to R.id.tv_label and reports clicks on the whole row to onItemClick.
 */
package com.pk.im.fragment

import android.content.Context
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import com.pk.im.R

class LabelAdapter(mContext: Context?, list: List<String>, val onItemClick:((String)->Unit)?, layoutId: Int) :
    CommonAdapter<String>(mContext, layoutId, list) {

    override fun convert(
        holder: ViewHolder,
        t: String)
    {
        holder.setText(R.id.tv_label,t)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(t)
        }
    }
}
