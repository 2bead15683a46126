/*
 * Previews the balance deduction when a row of ChangeOrderSubmitAct's balance popup is tapped: asks
 * for the money breakdown with yue set to the row's code ("1" use the balance, "0" not) and shows
 * the deduction in the popup. The screen's own flag changes only when the popup is confirmed.
 */
package com.zalvalio.ornaments.activity

import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.popup.DkPopup

suspend fun dkItemSure(act: ChangeOrderSubmitAct, code: String, popup: DkPopup) {
    with(act) {
        showProgress()
        val body = MemoOrderMoneyDetailBody()
        body._id = _id
        body.yue = code
        val result = viewModel.getMemoOrderMoneyDetail(body)
        dismissProgress()
        if (checkHttpCode(result.code, result.msg)) {
            popup.setPrice("¥${Utils.Decimal1(result.data!!.orderYue.toString())}")
        }
    }
}
