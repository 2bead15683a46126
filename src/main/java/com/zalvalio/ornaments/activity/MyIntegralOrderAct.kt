/*
 * Shows a paged list of the user's points orders, filtered by a goods-type radio group, an
 * order-status tab row and a search keyword, and lets the user open logistics, confirm receipt or
 * open an order's detail. Every filter change, pull-to-refresh and load-more ends in setData,
 * which resets or advances pageNum, calls viewModel.myList with the current gtype, orderStatus and
 * key, and then replaces or appends the adapter's data. setAapter must build the adapter before
 * any response is applied, because setData reads it both to merge results and to choose the empty
 * or content state. Confirming receipt calls ShopDeliveryGoods and, on success, reloads from page
 * one.
 */
package com.zalvalio.ornaments.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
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
import com.zalvalio.ornaments.databinding.ActMyIntegralOrderBinding
import com.zalvalio.ornaments.entity.MyShopList
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.MyIntegralOrderViewModel
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper

class MyIntegralOrderAct : BaseFullscreenVMActivity<MyIntegralOrderViewModel, ActMyIntegralOrderBinding>() {

    /**
     * 是否跳转进来的
     */
    var into = false

    /**
     * Set to 0 or 1 by the radio group and read from the launch bundle by initParms; setData does
     * not send it.
     */
    var pos = 0

    /**
     * Search keyword sent unchanged to myList; it only changes when the user presses the
     * keyboard's Done action.
     */
    var key = ""

    /**
     * Status code taken from orderStatusList for the selected tab; the empty string for the first
     * tab.
     */
    var orderStatus = ""

    /**
     * Indexed by tab position, so the order must match the four tabs added in doBusiness: "" for
     * all, then "2", "3", "5", the same codes the adapter's when-branch renders.
     */
    var orderStatusList = arrayListOf<String>("", "2", "3", "5")

    /**
     * Either "1" or "2" from the radio group; with "2" the status filter is blanked in setData and
     * the tab row is hidden.
     */
    var gtype = "1"

    //region  -------------------------------------------------------------- 初始化 --------------------------------------------------------------


    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "积分订单"
        viewBinding.top.linLeft.setOnClickListener(this)

        // Switching type reloads from page one but leaves the selected tab and orderStatus as they
        // were; orderStatus is simply ignored while gtype is "2".
        viewBinding.rbSelect.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_stage2) {
                pos = 0
                gtype = "1"
                visible(viewBinding!!.tablayout)
            } else if (checkedId == R.id.rb_stage3) {
                pos = 1
                gtype = "2"
                gone(viewBinding!!.tablayout)
            }
            setData(true)
        }

        // Returning true consumes the Done action; any other action returns false so normal
        // handling goes on.
        viewBinding.edContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //隐藏软键盘
                SupportHelper.hideSoftInput(viewBinding?.edContent)
                key = viewBinding?.edContent?.text.toString()
                setData(true)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The listener is registered before the tabs are added, so the first addTab, which selects
        // tab 0 of an empty TabLayout, fires onTabSelected and starts a load.
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position indexes orderStatusList directly, e.g. the third tab (position
                // 2) gives "3".
                orderStatus = orderStatusList[tab!!.position]
                setData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("全部"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待发货"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("待收货"))
        viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("已完成"))

        // Pull-to-refresh reloads page one; pulling up to load more asks setData for the next
        // page.
        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })

        //初始化适配器
        setAapter(arrayListOf())

        //获取数据
        setData(true)
    }

    override fun onResume() {
        super.onResume()
        // into is a one-shot flag: it is cleared before autoRefresh so later resumes do not
        // refresh again, and autoRefresh reaches setData(true) through onRefresh.
        if (into) {
            into = false
            viewBinding!!.smartRefresh.autoRefresh()
        }
    }

    /**
     * 监听点击
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * 接收参数
     */
    override fun initParms(parms: Bundle?) {
        // Only pos is read, defaulting to 0 when the key is missing; a null bundle leaves every
        // field at its default.
        parms?.let {
            pos = it.getInt("pos", 0)
        }
    }

    //endregion  -------------------------------------------------------------- 初始化 --------------------------------------------------------------

    //region  -------------------------------------------------------------- 逻辑实现 --------------------------------------------------------------


    var pageSize: Int = 20
    /**
     * One-based page index shared by all loads; pageSize stays 20.
     */
    var pageNum: Int = 1

    /**
     * Counts refreshes, so that a response for an earlier list is dropped.
     */
    private var loadSeq = 0

    /**
     * 获取数据
     * @param isRefresh 是否刷新
     */
    fun setData(isRefresh: Boolean) {
        //刷新第一页
        if (isRefresh) {
            pageNum = 1
        } else {
            // The page advances before the request, and a failed load-more lowers it again.
            pageNum++
        }

        val seq = if (isRefresh) ++loadSeq else loadSeq
        viewModel!!.viewModelScope.launch {
            // For gtype "2" the status filter is sent empty, so the tab choice has no effect on
            // that list.
            var status: String? = orderStatus
            if ("2".equals(gtype)) {
                status = ""
            }
            // The suspended call returns on the coroutine, so the views below are updated after
            // the response; the fixed "2" is passed as is.
            var result =
                viewModel!!.myList(pageNum, pageSize, key, status, "2", gtype)
            if (seq != loadSeq) return@launch
            //关闭刷新
            viewBinding!!.smartRefresh.finishRefresh()
            // Both indicators are stopped whatever kind of load ran, before the data is applied.
            viewBinding!!.smartRefresh.finishLoadMore()
            // Code 0 means success; a refresh replaces the list. On load-more, once the adapter
            // holds total items, the coroutine returns before appending and before the state
            // update: with total 45, pages 1 and 2 give 40, page 3 appends 5 to reach 45, and the
            // page 4 response is dropped.
            if (result.code == 0) {
                //成功
                if (isRefresh) {
                    //清空并设置数据
                    adapter?.setDatas(result.data!!.list)
                } else {
                    //已加载全部数据则不再追加
                    if (adapter!!.datas.size >= result.data!!.total) return@launch
                    //追加数据
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                //失败
                if (isRefresh) {
                    // A failed refresh empties the list so the empty state shows; a failed
                    // load-more keeps the items already shown.
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                //提示
                toasterr(result.msg)
            }

            //状态提示
            if (adapter != null && adapter?.datas?.size!! > 0) {
                // The view state follows the adapter's item count after the merge above.
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }

    /**
     * Built once by setAapter; setData and the item bindings both use this field.
     */
    private var adapter: CommonAdapter<MyShopList.DataDTO.ListDTO>? = null

    /**
     * 设置适配器
     */
    fun setAapter(list: ArrayList<MyShopList.DataDTO.ListDTO>) {
        adapter =
            object :
                CommonAdapter<MyShopList.DataDTO.ListDTO>(mContext, R.layout.item_goods_order, list) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: ViewHolder, t: MyShopList.DataDTO.ListDTO) {

                    //实付金额
                    if (t.oOrderMoneyShifu > 0) {
                        holder.setText(
                            R.id.tv_goutPrice,
                            Utils.Decimal5(t.oOrderMoneyShifu.toString())
                        )
                    } else {
                        holder.setText(
                            R.id.tv_goutPrice,
                            Utils.Decimal5(t.oOrderMoney.toString())
                        )
                    }

                    //显示多个商品
                    var img = ""
                    var numstr = ""
                    // Only the first detail's image and name are shown; with three details the
                    // name becomes the first name plus "等3个商品". When orderDetail is null or empty
                    // the image and name are cleared on this bind, and img stays empty for the
                    // logistics bundle.
                    t.orderDetail?.takeIf { it.isNotEmpty() }?.let {
                        it[0]?.run {
                            //图片
                            img = getEmptyString(gimg)
                            GlideUtils.load(
                                mContext!!,
                                img,
                                holder.getView(R.id.image)
                            )

                            //商品名称行
                            if (it.size > 1) {
                                numstr = "等" + it.size + "个商品"
                            }
                            holder.setText(
                                R.id.tv_gname,
                                getEmptyString(gname) + numstr
                            )
                        }
                    } ?: run {
                        GlideUtils.load(
                            mContext!!,
                            img,
                            holder.getView(R.id.image)
                        )
                        holder.setText(R.id.tv_gname, "")
                    }

                    //订单编号
                    holder.setText(
                        R.id.tv_orderno,
                        "订单号：" + getEmptyString(t.orderNo)
                    )

                    //状态
                    val tv_b1 = holder.getView<TextView>(R.id.tv_bottom_t1)
                    val tv_b2 = holder.getView<TextView>(R.id.tv_bottom_t2)
                    val tv_b3 = holder.getView<TextView>(R.id.tv_bottom_t3)
                    var tv_status = holder.getView<TextView>(R.id.tv_status)

                    // Statuses other than 2, 3 and 5 leave the status text and buttons exactly as
                    // this recycled view last had them.
                    when (t.orderStatus?.toInt()) {
                        2 -> {
                            //待发货
                            tv_status.text = "待发货"
                            tv_status.setTextColor(Color.parseColor("#E1CA2F"))
                            gone(tv_b1)
                            gone(tv_b2)
                            visible(tv_b3)
                        }
                        3 -> {
                            //待收货
                            tv_status.text = "待收货"
                            tv_status.setTextColor(Color.parseColor("#2FB71D"))
                            visible(tv_b1)
                            visible(tv_b2)
                            tv_b2?.text = "确认收货"
                            gone(tv_b3)
                        }
                        5 -> {
                            //已完成
                            tv_status.text = "已完成"
                            tv_status.setTextColor(Color.parseColor("#986C24"))
                            gone(tv_b1)
                            gone(tv_b2)
                            visible(tv_b3)
                        }
                    }

                    //物流详情
                    tv_b1?.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("orderNo", t.orderNo)
                        bundle.putString("pic", img)
                        startActivity(LogisticsAct::class.java, bundle)
                    }

                    //确认收货
                    tv_b2?.setOnClickListener {
                        // The request runs only when the dialog's right button is pressed; the
                        // left button does nothing.
                        PopupUtil.deliveryGoods(
                            mContext!!,
                            object : OnTipsClickListener {
                                override fun rightClick() {
                                    // Progress stays shown for the whole call; on success the list
                                    // reloads from page one so the order's new status appears,
                                    // otherwise the server message is shown.
                                    viewModel.viewModelScope.launch {
                                        showProgress()
                                        val body = OrderCodeBody()
                                        body.orderCode = t.orderCode
                                        val result =
                                            viewModel.ShopDeliveryGoods(body)
                                        dismissProgress()
                                        if (result.code == 0) {
                                            //刷新数据
                                            setData(true)
                                        } else {
                                            showToast(1, result.msg)
                                        }
                                    }
                                }

                                override fun leftClick() {
                                }
                            })
                    }


                    // Opens the order detail, passing orderCode under the key "id".
                    holder.itemView?.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("id", t.orderCode)
                        startActivity(
                            OrderIntegralInfoAct::class.java,
                            bundle
                        )
                    }
                }
            }
        //适配器
        viewBinding!!.recyclerview.run {
            // Inside run, a bare adapter means the RecyclerView's own property, so the activity's
            // field has to be named through this@MyIntegralOrderAct.
            layoutManager = LinearLayoutManager(mContext)
            adapter = this@MyIntegralOrderAct.adapter
        }
    }

    //endregion  -------------------------------------------------------------- 逻辑实现 --------------------------------------------------------------


}
