/*
 * Shows a paged list of the user's service orders, filtered by status tab, search keyword and
 * selected identity, and opens an order's detail screen when a row is tapped. Filter changes,
 * pull-to-refresh and load-more all go through setData. It resets or advances pageNum, calls one
 * of two view-model list methods depending on identity, then replaces or appends adapter rows and
 * switches the multi-state view between content and empty. setAapter must create the adapter
 * before any setData result arrives, because setData dereferences it with !!. The into flag, set
 * when a row is tapped, makes onResume refresh once on return.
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

/**
 * 我的服务订单
 */
class MyServiceOrderAct :
    BaseFullscreenVMActivity<MyServiceOrderViewModel, ActMyServiceOrderBinding>() {

    /**
     * Set true when a row opens the detail screen, so the next onResume reloads the list once and
     * clears it.
     */
    var into: Boolean = false
    /**
     * Index of the tab to select on start, read from the launch bundle.
     */
    var pos: Int = 0
    var key: String = ""
    var orderStatus: String = ""
    /**
     * 1 makes setData call listService; any other value calls listService2.
     */
    var identity: Int = 1
    /**
     * Indexed by tab position, so it must keep the same order and length as the seven tabs added
     * below; for example, tab 3 sends "4".
     */
    var orderStatusList: ArrayList<String> = arrayListOf("", "2", "3", "4", "5", "9", "7")
    private var adapter: CommonAdapter<ListServiceOrderEntity.DataDTO.ListDTO>? = null
    var pageSize: Int = 20
    var pageNum: Int = 1
    private var loadGen: Int = 0

    /**
     * A missing bundle or key leaves pos at 0, the first tab.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            pos = it.getInt("pos", 0)
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的服务订单"
        viewBinding.top.linLeft.setOnClickListener(this)

        //关键字搜索
        viewBinding.edContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The keyword is read only when the keyboard's done action fires; returning true
                // consumes that action.
                SupportHelper.hideSoftInput(viewBinding?.edContent)
                key = viewBinding?.edContent?.text.toString()
                setData(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        //选择身份
        viewBinding.rbSelect.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == R.id.rb_stage2) {
                identity = 1
            } else if (checkedId == R.id.rb_stage3) {
                identity = 2
            }
            setData(true)
        }

        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("全部"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待完成"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待确认"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待评价"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("已完成"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("已取消"))
        viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("售后"))
        viewBinding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Maps the tab position to its status code and reloads from page 1.
                orderStatus = orderStatusList[tab!!.position]
                setData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })

        // Installs an empty adapter before the first load, because setData's result handling
        // relies on it.
        setAapter(ArrayList())

        // After 200 ms, selecting a non-zero tab fires onTabSelected and its own load, and
        // autoRefresh then triggers onRefresh, which loads again.
        viewModel.viewModelScope.launch {
            delay(200)
            viewBinding.tablayout.getTabAt(pos)!!.select()
            viewBinding.smartRefresh.autoRefresh()
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (into) {
            into = false
            // Triggers onRefresh, so the list restarts at page 1 with the current filters.
            viewBinding.smartRefresh.autoRefresh()
        }
    }

    /**
     * refresh = true restarts at page 1 and replaces rows; false requests the next page and
     * appends to the rows.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
            loadGen++
        } else {
            pageNum++
        }
        val gen = loadGen
        // Stops any running indicator at once, before the request, and again when the result
        // arrives.
        viewBinding.smartRefresh.finishRefresh()
        viewBinding.smartRefresh.finishLoadMore()
        viewModel.viewModelScope.launch {
            val result  = if (identity!=1){
                viewModel.listService2(pageNum,pageSize,orderStatus, key)
            }else{
                viewModel.listService(pageNum,pageSize,orderStatus, key)
            }
            if (gen != loadGen) {
                return@launch
            }

            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // Stops appending once the adapter holds total rows; with total 45 and
                    // pageSize 20, pages 1–3 give 20+20+5, so page 4's result is dropped and the
                    // view state is left as it is.
                    if (adapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                // A failed refresh clears old rows so results from a previous filter are not
                // shown, while a failed load-more keeps them.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }

            // The empty view appears whenever no rows remain, whether the request succeeded or
            // failed.
            if (adapter?.datas?.size!! > 0) {
                viewBinding.multiStateView.viewState =
                    MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }


    fun setAapter(list: ArrayList<ListServiceOrderEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<ListServiceOrderEntity.DataDTO.ListDTO>(
                getMContext(), R.layout.item_my_service_order, list
            ) {
            override fun convert(
                holder: ViewHolder,
                t: ListServiceOrderEntity.DataDTO.ListDTO
            ) {
                val tvStatus = holder.getView<TextView>(R.id.tv_status)
                holder.setText(R.id.tv_orderNo, "订单编号：${getEmptyString(t.orderNo)}")

                // Only the first detail line fills the name and description; orders without
                // details leave them empty.
                holder.setText(R.id.tv_gname, "")
                holder.getView<TextView>(R.id.tv_gdes).text = ""
                t.orderDetail?.firstOrNull()?.let {
                    holder.setText(R.id.tv_gname, getEmptyString(it.gname))
                    holder.setText(R.id.tv_gOrderMoneyShifu, Utils.Decimal1(it.gOrderMoney.toString()))
                    val tvGdes= holder.getView<TextView>(R.id.tv_gdes)
                    tvGdes.text=Html.fromHtml(Utils.getEmptyString(it.gdes))
                }

                // Overwrites the price set above with the order-level amount.
                holder.setText(R.id.tv_gOrderMoneyShifu, Utils.Decimal1(t.oOrderMoney.toString()))
                holder.setText(R.id.tv_time, "下单时间：${getEmptyString(t.createTime)}")
                // Codes 7 and 8 both show 售后, matching the after-sales tab, which filters by "7";
                // other codes leave the text unchanged.
                when (t.orderStatus.toInt()) {
                    1 -> tvStatus.text = "待支付"
                    2 -> tvStatus.text =  "待完成"
                    3 ->tvStatus.text = "待确认"
                    4 -> tvStatus.text ="待评价"
                    5 -> tvStatus.text = "已完成"
                    7, 8 -> tvStatus.text = "售后"
                    9 -> tvStatus.text = "已取消"
                }

                holder.itemView.setOnClickListener {
                    // Marks the return trip, so onResume refreshes the list in case the detail
                    // screen changed this order.
                    into = true
                    val bundle = Bundle()
                    // The detail screen gets the current identity together with the order code.
                    bundle.putInt("identity", identity)
                    bundle.putString("orderCode", t.orderCode)
                    this@MyServiceOrderAct.startActivity(
                        ServiceOrderInfoAct::class.java,
                        bundle
                    )
                }
            }
        }

        viewBinding.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        viewBinding.recyclerview.adapter = adapter
    }
}
