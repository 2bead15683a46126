/*
 * Slides a popup up from the bottom holding a list, a title and a search field. The caller fills
 * recyclerview and tv_top_title after the views are created. Tapping the search button passes the
 * field's text to onSearch, and the close icon dismisses the popup.
 */
package com.pk.im.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pk.im.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SendOrderPopup(context: Context?) : BasePopupWindow(context) {

    var recyclerview: RecyclerView? = null
    var tv_top_title: TextView? = null

    /**
     * If null, search taps are ignored.
     */
    var onSearch: ((value: String) -> Unit)? = null
    var popupContext = context
    init {
        setContentView(createPopupById(R.layout.popup_send_order))
    }

    override fun onViewCreated(contentView: View) {
        recyclerview = contentView.findViewById(R.id.recyclerview)
        tv_top_title = contentView.findViewById(R.id.tv_top_title)
        contentView.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_search)?.setOnClickListener {
            // Read at tap time and passed on as typed, untrimmed, so an empty field yields an
            // empty string.
            val value = contentView.findViewById<EditText>(R.id.ed_content)!!.text.toString()
            onSearch?.invoke(value)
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
