/*
 * Recomputes the order price when the user chooses whether to use points. It builds a GetpriceBody
 * from the activity's coupon, balance and order lines plus the given integral code, then calls
 * viewModel.getprice while the progress indicator shows. On success it updates the total and the
 * popup's discount.
 */
package com.zalvalio.ornaments.activity

import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.entity.GetpriceBody
import com.zalvalio.ornaments.popup.JiFenPopup
import java.math.BigDecimal

/**
 * 是否使用积分
 */
suspend fun ChangeOrderSubmitAct.changeOrderSubmitActSure(code: String, popup: JiFenPopup) {
    showProgress()
    val getpriceBody = GetpriceBody()
    getpriceBody.couponCode = couponCode
    getpriceBody.integralDeduction = code
    getpriceBody.balanceDeduction = balanceDeduction
    if (null != orderList) {
        getpriceBody.orderDetailHLParamsList = orderList!!.orderDetailHLParamsList
    }
    val result = viewModel.getprice(getpriceBody)
    dismissProgress()
    if (checkHttpCode(result.code, result.msg)) {
        val data = result.data
        if (null != data) {

            viewBinding.tvTotal.text = Utils.Decimal1(data.needPayMoney.toString())

            // Discount is sumprice minus needPayMoney, e.g. 100 - 85.5 = 14.5, formatted here and
            // again inside setPrice.
            val subtract = BigDecimal(sumprice).subtract(BigDecimal(data.needPayMoney))
            var zkPrice = subtract.toString()
            zkPrice = Utils.Decimal1(zkPrice)

            popup.setPrice("¥" + Utils.Decimal1(zkPrice))

        }
    } else {
        toasterr(result.msg)
    }
}
