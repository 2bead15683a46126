/*
 * Handles the coupon popup's callbacks for ChangeOrderSubmitAct. Confirming or cancelling writes
 * the coupon code and discount back into the activity, recalculates its price and closes the
 * popup. The left and right handlers switch which popup layout is visible and load that tab's
 * coupons in the view model's scope.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.popup.SelectYhjPopup
import kotlinx.coroutines.launch

class CouponSelectClick(
    private val act: ChangeOrderSubmitAct,
    private val popup: SelectYhjPopup
) : SelectYhjPopup.OnSelectClick {
    override fun sure(list: ArrayList<ListDataEntity.DataDTO.ListDTO>) {
        // Resets first so that confirming with nothing selected clears any earlier coupon.
        act.yhprice = 0.00
        act.couponCode = ""
        // Scans every entry; if several are selected, the last selected one wins.
        list.forEach {
            if (it.select) {
                act.couponCode = it.ocode
                act.yhprice = it.ymoney
            }
        }
        act.setPrice()
        popup.dismiss()

    }

    override fun cancel() {
        act.couponCode = ""
        act.yhprice = 0.00
        act.setPrice()
        popup.dismiss()

    }

    override fun left() {
        act.visible(popup.layout1)
        act.gone(popup.layout2)
        // The launch ties the loading to the view model's lifetime rather than to the popup.
        act.viewModel.viewModelScope.launch {
            act.changeOrderSubmitActLeft(popup)
        }
    }

    override fun right() {
        act.gone(popup.layout1)
        act.visible(popup.layout2)
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            // Loads the list for the current sumprice; on a nonzero code an error toast is shown.
            val result = act.viewModel.listData("4", act.sumprice.toString())
            act.dismissProgress()
            var list = arrayListOf<ListDataEntity.DataDTO.ListDTO>()
            if (result.code == 0) {
                val resultData: ListDataEntity.DataDTO? = result.data
                list = (resultData?.list as ArrayList<ListDataEntity.DataDTO.ListDTO>?) ?: arrayListOf()
            } else {
                act.toasterr(result.msg)
            }
            // Runs on failure too, so the popup then gets an empty list and the old entries are
            // replaced.
            popup.setAdapter(list)
        }
    }
}
