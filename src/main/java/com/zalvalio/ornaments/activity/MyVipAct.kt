/*
 * Shows an agent's members ("我的会员", opened from AgentAct) as a paged list from
 * api/frame/scFrameUserVip/listAgentUser with pull-to-refresh and load-more, in the way
 * VipHistoryAct pages its list: each row shows the member's avatar, name and time; the adapter's
 * row count picks the content or empty view.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View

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
import com.zalvalio.ornaments.databinding.ActMyVipBinding
import com.zalvalio.ornaments.entity.PagelistEntity
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

/**
 * 我的会员
 */
class MyVipAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActMyVipBinding>() {
    var pageSize = 20
    /**
     * Page number of the most recent request. A refresh sets it to 1, load-more adds 1 before
     * asking, and a failed load-more takes it back so the next attempt asks for the same page
     * again.
     */
    var pageNum = 1

    private var adapter: CommonAdapter<PagelistEntity.DataDTO.ListDTO>? = null

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的会员"
        viewBinding.top.linLeft.setOnClickListener(this)
        // The adapter is built once, empty; every later response goes into this same instance
        // through setDatas, addDatas or clearDatas.
        setadapter(ArrayList())

        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                vipuser(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vipuser(false)
            }
        })
        viewBinding.smartRefresh.autoRefresh(300)
    }

    /**
     * With refresh true, page 1 replaces the rows; with false, the next page is appended. The
     * empty third argument is passed through as given.
     */
    fun vipuser(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        viewModel.viewModelScope.launch {
            val result = viewModel.vipuser(pageNum, pageSize, "")
            // Both finish calls run whatever started the request, so the spinner stops on success
            // and failure alike.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (result.code == 0 && result.data != null) {
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // Stops appending once the rows already reach total. For example, with total
                    // 45: pages 1 and 2 give 40 rows, so page 3 is appended (45 rows); the next
                    // load-more sees 45 >= 45 and returns, skips the view-state update below, and
                    // leaves pageNum at 4.
                    if (adapter!!.datas.size >= result.data!!.total) return@launch
                    adapter?.addDatas(result.data!!.list)
                }
            } else {
                if (refresh) {
                    // A failed refresh empties the list, so the empty view shows below instead of
                    // stale rows.
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
            }

            // The content or empty view is chosen from the adapter's row count after every
            // response.
            if (adapter?.datas?.size!! > 0) {
                viewBinding.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    fun setadapter(list: List<PagelistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<PagelistEntity.DataDTO.ListDTO>(mContext, R.layout.item_my_vip, list) {
            override fun convert(holder: ViewHolder, t: PagelistEntity.DataDTO.ListDTO) {
                GlideUtils.loadCircle(mContext, t.userHeader, holder.getView(R.id.img_head))
                holder.setText(R.id.tv_userName, t.userName)
                holder.setText(R.id.tv_time, t.createTime)
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
}
