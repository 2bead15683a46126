/*
 * Routes the photo popup's two choices, gallery through ofImage and camera through ofCamera, each
 * asking for 1 item. Results go through the matching selector listener, which uploads them and
 * passes the URLs on to the listener.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.listener.OnFileListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup

class SelectPhotoClick(
    private val mContext: FragmentActivity,
    listener: OnFileListener
) : SelectPhoto1Popup.OnSelectClick {
    private val listener: OnFileListener
    override fun pic() {
        PictureSelectorUtil.ofImage(mContext,1, SelectPhotoPicSelectorListener(mContext,listener))
    }
    override fun take() {
        PictureSelectorUtil.ofCamera(mContext,1, SelectPhotoTakeSelectorListener(mContext,listener))
    }

    /**
     * Stores the plain constructor parameter in the field used by pic and take.
     */
    init {
        this.listener = listener
    }
}
