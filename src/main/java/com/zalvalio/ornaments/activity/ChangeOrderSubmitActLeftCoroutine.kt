/*
 * Loads the owner's coupon list for the current sumprice and fills the coupon popup; on a nonzero
 * code it shows the error and passes an empty list.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.ListDataEntity
import com.zalvalio.ornaments.popup.SelectYhjPopup

suspend fun ChangeOrderSubmitAct.changeOrderSubmitActLeft(popup: SelectYhjPopup) {
    showProgress()
    val result = viewModel.scEcomYhqOwnerlist(sumprice.toString())
    dismissProgress()

    var data = ArrayList<ListDataEntity.DataDTO.ListDTO>()
    if (result.code == 0) {
        data = result.data?.list as? ArrayList<ListDataEntity.DataDTO.ListDTO> ?: ArrayList()
    } else {
        toasterr(result.msg)
    }

    popup.setAdapter(data)
}
