/*
 * Shows the user's browsing history as a paged list, split into three categories chosen by radio
 * buttons. A refresh asks for page 1 and builds a new adapter, and a load-more asks for the next
 * page and appends it. Each request runs in the view model's coroutine scope, stops both refresh
 * indicators and then switches the multi-state view between content and empty. Because onResume
 * starts a refresh, the list reloads every time the screen comes back. Tapping a row opens a
 * detail screen that depends on the category, and in category 2 the chat icon opens a chat with
 * that user.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView
import com.pk.im.entity.ChatInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyRecordBinding
import com.zalvalio.ornaments.entity.EcomViewHistoryEntity
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.viewmodel.MyFriendsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 历史浏览
 */
class MyRecordAct : BaseFullscreenVMActivity<MyFriendsViewModel, ActMyRecordBinding>() {
    /**
     * Sent to the server as a string and read live by convert and the click handlers, so rows
     * bound after a change follow the new category.
     */
    var pos = 1 // 当前分类：1、2、3
    /**
     * Replaced by a new instance on every successful refresh, and load-more appends to whichever
     * instance is current.
     */
    var adapter1: CommonAdapter<EcomViewHistoryEntity.DataDTO.ListDTO>? = null
    var pageSize = 20 // 每页数量
    /**
     * Set to 1 on refresh and raised before each load-more request, so the first pull-up after a
     * refresh asks for page 2.
     */
    var pageNum = 1 // 当前页数


    override fun initParms(parms: Bundle?) {

    }


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding!!.top.title.text = "历史浏览"
        viewBinding!!.top.linLeft.setOnClickListener(this)

        changeStatusBarTextImgColor(true)

        gone(viewBinding!!.top.linRight)
        // rb_stage2 maps to 1, rb_stage3 to 2 and rb_stage4 to 3, and any other id keeps the
        // previous category; every change reloads from page 1.
        viewBinding!!.rbSelect.setOnCheckedChangeListener { group, checkedId ->
            pos = if (checkedId == R.id.rb_stage2) {
                1
            } else if (checkedId == R.id.rb_stage3) {
                2
            } else if (checkedId == R.id.rb_stage4) {
                3
            } else {
                pos
            }
            setData(true)
        }

        // Pulling down rebuilds the list from page 1, and pulling up appends the next page.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)

            }

        })

    }

    /**
     * Runs on every return to the foreground, for example after a detail screen, and also resets
     * pageNum.
     */
    override fun onResume() {
        super.onResume()
        this.setData(true)
    }

    /**
     * 设置数据
     */
    fun setData(isRefresh: Boolean) {

        ecomViewHistoryList(isRefresh)


    }

    /**
     * 列表
     */
    fun ecomViewHistoryList(isRefresh: Boolean) {

        if (isRefresh) {
            pageNum = 1

        } else {
            pageNum++

        }
        val reqPos = pos
        viewModel!!.viewModelScope.launch {
            val res = viewModel!!.ecomViewHistoryList(pageNum, pageSize, pos.toString())
            // Both finish calls run whichever gesture started the request, so the active indicator
            // stops before the response is handled.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (reqPos != pos) {
                return@launch
            }
            when (res.code) {
                0 -> {

                    if (isRefresh) {

                        setAdapter(res.data!!.list as ArrayList<EcomViewHistoryEntity.DataDTO.ListDTO>)
                    } else {
                        // When the adapter already holds at least total items, nothing is appended
                        // and the coroutine returns before the state view update; for example,
                        // with 40 held and total 40, the next page is ignored.
                        if ((adapter1?.datas?.size ?: 0) >= res.data!!.total) {
                            return@launch
                        }
                        adapter1?.addDatas(res.data?.list)

                    }


                }
                else -> {
                    // A failed refresh empties the list so rows from another category don't stay,
                    // while a failed load-more keeps the existing rows.
                    if (isRefresh) {
                        adapter1?.clearDatas()
                    } else {
                        pageNum--
                    }
                    toasterr(res.msg)

                }
            }
            // Shows content whenever any rows are held, and otherwise the empty state, including
            // after a failed refresh.
            if (adapter1 != null && adapter1!!.datas.size > 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }

        }
    }

    /**
     * Attaches the new adapter with a fresh LinearLayoutManager each time it is called.
     */
    fun setAdapter(list: ArrayList<EcomViewHistoryEntity.DataDTO.ListDTO>) {
        adapter1 = object : CommonAdapter<EcomViewHistoryEntity.DataDTO.ListDTO>(
            mContext!!,
            R.layout.item_record, list
        ) {
            override fun convert(holder: ViewHolder, t: EcomViewHistoryEntity.DataDTO.ListDTO) {
                // In category 2, rows show the user's avatar and the chat icon instead of the
                // goods image, and the name comes from userName instead of gname.
                holder.setVisible(R.id.img_goods, pos!=2)
                holder.setVisible(R.id.fl_user, pos==2)
                holder.setVisible(R.id.iv_chat, pos==2)
                holder.setText(R.id.tv_userName, getEmptyString(if(pos==2)t.userName else t.gname))
                // Both images are loaded whether or not their views are visible.
                GlideUtils.load(mContext, t.gimg, holder.getView(R.id.img_goods) as ImageView)
                GlideUtils.loadCircle(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)

                holder.setText(R.id.tv_time, "浏览时间：" + getEmptyString(t.createTime))


                (holder.getView(R.id.lin) as LinearLayout). setOnClickListener {
                        // targetCode is passed under a key that depends on the category: gcode for
                        // 1, userCode for 2 and id for 3.
                        when(pos){
                            1->{
                                val bundle = Bundle()
                                bundle.putString("gcode", t.targetCode)
                                startActivity(CollectInfoAct::class.java, bundle)
                            }
                            2->{
                                val bundle = Bundle()
                                bundle.putString("userCode", t.targetCode)
                                startActivity(TaInfoAct::class.java, bundle)
                            }
                            3->{
                                val bundle = Bundle()
                                bundle.putString("id", t.targetCode)
                                startActivity(GoodstInfoAct::class.java, bundle)
                            }

                        }
                }
                (holder.getView(R.id.iv_chat) as ImageView).setOnClickListener {

                    // While the progress dialog shows, personalInfo supplies the current user as
                    // sender; on a non-zero code, the progress dialog is dismissed and nothing
                    // else happens.
                    viewModel!!.viewModelScope.launch {
                        showProgress()

                        var identity: IdentityEntity?
                        withContext(Dispatchers.IO) {

                            identity = viewModel!!.loadIdentity()
                        }
                        val res = viewModel!!.personalInfo()
                        dismissProgress()
                        when (res.code) {
                            0 -> {

                                // The sender fields come from personalInfo, and the receiver
                                // fields come from the tapped row.
                                var bean = ChatInfoBean()
                                bean.setFrom(res.data?.userCode)
                                bean.setTo(getEmptyString(t.targetCode))
                                bean.setFromname(getEmptyString(res.data?.userName))
                                bean.setFromphoto(getEmptyString(res.data?.userHeader))
                                bean.setTophoto(getEmptyString(t.userHeader))
                                bean.setToname(getEmptyString(t.userName))
                                ChatUtil.intoChat(mContext!!, bean)
                            }

                        }
                    }
                }

            }

        }
        viewBinding!!.recyclerview.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = adapter1
        }
    }


}
