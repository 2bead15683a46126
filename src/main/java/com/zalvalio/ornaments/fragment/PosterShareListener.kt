/*
 * Routes each choice in the share popup to a MineFragment share action, dismissing the popup
 * first. The two WeChat choices run in the view model's coroutine scope, so progress shows before
 * the suspend share calls. The other two pass the popup's fl view straight to the fragment.
 */
package com.zalvalio.ornaments.fragment

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.popup.Share1Popup
import kotlinx.coroutines.launch

class PosterShareListener(private val fragment: MineFragment, private val popup: Share1Popup) :
    Share1Popup.Sel {
    override fun wx() {
        fragment.viewModel!!.viewModelScope.launch {
            popup.dismiss()
            fragment.showProgress()
            fragment.wxShare()
        }
    }

    override fun pyq() {
        fragment.viewModel!!.viewModelScope.launch {
            popup.dismiss()
            fragment.showProgress()
            fragment.wxPyqShare()
        }
    }

    override fun dy() {
        popup.dismiss()
        fragment.shareDy1(popup.fl)
    }

    override fun qq() {
        popup.dismiss()
        fragment.onClickShare1(popup.fl)
    }

    /**
     * The confirm choice has no action here.
     */
    override fun sure() {
    }
}
