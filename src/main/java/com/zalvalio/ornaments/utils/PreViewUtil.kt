/*
 * Opens the full-screen picture preview (PreViewAct) on a single image.
 */
package com.zalvalio.ornaments.utils

import android.content.Context
import android.content.Intent

import com.pk.im.act.PreViewAct

object PreViewUtil {
    fun showPic(mContext: Context, url: String) {
        val intent = Intent(mContext, PreViewAct::class.java)
        intent.putStringArrayListExtra("preview_pic", arrayListOf(url))
        intent.putExtra("position", 0)
        intent.putExtra("columnNum", "")
        mContext.startActivity(intent)
    }
}
