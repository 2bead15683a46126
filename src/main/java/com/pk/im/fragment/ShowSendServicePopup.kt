/*
 * Fetches the service list for info.to via listService and shows it in a bottom SendServicePopup
 * bound by setServiceOrderAdapter, with no search; a failed request only toasts its message.
 */
package com.pk.im.fragment

import android.view.Gravity
import com.pk.im.entity.ListServiceEntity
import com.pk.im.popup.SendServicePopup

//发送服务
suspend fun ChatFragment.showSendServicePopup() {
    showProgress()
    val result = viewModel!!.listService(1, 100, info!!.to)
    dismissProgress()
    var res = arrayListOf<ListServiceEntity.DataDTO.ListDTO>()
    if (result.code == 0) {
        // A null list becomes empty, so the popup opens without rows.
        res = (result.data?.list ?: arrayListOf<ListServiceEntity.DataDTO.ListDTO>()) as ArrayList<ListServiceEntity.DataDTO.ListDTO>

        val popupView: SendServicePopup =SendServicePopup(context).apply {
                    setPopupGravity(Gravity.BOTTOM)
                    showPopupWindow()
                }
        setServiceOrderAdapter(requireContext(), popupView.recyclerview!!, res, popupView,false)


    } else {

        toasterr(result.msg)

    }
}
