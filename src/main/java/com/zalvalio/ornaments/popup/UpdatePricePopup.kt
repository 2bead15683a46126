/*
 * Shows a price-editing dialog that scales in and out from the centre. It exposes its input field,
 * price label and save button so the caller can read the entered value and attach the save action.
 * The popup itself only handles cancel, by dismissing.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.TextView
import com.zalvalio.ornaments.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class UpdatePricePopup(private var context: Context) : BasePopupWindow(context) {

    /**
     * These three fields stay null until onViewCreated binds them from the layout, so callers must
     * wait for the content view before using them.
     */
    var ed_content: EditText ? = null
    var tv_price: TextView ? = null
    var tv_save: TextView ? = null


    init {
        setContentView(createPopupById(R.layout.popup_update_price))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        ed_content = contentView.findViewById(R.id.ed_content)
        tv_price = contentView.findViewById(R.id.tv_price)
        tv_save = contentView.findViewById(R.id.tv_save)

        val tvCancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        // Cancel only dismisses and does not notify the caller.
        tvCancel?.setOnClickListener {
            dismiss()
        }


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
