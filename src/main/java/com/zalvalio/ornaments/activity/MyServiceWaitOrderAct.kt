/*
 * Shows a paged, searchable list of service orders, filtered by status through a row of tabs. The
 * search box, tab changes, pull-to-refresh and load-more all call setData, which reads the shared
 * fields pageNum, orderStatus and key, fetches a page from the view model and fills the adapter.
 * setAapter builds that adapter once. The tab to open on comes from the "pos" extra read in
 * initParms and is selected after a short delay. Tapping a row sets into, so onResume reloads the
 * list when the user comes back.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.zalvalio.ornaments.databinding.ActMyServiceOrderBinding
import com.zalvalio.ornaments.entity.ListServiceOrderEntity
import com.zalvalio.ornaments.viewmodel.MyServiceOrderViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportHelper

class MyServiceWaitOrderAct : BaseFullscreenVMActivity<MyServiceOrderViewModel, ActMyServiceOrderBinding>() {

    /**
     * Set when a row opens the detail screen; onResume reads it once and clears it.
     */
    var into = false
    /**
     * Index of the tab to open on, taken from the "pos" extra; it defaults to 0, the first tab,
     * and must stay within the six tabs added below.
     */
    var pos = 0
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
        parms?.run {
            pos = getInt("pos",0)
        }
    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.title.text="待我服务订单"
        viewBinding.top.linLeft.setOnClickListener(this)

        // Done on the keyboard stores the typed text as the search key and reloads from page one;
        // other actions return false so they get their default handling.
        viewBinding.edContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                SupportHelper.hideSoftInput(viewBinding.edContent)
                key = viewBinding.edContent.text.toString()
                setData(true)
                true
            } else {
                false
            }
        }

        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("全部"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待发货"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待确认"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("已完成"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("已取消"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("售后"))
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab index picks the status filter, so tab order must match orderStatusList;
                // for example, tab 1 sends "2".
                orderStatus = orderStatusList[tab.position]
                setData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

        })

        // The adapter has to exist before any load, because setData only writes rows into it.
        setAapter(arrayListOf())
        // After the delay, selecting the tab fires onTabSelected, which loads the list, and
        // autoRefresh then loads again through onRefresh.
        viewModel.viewModelScope.launch {
            delay(200)
            viewBinding.tablayout.getTabAt(pos)!!.select()
            viewBinding.smartRefresh.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is cleared before refreshing, so each visit to the detail screen causes at most
        // one reload here.
        if (into){
            into = false
            viewBinding.smartRefresh.autoRefresh()
        }
    }

    private var adapter: CommonAdapter<ListServiceOrderEntity.DataDTO.ListDTO>? = null

    var key = ""

    var orderStatus = ""
    /**
     * Entries line up with the tabs by index; the empty first entry goes with the all-orders tab.
     */
    var orderStatusList = arrayListOf("","2","3","5","9","7")

    var pageSize = 20
    var pageNum = 1
    private var loadGen: Int = 0

    /**
     * A refresh resets to page 1 and replaces the rows, and any other call moves to the next page
     * and appends; for example, two load-mores after a refresh request page 3.
     */
    fun setData(refresh: Boolean) {
        if (refresh){
            pageNum = 1
            loadGen++
        }else{
            pageNum++
        }
        val gen = loadGen

        // Any refresh or load-more spinner stops at once; the same calls run again after the
        // response arrives.
        viewBinding.smartRefresh.finishRefresh()
        viewBinding.smartRefresh.finishLoadMore()

        viewModel.viewModelScope.launch {

            val response = viewModel.listService2(pageNum, pageSize,orderStatus,key)
            if (gen != loadGen) {
                return@launch
            }

            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()

            if (response.code == 0) {

                if (refresh){
                    adapter?.run {
                        setDatas(response.data!!.list)
                    }
                }else{
                    // Once the adapter holds at least the server's total, the new page is dropped
                    // and the view state is left as it was. For example, with a total of 45, a
                    // next page is still appended while 40 rows are shown, but is dropped once 60
                    // rows are shown.
                    if (adapter!!.datas.size >= response.data!!.total){
                        return@launch
                    }
                    adapter?.run {
                        addDatas(response.data?.list)
                    }
                }
            } else {
                // On error only a refresh clears the rows, so a failed load-more keeps what is
                // already shown.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(response.msg)
            }

            // The empty view is shown only when no rows remain after the update.
            if (adapter?.datas?.size!! > 0) {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    fun setAapter(list: ArrayList<ListServiceOrderEntity.DataDTO.ListDTO>) {
        // Each row shows the first item of the order's detail list, with gdes rendered as HTML.
        adapter = object : CommonAdapter<ListServiceOrderEntity.DataDTO.ListDTO>(mContext,R.layout.item_my_service_order,list) {
            override fun convert(holder: ViewHolder, t: ListServiceOrderEntity.DataDTO.ListDTO) {
                val tvStatus = holder.getView<TextView>(R.id.tv_status)
                holder.setText(R.id.tv_orderNo,"订单编号："+getEmptyString(t.orderNo))
                holder.setText(R.id.tv_gname,"")
                holder.getView<TextView>(R.id.tv_gdes).text = ""
                t.orderDetail?.firstOrNull()?.run {
                    holder.setText(R.id.tv_gname,getEmptyString(gname))
                    holder.setText(R.id.tv_gOrderMoneyShifu,Utils.Decimal1(gOrderMoney.toString()))
                    holder.getView<TextView>(R.id.tv_gdes).text = Html.fromHtml(Utils.getEmptyString(gdes))
                }
                holder.setText(R.id.tv_gOrderMoneyShifu,Utils.Decimal1(t.oOrderMoney.toString()))
                holder.setText(R.id.tv_time,"下单时间："+getEmptyString(t.createTime))
                // The numeric order status picks the label; codes 7 and 8 share one label.
                when(t.orderStatus.toInt()){
                    1-> tvStatus.text = "待支付"
                    2-> tvStatus.text = "待发货"
                    3-> tvStatus.text = "待确认"
                    4-> tvStatus.text = "待评价"
                    5-> tvStatus.text = "已完成"
                    7,8-> tvStatus.text = "售后"
                    9-> tvStatus.text = "已取消"
                }

                // Opens the order detail screen with identity 2 and the order code; into makes the
                // list reload in onResume when the user returns.
                holder.itemView.setOnClickListener {
                    into = true
                    val bundle = Bundle()
                    bundle.putInt("identity",2)
                    bundle.putString("orderCode",t.orderCode)
                    startActivity(ServiceOrderInfoAct::class.java,bundle)
                }
            }
        }
        viewBinding.recyclerview.layoutManager= LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter=adapter
    }
}
