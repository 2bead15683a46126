/*
 * Display-only label adapter: each string in the list becomes the text of tv_label, with no
 * click handling.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R

import java.util.ArrayList


class Label1Adapter(context: Context, list: ArrayList<String>, layoutId: Int) :
    CommonAdapter<String>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, str: String) {
        holder.setText(R.id.tv_label, str)
    }
}
