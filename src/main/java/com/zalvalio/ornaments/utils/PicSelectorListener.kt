/*
 * Receives the paths picked from the gallery and starts one upload per path, each reporting back
 * through its own PicUploadListener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import cn.pk.mylibrary.adapter.CommonAdapter

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

class PicSelectorListener(private val listener:OnPictureListener,private val mContext: FragmentActivity,private val adapter:CommonAdapter<PicBean>,private val maxtotal:Int):
    OnPictureSelectorListener {
    override fun onResult(result: ArrayList<String>) {
        // The shared counters on PictureSelectorUtil are set to zero and the batch size, and both
        // progress indicators are shown, before the first addpic call starts.
        PictureSelectorUtil.addpic=0
        PictureSelectorUtil.pic_total=result.size
        listener.showPicProgress()
        PictureSelectorUtil.showProgress(mContext)
        result.forEach {
            PictureSelectorUtil.addpic(mContext,it, PicUploadListener(adapter,maxtotal,listener))
        }
    }
}
