/*
 * Handles the confirm action of the DkPopup deduction popup. It stores the chosen code as the
 * activity's balance deduction, then asks the view model for the order amounts for one unit of the
 * activity's gcode. On success it writes the payable and deducted amounts into the pay popup.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.popup.DkPopup
import kotlinx.coroutines.launch

internal class DkSureListener(
    private val act: ServiceOrderInfoAct, private val popup: DkPopup
) :DkPopup.OnSelectClick{

    override fun sure(code: String) {
        act.balanceDeduction = code
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            val body = OrderMoneyDetailBody()
            body.yue = act.balanceDeduction
            val items = ArrayList<ScEcomOrderssaveBody.OrderDetailParamsListDTO>()
            val item = ScEcomOrderssaveBody.OrderDetailParamsListDTO()
            item.gcode = act.gcode
            item.gorderCount = 1
            items.add(item)
            body.orderDetailParamsList = items
            val result = act.viewModel.getOrderMoneyDetail(body)
            act.dismissProgress()
            // A non-zero result code leaves the pay popup's prices unchanged.
            if (result.code == 0) {
                act.payPopup!!.setPrice(Utils.Decimal1(result.data!!.orderMoneyShifu.toString()))
                act.payPopup!!.tv_y_price.text = "减¥${Utils.Decimal1(result.data!!.orderYue.toString())}"
            }
        }
        // This runs right after launch returns, so the popup closes before the amount request
        // completes.
        popup.dismiss()
    }
}
