/*
 * Submits an after-sales request through the view model, then closes the popup, toasts success and
 * sets intoAfter before calling saleview.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.entity.SaleaddBody
import com.zalvalio.ornaments.popup.AfterSalesPopup
import kotlinx.coroutines.delay

internal suspend fun AfterSalesInfo1Act.sure(body: SaleaddBody,pop:AfterSalesPopup){
    val result = viewModel.saleadd(body)
    dismissProgress()
    // A nonzero code stops here: the message goes to toasterr and the popup stays open.
    if(result.code != 0)return toasterr(result.msg)
    pop.dismiss()
    delay(200L)
    toast("提交成功")
    delay(200L)
    intoAfter = true
    saleview()
}
