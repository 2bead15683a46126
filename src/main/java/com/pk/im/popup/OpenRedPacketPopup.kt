/*
 * Shows a centered popup that scales in and out, with an image, a user name and a message. A tap
 * anywhere on its root layout is reported through onSure. The view fields stay null until
 * onViewCreated finds them, so call the setters only after the content view exists. Before that,
 * setImage throws on the !! dereference of image, while the text setters silently do nothing.
 */
package com.pk.im.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class OpenRedPacketPopup(context: Context?) : BasePopupWindow(context) {

    var popupContext  = context
    var image: ImageView?=null
    var tvUserName: TextView?=null
    var tvRedMsg: TextView?=null
    /**
     * If left null, taps on the layout do nothing.
     */
    var onSure: (() -> Unit)? = null
    init {
        setContentView(createPopupById(R.layout.popup_open_red_packet))
    }

    override fun onViewCreated(contentView: View) {
        image=contentView.findViewById(R.id.image)
        tvUserName=contentView.findViewById(R.id.tv_userName)
        tvRedMsg=contentView.findViewById(R.id.tv_redMsg)
        contentView.findViewById<ConstraintLayout>(R.id.constraint)?.setOnClickListener {
            onSure?.invoke()
        }

    }

    /**
     * Glide loads url into image using the image view's own context.
     */
    fun setImage(url: String?) {
        GlideUtils.load(image!!.context,url,image)
    }
    fun setUserName(name: String?) {
        tvUserName?.setText(name)
    }
    fun setRedMsg(redMsg: String?) {
        tvRedMsg?.setText(redMsg)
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
