/*
 * Receives the captured camera paths and starts one upload per path, each reporting back through
 * its own TakeUploadListener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import cn.pk.mylibrary.adapter.CommonAdapter

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

class TakeSelectorListener(private val listener:OnPictureListener,private val mContext: FragmentActivity,private val adapter:CommonAdapter<PicBean>,private val maxtotal:Int): OnPictureSelectorListener {
    override fun onResult(result: ArrayList<String>) {
        // The shared counters are reset to zero and the batch size before any addpic call, so each
        // upload of this batch starts after them.
        PictureSelectorUtil.addpic=0
        PictureSelectorUtil.pic_total=result.size
        listener.showPicProgress()
        PictureSelectorUtil.showProgress(mContext)
        result.forEach {
            PictureSelectorUtil.addpic(mContext,it, TakeUploadListener(adapter,maxtotal,listener))
        }
    }
}
