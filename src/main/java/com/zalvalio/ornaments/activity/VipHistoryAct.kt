/*
 * Shows a paged list of card purchase orders with pull-to-refresh and load-more. doBusiness
 * installs an empty adapter, then routes both gestures to cardOrderlist and starts a refresh.
 * cardOrderlist moves pageNum, fetches a page through the view model's coroutine scope, and then
 * replaces or appends the adapter data. The adapter's row count then picks the content or empty
 * view.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActVipHistoryBinding
import com.zalvalio.ornaments.entity.CardOrderlistEntity
import com.zalvalio.ornaments.viewmodel.VipHistoryViewModel

import kotlinx.coroutines.launch

class VipHistoryAct : BaseFullscreenVMActivity<VipHistoryViewModel,ActVipHistoryBinding>() {
    /**
     * pageNum is the 1-based page cursor shared by both gestures; cardOrderlist resets or advances
     * it before each request.
     */
    var pageSize = 20
    var pageNum = 1

    private var adapter : CommonAdapter<CardOrderlistEntity.DataDTO.ListDTO>? = null

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "购买记录"
        viewBinding.top.linLeft.setOnClickListener(this)
        // The adapter must exist before the auto refresh, because results are written into it.
        setadapter(ArrayList())

        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                cardOrderlist(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                cardOrderlist(false)
            }
        })

        // After a 300 ms delay this fires onRefresh, which loads page 1.
        viewBinding.smartRefresh.autoRefresh(300)
    }

    fun cardOrderlist(refresh: Boolean) {

        // A refresh restarts at page 1, and a load-more advances the page, for example from 2 to
        // 3, before the request.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }

        viewModel!!.viewModelScope.launch {
            val responseResult = viewModel!!.cardOrderlist(pageSize,pageNum)
            // Both finish calls run whatever the result, so the spinner stops after either
            // gesture.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if(responseResult.code == 0){
                if(refresh) {
                    adapter?.setDatas(responseResult.data!!.list)
                }else {
                    // everything has already been loaded
                    if(adapter!!.datas.size >= responseResult.data!!.total) return@launch
                    adapter?.addDatas(responseResult.data?.list)
                }
            }else {
                // A failed refresh empties the list, but a failed load-more keeps the rows already
                // shown.
                if(refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
            }

            if (adapter?.datas?.size!! > 0) {
                viewBinding.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }


    fun setadapter(list: List<CardOrderlistEntity.DataDTO.ListDTO>){
        adapter = object : CommonAdapter<CardOrderlistEntity.DataDTO.ListDTO>(mContext,R.layout.item_vip,list){
            override fun convert(holder: ViewHolder, t: CardOrderlistEntity.DataDTO.ListDTO) {
                holder.setText(R.id.tv_price,t.cardMoneyShifu)
                holder.setText(R.id.tv_time,"权益时间：${Utils.DateStringToDate(t.payDate)}-${Utils.DateStringToDate(t.serviceDate)}")

                // Only status 2 gets the red active label, and every other value shows the grey
                // expired label.
                if(t.orderStatus == 2){
                    holder.setText(R.id.tv_status,"生效中")
                    holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.shape_ff3f51_r_30)
                }else {
                    holder.setText(R.id.tv_status,"已失效")
                    holder.getView<TextView>(R.id.tv_status).setBackgroundResource(R.drawable.shape_b3b3b3_y)
                }
            }
        }
        viewBinding.recyclerview.layoutManager =  LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
}
