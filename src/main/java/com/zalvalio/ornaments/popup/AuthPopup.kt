/*
 * Bottom popup that collects a user name and a phone number. Views are bound in onViewCreated.
 * Cancel closes the popup, and confirm reads both fields and hands them to onSure. The popup
 * neither checks the input nor closes itself on confirm, so the onSure handler decides whether to
 * dismiss.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalvalio.ornaments.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 认证
 */
class AuthPopup(@get:JvmName("getContext_2") var context: Context?) : BasePopupWindow(context) {
    var ed_username: EditText? = null
    var ed_phone: EditText? = null
    var tv_cancel: TextView? = null
    var recyclerview: RecyclerView? = null

    /**
     * Set through setOnSure before the user taps confirm; while it is null the tap does nothing.
     */
    private var onSure: ((username: String, phone: String) -> Unit)? = null
    fun setOnSure(onSure: (username: String, phone: String) -> Unit) { this.onSure = onSure }
    init {
        setContentView(createPopupById(R.layout.popup_auth))
    }

    override fun onViewCreated(contentView: View) {
        ed_username = contentView.findViewById(R.id.ed_username)
        tv_cancel = contentView.findViewById(R.id.tv_cancel)
        ed_phone = contentView.findViewById(R.id.ed_phone)

        // This looks the view up again rather than using tv_cancel, which holds the same view.
        contentView.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }
        contentView.findViewById<TextView>(R.id.tv_sure)?.setOnClickListener {
            // The !! cannot fail because this listener is attached only after the fields above are
            // assigned. Empty input arrives as an empty string.
            val username = ed_username!!.text.toString()
            val phone = ed_phone!!.text.toString()
            onSure?.invoke(username, phone)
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
