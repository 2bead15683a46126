/*
 * Receives the gallery picker's paths. It resets the shared upload counters and shows progress
 * through the listener and PictureSelectorUtil, then starts one upload per path that reports to
 * PictureOrderPicUploadListener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

class PictureOrderPicListener(private val listener: OnPictureListener, private val mContext: FragmentActivity,
                         private val adapter: PictureOrderAdapter,
                         private val maxtotal: Int) : OnPictureSelectorListener {
    override fun onResult(result: ArrayList<String>) {
        PictureSelectorUtil.addpic = 0
        // pic_total equals the number of paths chosen in this batch; an empty result starts no
        // uploads.
        PictureSelectorUtil.pic_total = result.size
        listener.showPicProgress()
        PictureSelectorUtil.showProgress(mContext)
        for (s in result) {
            PictureSelectorUtil.addpic(mContext, s,
                    PictureOrderPicUploadListener(adapter, maxtotal, listener))
        }
    }
}
