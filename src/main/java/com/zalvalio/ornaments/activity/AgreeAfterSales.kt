/*
 * Suspending helper, called from a coroutine, that approves a refund of the amount given as
 * price, using the service endpoint for type 3; only on code 0 does it close the
 * popup and call saleview.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.popup.OrderRefundPopup

import kotlinx.coroutines.delay

suspend fun agreeAfterSales(act: AfterSalesInfoAct, price: Double, popup: OrderRefundPopup) {
    act.showProgress()
    val body = SaleagreeBody()
    body.refundCode = act.refundCode
    body.refundMoney = price.toString()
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
