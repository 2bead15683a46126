/*
 * Display-only label adapter: each string in the ref's list becomes the text of tv_label, with no
 * click handling, and the list is read from the ref once, at construction.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder

import com.zalvalio.ornaments.R

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class Label1Adapter(context: Context, ref: Ref.ObjectRef<ArrayList<String>>, i: Int) :
    CommonAdapter<String>(context, i, ref.element) {
    override fun convert(holder: ViewHolder, str: String) {
        holder.setText(R.id.tv_label, str)
    }
}
