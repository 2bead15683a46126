/*
 * Handles the share popup's choices for an order: two WeChat goods shares that differ only in the
 * int argument (0 or 1), and an in-app share of orderCode.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.popup.ShareOrderPopup
import com.zalvalio.ornaments.utils.ShareUtils

class OrderShareSel(
    private val act: ChangeOrderInfoAct,
    private val url: String
) : ShareOrderPopup.Sel {

    override fun wx() {
        with(act) {
            ShareUtils.shareWxGoods(
                mContext!!,
                url,
                getEmptyString(gimg),
                0, "快来藏贝，看看我的收藏吧~"
            )
        }
    }

    override fun pyq() {
        with(act) {
            ShareUtils.shareWxGoods(
                mContext!!,
                url,
                getEmptyString(gimg),
                1, "快来藏贝，看看我的收藏吧~"
            )
        }
    }

    override fun onSite() {
        with(act) {
            ShareUtils.shareFriend(
                mContext!!,
                1, orderCode
            )
        }
    }
}
