/*
 * Handles the share popup's three choices for a service order screen, passing the screen's
 * context, image or order code to ShareUtils.
 */
package com.zalvalio.ornaments.activity

import android.content.Context

import com.zalvalio.ornaments.popup.ShareOrderPopup
import com.zalvalio.ornaments.utils.ShareUtils

class ShareOrderSel(
    private val act: ServiceOrderInfoAct,
    private val url: String
) : ShareOrderPopup.Sel {

    override fun wx() {
        // The !! throws if the screen's context is null.
        val context: Context = act.mContext!!
        ShareUtils.shareWxGoods(context, url, act.getEmptyString(act.gimg), 0, "快来藏贝，看看我的服务吧~")

    }

    override fun pyq() {
        val context: Context = act.mContext!!
        // Differs from wx only in passing 1 rather than 0 as the fourth argument.
        ShareUtils.shareWxGoods(context, url, act.getEmptyString(act.gimg), 1, "快来藏贝，看看我的服务吧~")

    }

    override fun onSite() {
        val context: Context = act.mContext!!
        ShareUtils.shareFriend(context, 4,act.orderCode)
    }
}
