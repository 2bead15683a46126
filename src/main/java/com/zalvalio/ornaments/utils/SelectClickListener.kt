/*
 * Bridges the photo popup's two choices to PictureSelectorUtil: pic opens the gallery and take
 * opens the camera, each wired to a result listener that uploads into the same adapter.
 */
package com.zalvalio.ornaments.utils

import androidx.fragment.app.FragmentActivity

import cn.pk.mylibrary.adapter.CommonAdapter

import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.popup.SelectPhoto1Popup

class SelectClickListener(private val mContext: FragmentActivity, private val maxtotal:Int, private val count:Int, private val listener:OnPictureListener, private val adapter:CommonAdapter<PicBean>): SelectPhoto1Popup.OnSelectClick {
    override fun pic() {
        // count is the picture total captured when the add tile was tapped, so with maxtotal 9 and
        // count 3 the picker allows 6 more.
        PictureSelectorUtil.ofImage(
            mContext,
            maxtotal - count,
            PicSelectorListener(listener,mContext,adapter,maxtotal)
        )
    }

    override fun take() {
        PictureSelectorUtil.ofCamera(
            mContext,
            maxtotal - count,
            TakeSelectorListener(listener,mContext,adapter,maxtotal)
        )
    }
}
