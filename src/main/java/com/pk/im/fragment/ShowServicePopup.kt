/*
 * Fetches the service list through the view model with a progress indicator shown, then opens a
 * bottom-anchored SendServicePopup whose recycler view is filled by setServiceOrderAdapter; a
 * nonzero code only shows an error toast.
 */
package com.pk.im.fragment

import android.view.Gravity
import com.pk.im.entity.ListServiceEntity
import com.pk.im.popup.SendServicePopup

suspend fun ChatFragment.showServicePopup() {
    showProgress()
    val res = viewModel!!.listService( 1,100,info!!.from)
    dismissProgress()
    if (res.code==0) {
        // If data or its list is null, the popup still opens, just with no rows.
        var list = arrayListOf<ListServiceEntity.DataDTO.ListDTO>()
        if (res.data?.list != null) {
            list=res.data?.list!! as ArrayList<ListServiceEntity.DataDTO.ListDTO>
        }

        val popup= SendServicePopup(context)
        popup.popupGravity= Gravity.BOTTOM
        popup.showPopupWindow()
        popup.tv_top_title?.text="我的服务"
        setServiceOrderAdapter(requireContext(),popup.recyclerview!!,list,popup,true)

    }else{
        toasterr(res.msg)
    }
}
