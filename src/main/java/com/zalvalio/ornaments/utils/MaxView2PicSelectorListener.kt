/*
 * Handles paths picked from the gallery for PicAdapterMaxView1. It resets the shared
 * PictureSelectorUtil counters, shows progress, and starts one upload for each path, each with its
 * own MaxView2PicUploadListener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

open class MaxView2PicSelectorListener(
    private val listener: OnPictureListener,
    private val mContext: FragmentActivity,
    private val adapter: PicAdapterMaxView1,
    private val maxtotal: Int
)
    : OnPictureSelectorListener {

    override fun onResult(result: ArrayList<String>) {
        // These counters live on PictureSelectorUtil and are shared by all uploads, so they are
        // reset here, before any upload starts. pic_total is set to the number of paths picked.
        PictureSelectorUtil.addpic = 0
        PictureSelectorUtil.pic_total = result.size

        listener.showPicProgress()
        PictureSelectorUtil.showProgress(mContext)
        // Each path gets a separate upload listener, so each upload that completes adds its own
        // picture.
        for (url in result)
            PictureSelectorUtil.addpic(mContext, url,
                MaxView2PicUploadListener(adapter, maxtotal, listener)
            )
    }
}
