/*
 * Handles a camera result by starting one upload per returned path. Each upload gets its own
 * SelectPhotoTakeUploadListener, which passes its URL to the shared OnFileListener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

class SelectPhotoTakeSelectorListener(private val mContext: FragmentActivity, private val listener: OnFileListener) : OnPictureSelectorListener {
    override fun onResult(result: ArrayList<String>) {
        //1:上传图片
        PictureSelectorUtil.addpic = 0
        PictureSelectorUtil.pic_total = result.size
        //提示上传
        PictureSelectorUtil.showProgress(mContext)
        for (path in result) {
            PictureSelectorUtil.addpic(mContext, path, SelectPhotoTakeUploadListener(listener))
        }
    }
}
