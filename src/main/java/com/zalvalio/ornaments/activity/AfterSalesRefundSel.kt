/*
 * Handles the refund popup's callbacks on the after-sales screen. Picking a rejection reason runs
 * SelectRefundCause in the view model's scope. Confirming validates the form, joins the uploaded
 * image paths into one string and submits a rejection, then reports the result through the
 * activity.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import com.zalvalio.ornaments.entity.SalenoRefundBody
import com.zalvalio.ornaments.popup.RefundPopup

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AfterSalesRefundSel(
    private val act: AfterSalesInfoAct,
    private val popup: RefundPopup,
    private val context: Context,
) : RefundPopup.Sel {
    override fun sel() {
        act.viewModel.viewModelScope.launch {
            SelectRefundCause(act, context, popup).select()
        }
    }

    /**
     * Checks run in order, cause before description, so only the first missing field is reported
     * and nothing is sent.
     */
    override fun sure(str: String) {
        if (TextUtils.isEmpty(act.afterSaleCause)) {
            act.toasterr("请选择拒绝理由")
            return
        }
        if (TextUtils.isEmpty(str)) {
            act.toasterr("请输入具体描述")
            return
        }
        var content_pic_str = ""
        if (act.Picadapter != null) {
            if (act.Picadapter!!.getDatas().size > 4) {
                act.showToast(1, "最多上传3张图片")
                return
            }
            val sb = StringBuffer()
            // Only entries with state 0 are collected, and each path gets a trailing comma, so
            // paths a and b build a,b, before being trimmed to a,b.
            for (bean in act.Picadapter!!.getDatas()) {
                if (bean.state == 0) sb.append(bean.path).append(",")
            }

            // ！！！ 判断至少有一个 才 执行删除最后一个
            if (sb.length > 1) {
                sb.deleteCharAt(sb.length - 1)
                content_pic_str = sb.toString()
            }
        }
        val body = SalenoRefundBody()
        body.refuseCause = act.afterSaleCause
        //售后编号
        body.refundCode = act.refundCode
        //拒绝描述
        body.refuseMsg = str
        //拒绝图片
        body.refuseImg = content_pic_str
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            // Type 3 picks the service rejection call and every other type uses the ordinary one,
            // both with the same body.
            val result = if (act.Type != 3) {
                //普通拒绝
                act.viewModel.salenoRefund(body)
            } else {
                //服务拒绝
                act.viewModel.refuseServiceRefund(body)
            }
            act.dismissProgress()
            // A failing code ends the coroutine here, so the popup stays open.
            if (!act.checkHttpCode(result.getCode(), result.getMsg())) {
                return@launch
            }
            popup.dismiss()
            delay(200)
            act.toast(result.getMsg())
            delay(200)
            act.saleview()
        }
    }
}
