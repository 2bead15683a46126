/*
 * Handles the images returned by the camera for PicAdapterMaxView1. It resets the shared counters
 * in PictureSelectorUtil, shows progress, and uploads each path through its own
 * MaxView2TakeUploadListener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

open class MaxView2TakeSelectorListener(
    private val listener: OnPictureListener,
    private val mContext: FragmentActivity,
    private val adapter: PicAdapterMaxView1,
    private val maxtotal: Int
)
    : OnPictureSelectorListener {

    override fun onResult(result: ArrayList<String>) {
        // The counters are shared through PictureSelectorUtil, so they are reset before this
        // batch. pic_total is set to the number of results.
        PictureSelectorUtil.addpic = 0
        PictureSelectorUtil.pic_total = result.size
        listener.showPicProgress()
        PictureSelectorUtil.showProgress(mContext)
        for (url in result)
        PictureSelectorUtil.addpic(mContext, url,
            MaxView2TakeUploadListener(adapter, maxtotal, listener)
        )

    }
}
