/*
 * Routes the photo popup's choice to the camera or the gallery for PictureOrderAdapter. Each
 * picker is limited to maxtotal minus the count held in size, which is read when the choice is
 * made rather than when this object is built.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup
import kotlin.jvm.internal.Ref

class PictureOrderSelectClick(private val mContext: FragmentActivity, private val maxtotal: Int,
                         private val size: Ref.IntRef, private val
                         listener: OnPictureListener, private val adapter:
                         PictureOrderAdapter) : SelectPhoto1Popup.OnSelectClick {
    override fun take() {
        // For example, with maxtotal 9 and size.element 4, the camera may return up to 5 pictures.
        PictureSelectorUtil.ofCamera(mContext, maxtotal - size.element, PictureOrderTakeListener(listener, mContext, adapter, maxtotal))
    }

    override fun pic() {
        PictureSelectorUtil.ofImage(mContext, maxtotal - size.element, PictureOrderPicListener(listener, mContext, adapter, maxtotal))
    }
}
