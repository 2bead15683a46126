/*
 * Receives the camera's result paths. It resets the shared counters, shows progress, and uploads
 * each path with a PictureOrderTakeUploadListener bound to the same adapter and limit.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

class PictureOrderTakeListener(private val listener: OnPictureListener, private val mContext: FragmentActivity,
                          private val adapter: PictureOrderAdapter, private val maxtotal: Int) : OnPictureSelectorListener {
    override fun onResult(result: ArrayList<String>) {
        // The counters are shared across all pickers, so they are reset at the start of every
        // batch.
        PictureSelectorUtil.addpic = 0
        PictureSelectorUtil.pic_total = result.size
        listener.showPicProgress()
        PictureSelectorUtil.showProgress(mContext)
        for (s in result) {
            PictureSelectorUtil.addpic(mContext, s,
                    PictureOrderTakeUploadListener(adapter, maxtotal, listener))
        }
    }
}
