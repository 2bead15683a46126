/*
 * Shows the user's list of authorized assistants, lets them add an assistant through a bottom
 * popup, remove one after a confirmation popup, and read an explanatory tips text. doBusiness
 * wires the clicks, installs an empty adapter, registers the refresh/load-more listener and calls
 * autoRefresh, which leads to scCaveGoodsAuthlist(true). Paging state lives in pageNum and the adapter's
 * data. Adding and removing both end with autoRefresh, so the list is reloaded from page 1 rather
 * than patched locally.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAuthorizationBinding
import com.zalvalio.ornaments.entity.AcodeBody
import com.zalvalio.ornaments.entity.ScCaveGoodsAuthListDTO
import com.zalvalio.ornaments.entity.ScCaveGoodsAuthaddBody
import com.zalvalio.ornaments.entity.ViewTextEntity
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.AuthPopup
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.MyAuthViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyAuthAct : BaseFullscreenVMActivity<MyAuthViewModel, ActAuthorizationBinding>() {
    /**
     * Page size stays fixed at 20 per request; pageNum is the 1-based page last requested.
     */
    var pageSize = 20
    var pageNum = 1
    /**
     * Stays null until setAdapter runs in doBusiness; scCaveGoodsAuthlist relies on it being set by then.
     */
    var adapter: CommonAdapter<ScCaveGoodsAuthListDTO>? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            // Fetches the explanation text by a fixed key and shows it only when code is 0 and
            // both data and tMsg are non-null; any other code toasts the server message.
            R.id.lin_right -> {
                lifecycleScope.launch {
                    showProgress()
                    val result = viewModel.viewText("95ae864e6aaf11f1b02200163e1cabe5")
                    dismissProgress()
                    if (result.code == 0) {
                        val entity: ViewTextEntity.DataBean? = result.data
                        entity?.let {
                            it.tMsg?.let {
                                PopupUtil.showAuthTips(mContext!!, it)
                            }
                        }
                    } else {
                        toasterr(result.msg)
                    }
                }
            }

            R.id.image_sure -> {
                val popup = AuthPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                // TextUtils.isEmpty treats both null and "" as empty, so either field missing
                // stops the request before a body is built.
                popup.setOnSure { realName, phone ->
                    if (TextUtils.isEmpty(realName)) {
                        toasterr("请输入助手姓名")
                        return@setOnSure
                    }
                    if (TextUtils.isEmpty(phone)) {
                        toasterr("请输入助手手机号")
                        return@setOnSure
                    }
                    val body = ScCaveGoodsAuthaddBody()
                    body.targetRealName = realName
                    body.targetUserMobile = phone
                    // The popup is dismissed and the keyboard hidden before the network call; on a
                    // nonzero code the error is shown and the list is not reloaded.
                    lifecycleScope.launch {
                        popup.dismiss()
                        Hidekeyboard()
                        showProgress()
                        val result = viewModel.scCaveGoodsAuthadd(body)
                        dismissProgress()
                        if (result.code != 0) {
                            toasterr(result.msg)
                            return@launch
                        }
                        // The delays space out the toast and the reload; autoRefresh fires
                        // onRefresh, which calls scCaveGoodsAuthlist(true) so the new entry appears.
                        delay(200L)
                        toast("授权成功")
                        delay(500L)
                        this@MyAuthAct.viewBinding!!.smartRefresh.autoRefresh()
                    }
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    /**
     * setAdapter must run before the listener and autoRefresh, because scCaveGoodsAuthlist dereferences
     * adapter with !!.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "授权整理"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.rightTitle.text = "授权说明"
        visible(viewBinding.top.rightTitle)
        viewBinding.top.rightTitle.setTextColor(Color.parseColor("#C35843"))
        visible(viewBinding.top.ivTips)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        setAdapter(ArrayList())
        // Pull-down maps to a page reset and pull-up to the next page.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                scCaveGoodsAuthlist(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                scCaveGoodsAuthlist(false)
            }
        })
        viewBinding!!.smartRefresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 获取数据
     */
    fun scCaveGoodsAuthlist(refresh: Boolean) {
        // Example: after two load-mores pageNum is 3; a refresh sets it back to 1.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.scCaveGoodsAuthlist(pageNum, pageSize)
            // Both finish calls run whatever the result, so whichever indicator is spinning stops.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // Example: with total 25, page 1 fills 20 rows and page 2 appends 5; a third
                    // load-more sees 25 >= 25 and returns without adding rows or updating the view
                    // state.
                    if (adapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                // A failed refresh clears the rows; a failed load-more keeps the rows already
                // shown.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }

            //状态
            if ((adapter?.datas?.size)!! > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    fun setAdapter(list: List<ScCaveGoodsAuthListDTO>) {
        // Each row binds the item's avatar, name and mobile, and gets its own delete handler bound
        // to that item.
        adapter = object : CommonAdapter<ScCaveGoodsAuthListDTO>(mContext, R.layout.item_auth, list) {
            override fun convert(holder: ViewHolder, t: ScCaveGoodsAuthListDTO) {
                //头图
                GlideUtils.load(mContext, t.targetUserHeader, holder.getView(R.id.img_head) as ImageView?)
                holder.setText(R.id.tv_targetRealName, getEmptyString(t.targetRealName))
                holder.setText(R.id.tv_targetUserMobile, getEmptyString(t.targetUserMobile))

                val tvDel = holder.getView(R.id.tv_del) as TextView
                // Delete asks for confirmation first; only rightClick sends the request, and
                // leftClick takes no action.
                tvDel.setOnClickListener {
                    PopupUtil.delAuth(mContext!!, object : OnTipsClickListener {
                        override fun rightClick() {
                            lifecycleScope.launch {
                                showProgress()
                                // Removal is keyed by the row item's acode; on success the server
                                // message is toasted and the list is reloaded from page 1.
                                val result = viewModel.scCaveGoodsAuthRemove(AcodeBody(t.acode))
                                dismissProgress()
                                if (result.code != 0) {
                                    toasterr(result.msg)
                                    return@launch
                                }
                                delay(200L)
                                toast(result.msg)
                                delay(500L)
                                this@MyAuthAct.viewBinding!!.smartRefresh.autoRefresh()
                            }
                        }

                        override fun leftClick() {

                        }

                    })
                }
            }
        }
        // A vertical LinearLayoutManager is attached along with the adapter, so rows stack top to
        // bottom.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
}
