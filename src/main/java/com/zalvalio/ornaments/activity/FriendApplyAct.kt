/*
 * Shows the user's incoming friend requests in a list and lets them accept or refuse pending ones.
 * doBusiness sets up the header, installs an empty adapter, then calls friendList, which loads the
 * requests in the view model's coroutine scope and swaps them into the adapter. Each row's two
 * buttons open a confirmation popup. Confirming sends the request's applyCode with status "1" or
 * "2" to handleFriendRequest, and on success reloads the whole list, so row states always come
 * from the server. The adapter must exist before friendList runs, because friendList only replaces
 * its data.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActFriendsApplyBinding
import com.zalvalio.ornaments.entity.FriendEntity
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.viewmodel.FriendApplyViewModel

import kotlinx.coroutines.launch

class FriendApplyAct : BaseFullscreenVMActivity<FriendApplyViewModel, ActFriendsApplyBinding>() {
    /**
     * Null until setAdapter builds it once in doBusiness; later loads call setDatas on this same
     * instance.
     */
    var adapter: CommonAdapter<FriendEntity.DataDTO.ListDTO>? = null
    override fun initParms(parms: Bundle?) {}

    /**
     * Only the back area is handled; doBusiness registers this activity as its click listener.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "好友申请"
        viewBinding.top.linLeft.setOnClickListener(this)
        // Creating the empty adapter first gives friendList's setDatas a target and attaches an
        // adapter to the list before any data arrives.
        setAdapter(arrayListOf<FriendEntity.DataDTO.ListDTO>())
        friendList()
    }

    fun friendList() {
        viewModel.viewModelScope.launch {
            showProgress()
            // One request for page 1 with size 200, with no further paging, so at most 200 entries
            // are loaded.
            val result = viewModel.friendList(1, 200)
            dismissProgress()
            if (result.code == 0) {
                val entity = result.data
                // When the response has no list, the adapter keeps its previous data, and the
                // empty check below uses that old size.
                entity?.list?.let {
                    adapter?.setDatas(it)
                }
                if (adapter?.datas!!.size == 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                }
            } else {
                // On a non-zero code only an error toast appears; the current list and view state
                // stay as they were.
                toasterr(result.msg)
            }
        }
    }

    fun setAdapter(list: ArrayList<FriendEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<FriendEntity.DataDTO.ListDTO>(mContext, R.layout.item_friends_apply, list) {
            override fun convert(holder: ViewHolder, t: FriendEntity.DataDTO.ListDTO) {
                GlideUtils.loadCircle(mContext, t.userHeader2, holder.getView<ImageView>(R.id.img_head))
                holder.setText(R.id.tv_userName, t.userName2)
                // The VIP badge shows only when userLevel2 is non-empty and parses above 1: "2"
                // shows it, while "1" or an empty value hides it.
                if (!TextUtils.isEmpty(t.userLevel2) && Integer.parseInt(t.userLevel2) > 1) {
                    holder.setVisible(R.id.image_vip, true)
                } else {
                    holder.setVisible(R.id.image_vip, false)
                }
                holder.setText(R.id.tv_time, Utils.getTime2(t.createTime))
                // Rows are reused, so every branch sets both lin_b and tv_status. "1" means
                // accepted, "2" means refused, and any other value shows the action buttons.
                if (t.applyStatus.equals("1")) {
                    holder.setVisible(R.id.lin_b, false)
                    holder.setVisible(R.id.tv_status, true)
                    holder.setText(R.id.tv_status, "已同意")
                } else if (t.applyStatus.equals("2")) {
                    holder.setVisible(R.id.lin_b, false)
                    holder.setVisible(R.id.tv_status, true)
                    holder.setText(R.id.tv_status, "已拒绝")
                } else {
                    holder.setVisible(R.id.lin_b, true)
                    holder.setVisible(R.id.tv_status, false)
                }
                // The accept button asks for confirmation first; nothing is sent until the popup's
                // sure callback runs.
                holder.getView<TextView>(R.id.tv_t1).setOnClickListener {
                    val popup = Tips2Popup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.settitle("确认同意该好友申请吗？")
                    popup.setcount("")
                    popup.setLetfTitle("再想想")
                    popup.setRightTitle("确定")
                    popup.setOnSure(object : Tips2Popup.OnSure {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                showProgress()
                                // Status "1" is the same code the row shows as accepted after the
                                // reload.
                                val result = viewModel.handleFriendRequest(t.applyCode, "1")
                                dismissProgress()
                                // On failure the popup stays open and the message is toasted, so
                                // the user can confirm again.
                                if (result.code == 0) {
                                    popup.dismiss()
                                    // The list is reloaded instead of editing this row, which
                                    // refreshes every row's status from the server.
                                    friendList()
                                } else {
                                    toast(result.msg)
                                }
                            }
                        }

                    })
                }
                // Mirrors the accept flow but sends status "2", which the rows show as refused.
                holder.getView<TextView>(R.id.tv_t2).setOnClickListener {
                    val popup = Tips2Popup(mContext)
                    popup.setPopupGravity(Gravity.CENTER)
                    popup.showPopupWindow()
                    popup.settitle("确认拒绝该好友申请吗？")
                    popup.setcount("")
                    popup.setLetfTitle("再想想")
                    popup.setRightTitle("确定")
                    popup.setOnSure(object : Tips2Popup.OnSure {
                        override fun sure() {
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val result = viewModel.handleFriendRequest(t.applyCode, "2")
                                dismissProgress()
                                if (result.code == 0) {
                                    popup.dismiss()
                                    friendList()
                                } else {
                                    toast(result.msg)
                                }
                            }
                        }

                    })
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter


    }
}
