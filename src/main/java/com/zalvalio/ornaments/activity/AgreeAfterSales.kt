/*
 * Suspending helper, called from a coroutine, that approves a refund of the amount held in the
 * shared price reference, using the service endpoint for type 3; only on code 0 does it close the
 * popup and call saleview.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.popup.OrderRefundPopup

import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

suspend fun agreeAfterSales(act: AfterSalesInfoAct, price: Ref.DoubleRef, popup: OrderRefundPopup) {
    act.showProgress()
    val body = SaleagreeBody()
    body.refundCode = act.refundCode
    body.refundMoney = price.element.toString()
    val result = if (act.Type != 3) {
        //普通同意
        act.viewModel.saleagree(body)
    } else {
        //服务同意
        act.viewModel.agreeServiceRefund(body)
    }
    act.dismissProgress()
    if (result.getCode() != 0) {
        act.toasterr(result.getMsg())
    } else {
        act.toast("已成功退款")
        popup.dismiss()
        delay(200)
        act.saleview()
    }
}
