/*
 * Centered popup that scales in and out and shows a tips message. Both its cancel and its save
 * buttons only dismiss it. Callers push text through showTisp and setTitle. Both use safe calls,
 * so they do nothing while their view field is null.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView

import com.zalvalio.ornaments.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 授权提示
 */
class AuthTipsPopup(private val popupContext: Context) : BasePopupWindow(popupContext) {

    var tv_save: TextView? = null
    var tv_title: TextView? = null
    var tv_tips: TextView? = null
    var ed_content: EditText? = null
    var onSure: ((name: String) -> Unit)? = null
    var onIntoIntegral: (() -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.popup_auth_tips))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        tv_tips = contentView.findViewById(R.id.tv_tips)
        tv_save = contentView.findViewById(R.id.tv_save)
        ed_content = contentView.findViewById(R.id.ed_content)

        contentView.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
        // Save closes the popup just as cancel does and does not read ed_content.
        tv_save?.setOnClickListener {
            dismiss()
        }
    }

    fun setTitle(str: String) {
        tv_title?.text = str
    }

    fun showTisp(str: String) {
        // The string is parsed as HTML, so tags such as bold or line breaks render as styled text
        // rather than as literal characters.
        tv_tips?.text = Html.fromHtml(str)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.CENTER)
            .toDismiss()
    }
}
