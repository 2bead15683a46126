/*
 * Acts on the choice made in SelectPhoto1Popup. It opens either the gallery or the camera through
 * PictureSelectorUtil, limited to the slots still free. The result is then passed to the matching
 * MaxView2 selector listener, which uploads it into the adapter.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup

open class MaxView2SelectClickListener(
    private val mContext: FragmentActivity,
    private val maxtotal: Int,
    private val size: Int,
    private val listener: OnPictureListener,
    private val adapter: PicAdapterMaxView1
) : SelectPhoto1Popup.OnSelectClick {
    override fun pic() {
        // maxtotal - size is how many more images may be picked. For example, with maxtotal 9 and
        // 4 pictures present, up to 5 may be picked.
        PictureSelectorUtil.ofImage(mContext,maxtotal - size,
            MaxView2PicSelectorListener(
                listener,
                mContext,
                adapter,
                maxtotal
            )
        )
    }

    override fun take() {
        // The camera gets the same limit of free slots as the gallery.
        PictureSelectorUtil.ofCamera(mContext,maxtotal - size,
            MaxView2TakeSelectorListener(
                listener,
                mContext,
                adapter,
                maxtotal
            )
        )
    }
}
