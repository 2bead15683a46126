/*
 * Holds a tips popup that slides in from the top and back out. Its text view is exposed so callers
 * can set the message once the view is bound.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.zalvalio.ornaments.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TipsUpPopup(var context: Context) : BasePopupWindow(context) {
    /**
     * Null until onViewCreated assigns it from the layout, so callers must not touch it before the
     * content view exists.
     */
    var tv_tips: TextView? = null

    init {
        setContentView(createPopupById(R.layout.popup_up_tips))
    }

    override fun onViewCreated(contentView: View) {
        tv_tips = contentView.findViewById(R.id.tv_tips)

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
