/*
 * Confirm handler for the unfollow popup. It closes the dialog, then runs the unfollow in
 * viewModelScope, so the work is cancelled if the ViewModel is cleared.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope

import com.zalvalio.ornaments.popup.Tips2Popup

import kotlinx.coroutines.launch

/**
 * ta的信息页面  取消关注 监听实现类
 */
class CancelFollowListener(private val popup: Tips2Popup, private val act: TaInfoAct) :
    Tips2Popup.OnSure {
    override fun sure() {
        popup.dismiss()
        act.viewModel.viewModelScope.launch {
            act.cancelFollow()
        }
    }
}
