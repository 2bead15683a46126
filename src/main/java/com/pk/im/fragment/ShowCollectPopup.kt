/*
 * Follows the same flow as showSendOrderPopup, but queries goods for info.from, titles the popup
 * 我的藏品 and passes true as the last setOrderAdapter argument. The first request's failure is
 * toasted; a failed search leaves the current rows unchanged.
 */
package com.pk.im.fragment

import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.pk.im.entity.CollectInfoEntity
import com.pk.im.popup.SendOrderPopup
import kotlinx.coroutines.launch

//藏品
suspend fun ChatFragment.showCollectPopup() {
    showProgress()
    val result = viewModel!!.scCaveGoodslist2(1, 200, info!!.from, "")

    dismissProgress()
    if (result.code == 0) {
        // A null list becomes empty, so the popup still opens without rows.
        var res = (result.data?.list ?: arrayListOf<CollectInfoEntity>()) as ArrayList<CollectInfoEntity>

        val popupView: SendOrderPopup =SendOrderPopup(context).apply {
                    setPopupGravity(Gravity.BOTTOM)
                    showPopupWindow()
                    tv_top_title?.setText("我的藏品")
                    onSearch = { content ->
                        viewModel?.viewModelScope?.launch {
                            showProgress()
                            val resultA =
                                viewModel!!.scCaveGoodslist2(1, 200, info!!.from, content)
                            dismissProgress()

                            if (resultA.code == 0) {
                                var resA = (resultA.data?.list ?: arrayListOf<CollectInfoEntity>()) as ArrayList<CollectInfoEntity>
                                setOrderAdapter(requireContext(), recyclerview!!, resA, this@apply,true)

                            }
                        }
                    }
                }
        // true here differs from the false that showSendOrderPopup passes for info.to goods.
        setOrderAdapter(requireContext(), popupView.recyclerview!!, res, popupView,true)


    } else {

        toasterr(result.msg)

    }
}
