/*
 * Popup that offers a choice between picking a video or a picture. It drops down from the top edge
 * and retracts upward on dismiss. It only binds the two option rows, so the caller attaches their
 * click handlers after onViewCreated has run.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import com.zalvalio.ornaments.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择视频、图片
 */
class MorePopup(@get:JvmName("getContext_2") var context: Context?) : BasePopupWindow(context) {

    var lin_sel_video: LinearLayout? = null
    var lin_sel_pic: LinearLayout? = null

    init {
        setContentView(createPopupById(R.layout.popup_more))
    }

    /**
     * Both rows stay null until this point, so click listeners set earlier would have nothing to
     * attach to.
     */
    override fun onViewCreated(contentView: View) {
        lin_sel_pic = contentView.findViewById(R.id.lin_sel_pic)
        lin_sel_video = contentView.findViewById(R.id.lin_sel_video)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_TOP)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_TOP)
            .toDismiss()
    }

}
