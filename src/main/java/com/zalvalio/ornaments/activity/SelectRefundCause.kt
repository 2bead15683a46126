/*
 * Lets the user pick a refund reason. select() loads the refund-cause dictionary and lists its
 * labels in a bottom wheel popup. A pick writes the label into refundPopup.tvSel and the matching
 * dictValue into act.afterSaleCause. The fetched entries are kept on act.datalist so the click
 * handler can map the label back to its value.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.TextUtils
import android.view.Gravity

import androidx.core.content.ContextCompat

import cn.pk.mylibrary.R
import cn.pk.mylibrary.popup.WheelViewPopup

import com.zalvalio.ornaments.popup.RefundPopup

/**
 * Describe : 退款理由
 */
internal class SelectRefundCause(
    private val act: AfterSalesInfoAct,
    private val context: Context?,
    private val refundPopup: RefundPopup
) {

    suspend fun select() {
        act.showProgress()
        val res = act.viewModel.getDictList("ecom_refuse_cause")
        act.dismissProgress()
        // The popup only opens when the dictionary request succeeds.
        if (act.checkHttpCode( res.code, res.msg)) {
            act.datalist = res.data

            val list: ArrayList<String> = ArrayList<String>()
            for (i in res.data!!.indices) {
                list.add((res.data!!).get(i).dictLabel)
            }

            val wheelViewPopup = WheelViewPopup(context!!, list)
            wheelViewPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            wheelViewPopup.showPopupWindow()
            wheelViewPopup.setData()

            wheelViewPopup.setWheelViewClick { data ->
                refundPopup.tvSel.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color._000000
                    )
                )
                // An empty pick falls back to the first label.
                if (TextUtils.isEmpty(data)) {
                    refundPopup.tvSel.setText(list.get(0))
                } else {
                    refundPopup.tvSel.setText(data)
                }
                val s = refundPopup.tvSel.getText().toString()
                val datalist = act.datalist
                // Labels are matched by equality; if labels repeat, the last match wins, and if
                // none matches, afterSaleCause keeps its previous value.
                for (i in datalist!!.indices) {
                    if (datalist.get(i).dictLabel == s) {
                        act.afterSaleCause = datalist.get(i).dictValue
                    }
                }
                wheelViewPopup.dismiss()
            }
        }
    }
}
