/*
 * Asks the view model for the order's money breakdown for a given balance amount. It then writes
 * the formatted totals into the activity's views and fields and shows the deduction in the balance
 * popup. The progress indicator covers only the network call.
 */
package com.zalvalio.ornaments.activity

import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.entity.MemoOrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.popup.DkPopup
import java.math.BigDecimal

suspend fun ChangeOrderSubmitAct.loadOrderMoneyDetail(yue: String, popup: DkPopup) {
    showProgress()
    val body = MemoOrderMoneyDetailBody()
    body._id = _id
    body.yue = yue
    val result = this.viewModel.getMemoOrderMoneyDetail(body)
    dismissProgress()
    // checkHttpCode decides success; otherwise the server message is shown as an error toast.
    if (checkHttpCode(result.code, result.msg)) {
        val resultData: OrderMoneyDetailEntity.DataDTO? = result.data
        // A successful code with null data leaves every view and field unchanged.
        if (resultData != null) {
            orderMoney = Utils.Decimal1(resultData.orderMoney.toString())
            viewBinding.tvOrderMoney.text = "¥$orderMoney"
            viewBinding.tvYPrice.text = "减¥${Utils.Decimal1(resultData.orderYue.toString())}"
            viewBinding.tvOrderMoneyShifu.text =
                "¥${Utils.Decimal1(resultData.orderMoneyShifu.toString())}"
            viewBinding.tvTotal.text =
                Utils.Decimal1(resultData.orderMoneyShifu.toString())
            // Adds orderYue to zero with BigDecimal, so orderYue 12.5 gives 12.5 before Decimal1
            // formats it for yh_price and the popup.
            yh_price = Utils.Decimal1(
                BigDecimal("0").add(BigDecimal(resultData.orderYue.toString())).toString()
            )
            popup.setPrice("¥${Utils.Decimal1(yh_price)}")

        }
    } else {
        toasterr(result.msg)
    }
}
