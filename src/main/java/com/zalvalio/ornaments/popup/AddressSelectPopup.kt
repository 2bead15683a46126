/*
 * Popup for confirming an address. It inflates popup_address_select, binds its views into public
 * fields, and slides up from the bottom edge, then back down on dismiss. It sets no text,
 * visibility or click handlers itself. The caller fills tvUser, tvAddress and the other views once
 * setContentView in init has run onViewCreated.
 */
package com.zalvalio.ornaments.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalvalio.ornaments.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 选择地址确认
 */
class AddressSelectPopup(@get:JvmName("getContext_2") var context: Context?) : BasePopupWindow(context) {
    var image_buy: ImageView? = null
    var lin_address: LinearLayout? = null
    var tvUser: TextView? = null
    var tvAddress: TextView? = null
    var tvAreaNames: TextView? = null
    var imageDef: ImageView? = null
    var linAddressInfo: LinearLayout? = null
    var tvNoData: TextView? = null

    init {
        setContentView(createPopupById(R.layout.popup_address_select))
    }

    /**
     * Every view field stays null until this runs, so callers must use safe calls or wait until
     * the popup is built.
     */
    override fun onViewCreated(contentView: View) {
        image_buy = contentView.findViewById(R.id.image_buy)
        lin_address = contentView.findViewById(R.id.lin_address)
        tvUser = contentView.findViewById(R.id.tv_user)
        tvAddress = contentView.findViewById(R.id.tv_address)
        tvAreaNames = contentView.findViewById(R.id.tv_areaNames)
        imageDef = contentView.findViewById(R.id.image_def)
        linAddressInfo = contentView.findViewById(R.id.lin_address_info)
        tvNoData = contentView.findViewById(R.id.tv_no_data)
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
