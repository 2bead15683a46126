/*
 * Routes the video popup's choices to PictureSelectorUtil.ofVideo for the gallery and
 * ofVideoCamera for recording. The OnVideoFileListener is passed directly, with no upload wrapper
 * in this class.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.listener.OnVideoFileListener
import com.zalvalio.ornaments.popup.SelectVideoPopup

class SelectVideoClick(
    private val mContext: FragmentActivity,
    listener: OnVideoFileListener
) : SelectVideoPopup.OnSelectClick {
    private val listener: OnVideoFileListener
    override fun pic() {
        PictureSelectorUtil.ofVideo(mContext, listener)
    }
    override fun take() {
        PictureSelectorUtil.ofVideoCamera(mContext, listener)
    }

    /**
     * Copies the constructor parameter into the field that both choices read.
     */
    init {
        this.listener = listener
    }
}
