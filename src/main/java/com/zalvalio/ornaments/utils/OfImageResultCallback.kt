/*
 * Result callback of PictureSelectorUtil.ofImage and ofCamera: turns the picked or shot images
 * into the file paths to upload (the compressed copy when there is one) and hands them to the
 * OnPictureSelectorListener.
 */
package com.zalvalio.ornaments.utils

import android.content.Context

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.zalvalio.ornaments.listener.OnPictureSelectorListener

class OfImageResultCallback(
    private val mContext: Context,
    private val listener: OnPictureSelectorListener
) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>?) {
        val paths = ArrayList<String>()
        result?.forEach { paths.add(LubanUtil.getPath(mContext, it)) }
        listener.onResult(paths)
    }

    override fun onCancel() {
    }
}
