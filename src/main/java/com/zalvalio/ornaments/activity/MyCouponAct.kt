/*
 * Shows the user's coupons in two tabs, pending and expired, as a paged list that can be pulled to
 * refresh and scrolled to load more. Tab selection sets the shared status and pos fields;
 * myYhqList then fetches a page from the view model by pageNum, pageSize and status. It fills
 * the adapter from setAdapter and switches the multi-state view between content and empty. The
 * adapter must exist before any fetch, because myYhqList dereferences it with !!. Tapping "去使用"
 * on a pending coupon posts a RefreshPosEvent and closes the screen.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyCouponBinding
import com.zalvalio.ornaments.entity.MyYhqListEntity
import com.zalvalio.ornaments.event.RefreshPosEvent
import com.zalvalio.ornaments.viewmodel.MyCouponViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 *我的优惠券
 */
class MyCouponAct : BaseFullscreenVMActivity<MyCouponViewModel, ActMyCouponBinding>() {
    /**
     * Created once by setAdapter in doBusiness; every fetch replaces or appends to its data rather
     * than building a new adapter.
     */
    var adapter: CommonAdapter<MyYhqListEntity.DataDTO.ListDTO>? = null
    /**
     * Index of the selected tab, read by convert at bind time to decide each row's look, so rows
     * always follow the current tab.
     */
    var pos = 0
    var status = "0"//状态(0:待使用,2:已失效)
    private val strlist = ArrayList<String>()
    var pageSize = 20
    /**
     * 1-based page index: a refresh resets it to 1 and each load-more moves it forward, so one
     * refresh and then two load-mores request page 3.
     */
    var pageNum = 1
    private var requestSeq = 0

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的优惠券"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待使用"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("已失效"))
        // Tab 0 maps to status "0" and tab 1 to "2"; any other position leaves status unchanged,
        // and every selection reloads from page 1.
        viewBinding!!.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                pos = tab!!.position
                when (pos) {
                    0 -> { // 待使用
                        status = "0"
                    }
                    1 -> {// 已失效
                        status = "2"
                    }
                }
                myYhqList(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Installs an empty adapter first, so the initial myYhqList and later callbacks find a
        // non-null adapter.
        setAdapter(ArrayList())
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                myYhqList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                myYhqList(false)
            }
        })
        myYhqList(true)
    }

    override fun onResume() {
        super.onResume()

    }

    //我的优惠券列表
    fun myYhqList(refresh: Boolean) {
        // The counter advances before the request and is rolled back if a load-more fails.
        if (refresh) pageNum = 1 else ++pageNum
        val seq = if (refresh) ++requestSeq else requestSeq
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.myYhqList(pageNum, pageSize, status)
            if (seq != requestSeq) return@launch
            // Both indicators are stopped whatever the result, so a failed or partial request
            // never leaves the spinner running.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            // A code of 0 means success; a refresh replaces the rows and a load-more appends them.
            if (result.code == 0) {
                if (refresh) adapter?.setDatas(result.data!!.list) else {
                    // 已加载全部数据时不再追加
                    if (adapter!!.datas.size >= result.data!!.total) return@launch
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                // On failure a refresh clears the list, so it falls into the empty state, while a
                // failed load-more keeps the rows already shown.
                if (refresh) adapter?.clearDatas() else pageNum--
                toasterr(result.msg)
            }
            // Chooses the content view when rows exist and the empty view otherwise, for both
            // success and failure.
            if (adapter?.datas?.size!! > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    fun setAdapter(list: List<MyYhqListEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<MyYhqListEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_yhj, list
        ) {
            override fun convert(
                holder: ViewHolder,
                t: MyYhqListEntity.DataDTO.ListDTO
            ) {
                val lin = holder.getView<LinearLayout>(R.id.lin)

                holder.setText(R.id.tv_ymoney, Utils.Decimal5(t.ymoney))
                holder.setText(R.id.tv_time, "有效期：${Utils.getTime1(getEmptyString(t.endTime))}")
                // yType "2" rows show a pinning duration in minutes in red, and all other types
                // show the spend threshold and discount.
                if ("2"==t.yType){
                    holder.setText(R.id.tv_yamt, "置顶时长${t.getyTime()}分钟(可叠加)")
                    holder.getView<TextView>(R.id.tv_yamt).setTextColor(Color.parseColor("#F7476B"))
                }else{
                    holder.setText(R.id.tv_yamt, "满${Utils.Decimal5(t.yamt)}元可减${Utils.Decimal5(t.ymoney)}元")
                    holder.getView<TextView>(R.id.tv_yamt).setTextColor(Color.parseColor("#333333"))
                }
             holder.setText(R.id.tv_title,getEmptyString(t.ytitle))

                when (pos) {
                    0 -> { // 待使用
                        holder.setVisible(R.id.tv_time,true)
                        holder.setText(R.id.tv_status,"去使用")
                        holder.getView<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#ffffff"))
                        lin.setBackgroundResource(R.drawable.icon_yhj_dsy_bg)
                        holder.setVisible(R.id.iv_right,true)
                        // Posts position 1 for yType "2" coupons and 3 for the rest, waits 300 ms
                        // with the progress shown, then finishes the activity.
                        holder.getView<TextView>(R.id.tv_status).setOnClickListener {
                            viewModel.viewModelScope.launch {
                                showProgress()
                                //置顶券通知位置1，其余通知位置3
                                EventBus.getDefault()
                                    .post(RefreshPosEvent(if("2"==t.yType) 1 else 3))
                                delay(300)
                                finish()
                                dismissProgress()
                            }}
                    }
                    else -> {// 已失效
                        holder.setVisible(R.id.tv_time,true)
                        holder.setText(R.id.tv_status,"已失效")
                        holder.getView<TextView>(R.id.tv_status).setTextColor(Color.parseColor("#999999"))
                        lin.setBackgroundResource(R.drawable.icon_yhj_dsy_bg)
                        // Expired rows also get an empty click listener, so a recycled view keeps
                        // no handler from a pending row.
                        holder.setInVisible(R.id.iv_right,false)
                        holder.getView<TextView>(R.id.tv_status).setOnClickListener { }
                    }
                }

                // Runs after the tab branch, so for tv_time this visibility wins: only yType "1"
                // rows show the price block and expiry time.
                holder.setVisible(R.id.lin_price, "1"==t.yType)
                //过期时间
                holder.setVisible(R.id.tv_time, "1"==t.yType)
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


}
