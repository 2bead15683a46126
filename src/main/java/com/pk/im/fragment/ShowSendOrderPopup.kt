/*
 * Loads goods for info.to via scCaveGoodslist2 with an empty keyword and lists them in a bottom
 * SendOrderPopup, whose search callback repeats the request with the typed keyword and rebinds the
 * same list. A progress indicator shows around each request, and only the first request toasts its
 * failure.
 */
package com.pk.im.fragment

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.pk.im.entity.CollectInfoEntity
import com.pk.im.popup.SendOrderPopup
import kotlinx.coroutines.launch

suspend fun ChatFragment.showSendOrderPopup() {
    showProgress()
    val result = viewModel!!.scCaveGoodslist2(1, 200, info!!.to, "")

    dismissProgress()
    if (result.code == 0) {
        // A null list becomes an empty one, so the popup still opens, just without rows.
        var res = (result.data?.list ?: arrayListOf<CollectInfoEntity>()) as ArrayList<CollectInfoEntity>

        val popupView: SendOrderPopup =SendOrderPopup(context).apply {
                    setPopupGravity(Gravity.BOTTOM)
                    showPopupWindow()
                    onSearch = { content ->
                        viewModel?.viewModelScope?.launch {
                            showProgress()
                            val resultA =
                                viewModel!!.scCaveGoodslist2(1, 200, info!!.to, content)
                            dismissProgress()

                            if (resultA.code == 0) {
                                var resA = (resultA.data?.list ?: arrayListOf<CollectInfoEntity>()) as ArrayList<CollectInfoEntity>
                                // this@apply is the popup, so the results replace its rows; a
                                // failed search keeps the old rows.
                                setOrderAdapter(requireContext(), recyclerview!!, resA, this@apply,false)

                            }
                        }
                    }
                }
        // The first rows are bound only after the popup is already shown.
        setOrderAdapter(requireContext(), popupView.recyclerview!!, res, popupView,false)


    } else {

        toasterr(result.msg)

    }
}
