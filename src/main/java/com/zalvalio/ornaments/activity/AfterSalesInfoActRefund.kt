/*
 * The buyer's side of AfterSalesInfoAct's after-sales popup. selectRefund loads the after-sales
 * causes into a bottom wheel; a pick shows its label in the popup's cause row and stores its
 * dictValue in refundCause. submitRefund sends the claim (add2 for service orders, Type 3, add for
 * the others) and on success closes the popup and reloads the records.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.pk.mylibrary.popup.WheelViewPopup
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.RefundOrderBody
import com.zalvalio.ornaments.popup.AfterSalesPopup

suspend fun AfterSalesInfoAct.selectRefund(popup: AfterSalesPopup) {
    showProgress()
    val res = viewModel.getDictList("ecom_order_after_cause")
    dismissProgress()
    if (!checkHttpCode(res.code, res.msg)) return
    val causes = res.data ?: return
    datalist = causes
    val list = ArrayList<String>()
    causes.forEach { list.add(it.dictLabel) }
    val wheelViewPopup = WheelViewPopup(mContext!!, list)
    wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    wheelViewPopup.showPopupWindow()
    wheelViewPopup.setData()
    wheelViewPopup.setWheelViewClick { s ->
        // An empty pick falls back to the first label.
        val label = if (TextUtils.isEmpty(s)) list[0] else s
        val tvSel = popup.contentView.findViewById<TextView>(R.id.tv_sel)!!
        tvSel.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._000000))
        tvSel.text = label
        causes.firstOrNull { it.dictLabel == label }?.let { refundCause = it.dictValue }
        wheelViewPopup.dismiss()
    }
}

suspend fun AfterSalesInfoAct.submitRefund(body: RefundOrderBody, popup: AfterSalesPopup) {
    // The caller has already shown the progress dialog.
    val result = if (Type == 3) viewModel.refundOrder3(body) else viewModel.refundOrder1(body)
    dismissProgress()
    if (checkHttpCode(result.code, result.msg)) {
        popup.dismiss()
        toast("提交成功")
        saleview()
    }
}
