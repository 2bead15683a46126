/*
 * Slides a list popup up from the bottom and back down on dismiss, with a title and a close icon
 * that dismisses it. recyclerview and tv_top_title stay null until onViewCreated finds them, so
 * the caller sets the adapter and title after that. Unlike SendOrderPopup, it has no search field
 * or callback.
 */
package com.pk.im.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pk.im.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SendServicePopup(context: Context?) : BasePopupWindow(context) {

    var recyclerview: RecyclerView? = null
    var tv_top_title: TextView? = null

    var tv_sure: TextView? = null
    var popupContext = context
    init {
        setContentView(createPopupById(R.layout.popup_send_service))
    }

    override fun onViewCreated(contentView: View) {
        recyclerview = contentView.findViewById(R.id.recyclerview)
        tv_top_title = contentView.findViewById(R.id.tv_top_title)
        contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}
