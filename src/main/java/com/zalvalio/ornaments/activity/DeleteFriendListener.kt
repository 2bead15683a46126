/*
 * Confirm handler for the delete-friend popup. It closes the dialog, then runs the delete in
 * viewModelScope, so the work is cancelled if the ViewModel is cleared.
 */
package com.zalvalio.ornaments.activity

import androidx.lifecycle.viewModelScope

import com.zalvalio.ornaments.popup.Tips2Popup

import kotlinx.coroutines.launch

/**
 * ta的信息页面  删除好友 监听实现类
 */
class DeleteFriendListener(private val popup: Tips2Popup, private val act: TaInfoAct) :
    Tips2Popup.OnSure {
    override fun sure() {
        popup.dismiss()
        act.viewModel.viewModelScope.launch {
            act.deleteFriend()
        }
    }
}
