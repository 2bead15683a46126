/*
 * Handles the two actions of the reject-refund popup. sel() loads the refusal-cause dictionary,
 * stores it on the activity and lets the user pick one from a wheel popup. The pick is written
 * both to the popup's tvSel label and to the activity's afterSaleCause. sure() requires that cause
 * and a description, joins the uploaded image paths and submits the rejection, finishing the
 * activity on success. A pick made through sel() must therefore come before sure() can pass its
 * first check.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.R
import cn.pk.mylibrary.popup.WheelViewPopup
import com.zalvalio.ornaments.entity.SalenoRefundBody
import com.zalvalio.ornaments.popup.RefundPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the activity whose state and viewModel both actions use, plus the popup whose tvSel label
 * shows the chosen cause.
 */
class RefundSelListener(
    private var act: AfterSalesInfo1Act,
    private var mContext: Context, private var
    popup: RefundPopup
) : RefundPopup.Sel {

    override fun sure(str: String) {
        if (TextUtils.isEmpty(act.afterSaleCause)) {
            act.toasterr("请选择拒绝理由")
        } else if (TextUtils.isEmpty(str)) {
            act.toasterr("请输入具体描述")
        } else {
            // imgs stays empty when there is no adapter or when no entry qualifies.
            var imgs = ""
            if (null != act.Picadapter) {
                if (act.Picadapter!!.datas.size > 4) {
                    act.showToast(1, "最多上传3张图片");
                    return
                } else {
                    var buffer = StringBuffer()
                    for (i in act.Picadapter!!.datas) {
                        // Only entries whose state is 0 contribute paths, each followed by a
                        // comma, for example "a.jpg,b.jpg,".
                        if (i.getState() == 0)
                            buffer.append(i.path).append(",")
                    }
                    // The length check keeps deleteCharAt from running on an empty buffer;
                    // otherwise the trailing comma is dropped, giving "a.jpg,b.jpg".
                    if (buffer.length >= 1)
                        imgs = buffer.deleteCharAt(buffer.length - 1).toString()
                }

            }
            var params = SalenoRefundBody()
            params.setAfterSaleCause(act.afterSaleCause)
            params.setRefundCode(act.refundCode)
            params.setAfterSaleMsg(str)
            params.setRefundImg(imgs)
            act.viewModel.viewModelScope.launch {
                act.showProgress()
                var result = act.viewModel.salenoRefund(params)
                act.dismissProgress()
                // Nothing further happens unless checkHttpCode accepts the response.
                if (act.checkHttpCode(result.code, result.msg)) {
                    // Two 200 ms pauses separate the toast from finish(), which closes the
                    // activity after a successful rejection.
                    delay(200)
                    act.toast(result.msg)
                    delay(200)
                    act.finish()
                }


            }
        }
    }

    override fun sel() {
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            // This dictionary key selects the list of refusal causes.
            var result = act.viewModel.getDictList("car_service_refuse_cause")
            act.dismissProgress()
            if (act.checkHttpCode(result.code, result.msg)) {
                // The full dictionary list is stored on the activity, and its labels are copied in
                // the same order into list for the wheel.
                act.datalist = result.data!!
                var list: ArrayList<String> = ArrayList()
                for (i in result.data!!) {
                    list.add(i.dictLabel)
                }
                val wheelViewPopup = WheelViewPopup(mContext, list)
                wheelViewPopup.setPopupGravity(Gravity.CENTER or Gravity.BOTTOM)
                wheelViewPopup.showPopupWindow()
                // setData is called after showPopupWindow.
                wheelViewPopup.setData()//赋值
                wheelViewPopup.setWheelViewClick(object : WheelViewPopup.WheelViewClick {
                    override fun click(s: String?) {
                        // Once a choice is made, the label's text colour is set to the library's
                        // _000000 colour resource.
                        popup.tvSel.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color._000000
                            )
                        )
                        // A null or empty selection falls back to the first label in list.
                        if (TextUtils.isEmpty(s)) {
                            popup.tvSel.text = list[0]
                        } else {
                            popup.tvSel.text = s
                        }
                        // The cause is read back from the label, so the stored afterSaleCause
                        // always equals the text shown.
                        var cause = popup.tvSel.text.toString()
                        act.afterSaleCause = cause
                        wheelViewPopup.dismiss()
                    }
                })
            }
        }
    }
}
