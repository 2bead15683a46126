/*
 * Confirms account logoff from a tips popup: it closes the popup, calls the view model's logoff
 * for the fragment's phone number and resets the fragment to its logged-out state.
 */
package com.zalvalio.ornaments.fragment

import androidx.lifecycle.viewModelScope
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.entity.LogoffBody
import com.zalvalio.ornaments.popup.Tips2Popup
import kotlinx.coroutines.launch

class LogoffSureListener(private val popup: Tips2Popup, private val fragment: MineFragment) :
    Tips2Popup.OnSure {
    override fun sure() {
        popup.dismiss()
        fragment.viewModel!!.viewModelScope.launch {
            val body = LogoffBody()
            body.phoneNumber = fragment.phoneNumber
            fragment.showProgress()
            val result = fragment.viewModel!!.logoff(body)
            fragment.dismissProgress()
            // phoneNumber is cleared only on code 0, but noLogin, the notice refresh and the list
            // rebind run whatever the result.
            if (result.code == 0) {
                fragment.phoneNumber = ""
            }
            fragment.noLogin()
            (fragment.requireActivity() as MainAct).getNoticeNums()
            fragment.appAdapter?.notifyDataSetChanged()
        }
    }

}
