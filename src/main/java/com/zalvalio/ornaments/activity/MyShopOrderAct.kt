/*
 * Shows the user's shop orders as a paged list, filtered by a status tab and a search keyword, and
 * opens an order's detail screen when a row is tapped. doBusiness wires the title bar, the
 * keyboard search action, the seven status tabs and the pull-to-refresh and load-more listener,
 * installs an empty adapter, then after a short delay selects the starting tab and triggers a
 * refresh. Every load goes through setData, which reads the shared pageNum, key and orderStatus
 * fields and feeds the view model's myList result into the adapter and the empty/content state
 * view. The into flag, set on a row tap, makes onResume reload once after the user comes back from
 * the detail screen.
 */
package com.zalvalio.ornaments.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyShopOrderBinding
import com.zalvalio.ornaments.entity.MyShopList
import com.zalvalio.ornaments.viewmodel.MyOrderViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper

/**
 * 我的商城订单
 */
class MyShopOrderAct : BaseFullscreenVMActivity<MyOrderViewModel, ActMyShopOrderBinding>() {
    /**
     * Set true when a row is tapped; onResume clears it and reloads once.
     */
    var into = false
    /**
     * Starting tab index, read in initParms. It indexes both the tabs and orderStatusList, so it
     * must be 0..6, otherwise getTabAt returns null and the !! throws.
     */
    var pos = 0
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding!!.top.title.text = "我的商城订单"
        viewBinding!!.top.linLeft.setOnClickListener(this)
        // On the IME done action this hides the keyboard, stores the text as the search key and
        // reloads from page 1. It returns true to consume that action and false for any other.
        viewBinding!!.edContent.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                SupportHelper.hideSoftInput(viewBinding?.edContent)
                key = viewBinding?.edContent?.text.toString()
                setData(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Tab order must match orderStatusList: tab i sends orderStatusList[i]. For example, "售后"
        // at index 6 sends "7", and "全部" at index 0 sends the empty string.
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("全部"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待支付"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待发货"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待收货"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待评价"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("已完成"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("售后"))
        // The listener is added only after this call, so this selection does not trigger setData.
        viewBinding!!.tablayout.getTabAt(pos)!!.select()
        viewBinding!!.tablayout.addOnTabSelectedListener(@SuppressLint("RestrictedApi", "NewApi")
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                orderStatus = orderStatusList.get(tab!!.position)
                setData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // Pulling down reloads page 1, and pulling up requests the next page.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }
        })
        // Installs an empty adapter before any request, because the load-more branch of setData
        // dereferences adapter with !!.
        setAapter(arrayListOf())
        viewModel.viewModelScope.launch {
            //延迟获取数据
            delay(200)
            viewBinding!!.tablayout.getTabAt(pos)!!.select()
            orderStatus = orderStatusList.get(pos)
            viewBinding!!.smartRefresh.autoRefresh()
        }
    }

    private var adapter: CommonAdapter<MyShopList.DataDTO.ListDTO>? = null
    override fun onResume() {
        super.onResume()
        if (into) {
            into = false
            viewBinding!!.smartRefresh.autoRefresh()
        }
    }

    /**
     * Empty until a tab is chosen; it holds the value sent as the status filter.
     */
    var orderStatus = ""
    /**
     * Status value per tab index. Each entry is sent as-is to myList.
     */
    var orderStatusList = arrayListOf<String>("", "1", "2", "3", "4", "5", "7")
    var pageSize = 20
    /**
     * 1-based page number, advanced or reset only by setData.
     */
    var pageNum = 1
    private var loadGen: Int = 0
    var key = ""

    /**
     * With refresh true, pageNum goes back to 1; otherwise it grows by one. For example, a refresh
     * followed by two load-mores requests pages 1, 2 and 3. The indicators are finished both
     * before the request and again after it returns.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
            loadGen++
        } else {
            pageNum += 1
        }
        val gen = loadGen
        viewBinding!!.smartRefresh.finishRefresh()
        viewBinding!!.smartRefresh.finishLoadMore()
        viewModel!!.viewModelScope.launch {
            // Passes the current page, page size, search key and status filter, plus the fixed
            // arguments "1" and null.
            var result = viewModel!!.myList(
                pageNum,
                pageSize,
                key,
                orderStatus,
                "1", null
            )
            if (gen != loadGen) {
                return@launch
            }
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data.list)
                } else {
                    // Stops without appending once the adapter already holds total or more rows.
                    // For example, with total 45, pages of 20, 20 and 5 give 45 rows, and the next
                    // load-more returns here. Because the coroutine ends at this point, it also
                    // skips the state-view update below.
                    if (adapter!!.datas.size >= result.data.total) {
                        return@launch
                    }
                    adapter?.addDatas((result.data as MyShopList.DataDTO?)?.list)
                }
            } else {
                // On a failed refresh the list is emptied; on a failed load-more the rows already
                // shown stay. Both cases show the server message.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            // The empty state is shown whenever the adapter ends up with no rows.
            if (adapter?.datas!!.size > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Builds the row adapter on the item_shop_order layout from the given list and attaches it
     * with a vertical LinearLayoutManager.
     */
    fun setAapter(list: ArrayList<MyShopList.DataDTO.ListDTO>) {
        adapter =
            object : CommonAdapter<MyShopList.DataDTO.ListDTO>(mContext, R.layout.item_shop_order, list) {
                override fun convert(
                    holder: ViewHolder,
                    t: MyShopList.DataDTO.ListDTO
                ) {
                    // Shows oOrderMoneyShifu when it is positive; otherwise it falls back to
                    // oOrderMoney. Either value is formatted through Utils.Decimal1.
                    if (t.oOrderMoneyShifu > 0) {
                        holder.setText(R.id.tv_momey, Utils.Decimal1(t.oOrderMoneyShifu.toString()))
                    } else {
                        holder.setText(R.id.tv_momey, Utils.Decimal1(t.oOrderMoney.toString()))
                    }

                    holder.setText(R.id.tv_orderNo, "订单编号：" + getEmptyString(t.orderNo))
                    // Only the first detail entry supplies the image and the name. With 3 entries
                    // the name gets "等3个商品" appended; with one entry it gets nothing. When
                    // orderDetail is null, neither view is set.
                    if (t.orderDetail != null && t.orderDetail.isNotEmpty() && t.orderDetail.get(0) != null) {
                        val info = t.orderDetail.get(0)
                        GlideUtils.load(
                            mContext!!, getEmptyString(info!!.gimg), holder.getView<ImageView>(
                                R.id.image
                            )
                        )
                        var countSuffix = ""
                        if (t.orderDetail.size > 1) {
                            countSuffix = "等" + t.orderDetail.size + "个商品"
                        }
                        holder.setText(R.id.tv_gname, getEmptyString(info.gname) + countSuffix)
                    }
                    holder.setText(R.id.tv_time, "下单时间：" + t.createTime)
                    val tvStatus = holder.getView<TextView>(R.id.tv_status)
                    // The status string is parsed with toInt, which throws on non-numeric text.
                    // Codes outside 1..9 leave the text and colour as they were.
                    when (t.orderStatus.toInt()) {
                        1 -> {
                            tvStatus.text = "待支付"
                            tvStatus.setTextColor(Color.parseColor("#C35843"))
                        }
                        2 -> {
                            tvStatus.text = "待发货"
                            tvStatus.setTextColor(Color.parseColor("#E1CA2F"))
                        }
                        3 -> {
                            tvStatus.text = "待收货"
                            tvStatus.setTextColor(Color.parseColor("#2FB71D"))
                        }
                        4 -> {
                            tvStatus.text = "待评价"
                            tvStatus.setTextColor(Color.parseColor("#1D7FB7"))
                        }
                        5 -> {
                            tvStatus.text = "已完成"
                            tvStatus.setTextColor(Color.parseColor("#986C24"))
                        }
                        6 -> {
                            tvStatus.text = "售后中"
                            tvStatus.setTextColor(Color.parseColor("#986C24"))
                        }
                        7 -> {
                            tvStatus.text = "售后中"
                            tvStatus.setTextColor(Color.parseColor("#ff0000"))
                        }
                        8 -> {
                            tvStatus.text = "售后完结"
                            tvStatus.setTextColor(Color.parseColor("#ff0000"))
                        }
                        9 -> {
                            tvStatus.text = "已关闭"
                            tvStatus.setTextColor(Color.parseColor("#999999"))
                        }
                    }
                    // Records into so that onResume reloads on return, then opens ShopOrderInfoAct
                    // with the row's orderCode.
                    holder.itemView.setOnClickListener {
                        into = true
                        startActivity(
                            ShopOrderInfoAct::class.java,
                            Bundle().apply { putString("orderCode", t.orderCode) })
                    }
                }
            }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Reads "pos" only when a bundle is present; otherwise pos keeps its default of 0.
     */
    override fun initParms(parms: Bundle?) {
        if (null != parms) {
            pos = parms!!.getInt("pos", 0)
        }
    }
}
