/*
 * Shows a paged list of the user's change orders, filtered by role, order status and a typed
 * keyword. doBusiness wires the radio group, search box, tabs and pull-to-refresh so that every
 * filter change calls setData(true), while load-more calls setData(false). setData picks one of
 * two view-model list calls from pos, fills or extends the single adapter, and switches the
 * MultiStateView between content and empty. The shared fields pos, identity, key, orderStatus and
 * pageNum carry the current filter and page between these callbacks. Tapping a row opens
 * ChangeOrderInfoAct and sets into, so onResume refreshes once on return.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.zalvalio.ornaments.databinding.ActMyChangeOrderBinding
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.viewmodel.MyChangeOrderViewModel

import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportHelper

/**
 * 我的换藏订单列表
 */
class MyChangeOrderAct : BaseFullscreenVMActivity<MyChangeOrderViewModel, ActMyChangeOrderBinding>() {
	/**
	 * Selects the list source: 0 uses memoOrderList2 and 1 uses memoOrderList; it changes together
	 * with identity (0 with 1, 1 with 2).
	 */
	var pos = 0
	var key = ""
	var orderStatus: String = ""
	var identity = 1
	/**
	 * Indexed by tab position in the order the tabs are added, so tab 3 sends "3" and tab 6 sends
	 * "7"; position 0 sends the empty string.
	 */
	var orderStatusList = arrayListOf<String>("", "1", "2", "3", "4", "5", "7")
	/**每页显示条目个数*/
	var pageSize = 20

	/**当前页码，从1开始*/
	var pageNum = 1
	private var loadGen: Int = 0

	private var adapter: CommonAdapter<MemoOrderListEntity.DataDTO.ListDTO>? = null

	/**
	 * Set when a row is tapped and cleared in onResume, so only a return from the detail screen
	 * triggers a refresh.
	 */
	var into = false
	override fun widgetClick(v: View?) {
		when (v?.id) {
			//返回
			R.id.lin_left -> finish()
		}
	}

	override fun doBusiness(mContext: Context?) {
		viewBinding.top.title.text = "我的换藏订单"
		viewBinding.top.linLeft.setOnClickListener(this)
		// Runs before the radio group listener is set, so changing the checked buttons here does
		// not start an extra load.
		if (pos == 1) {
			identity = 2
			viewBinding.rbStage2.isChecked = false
			viewBinding.rbStage3.isChecked = true
		}
		viewBinding.rbSelect.setOnCheckedChangeListener { group, checkedId ->
			when (checkedId) {
				R.id.rb_stage2 -> {
					pos = 0
					identity = 1
				}
				R.id.rb_stage3 -> {
					pos = 1
					identity = 2
				}
			}
			setData(true)
		}
		viewBinding.edContent.setOnEditorActionListener { v, actionId, event ->
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				SupportHelper.hideSoftInput(viewBinding?.edContent)
				key = viewBinding?.edContent?.text.toString()
				setData(true)
				return@setOnEditorActionListener true
			}
			false
		}
		// The listener is registered before any tab exists; adding the first tab to the empty
		// TabLayout selects it and starts a load through onTabSelected, whose answer needs the adapter.
		setAapter(arrayListOf())
		viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				orderStatus = orderStatusList[tab!!.position]
				setData(true)
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {}

			override fun onTabReselected(tab: TabLayout.Tab?) {}

		})
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("全部"))
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待支付"))
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待发货"))
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待收货"))
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("待评价"))
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("已完成"))
		viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("售后"))

		viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				setData(true)
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {
				setData(false)
			}
		})

		setData(true)
	}

	override fun onResume() {
		super.onResume()
		if (into) {
			into = false
			viewBinding.smartRefresh.autoRefresh()
		}
	}

	/**
	 * A refresh resets pageNum to 1, while load-more advances it first, e.g. page 2 becomes 3
	 * before the request.
	 */
	fun setData(reFresh: Boolean) {
		if (reFresh) {
			pageNum = 1
			loadGen++
		} else {
			pageNum++
		}
		val gen = loadGen
		viewModel.viewModelScope.launch {
			var result = if (pos != 0) {
				viewModel!!.memoOrderList(pageNum, pageSize, key, orderStatus)
			} else {
				viewModel!!.memoOrderList2(pageNum, pageSize, key, orderStatus)
			}
			if (gen != loadGen) {
				return@launch
			}
			// Both are finished because the same call serves pull-to-refresh and load-more, and
			// either may be in progress.
			viewBinding.smartRefresh.finishRefresh()
			viewBinding.smartRefresh.finishLoadMore()
			if (result.code == 0) {
				if (reFresh) {
					adapter?.setDatas(result.data!!.list)
				} else {
					// Stops adding once the adapter already holds the server's total, e.g. 40 rows
					// against a total of 40; the content/empty state is then left as it was.
					if (adapter!!.datas.size >= result.data!!.total) {
						return@launch
					}
					adapter?.addDatas(result?.data?.list)
				}
			} else {
				// A failed refresh clears the old rows so results from the previous filter do not
				// stay on screen; a failed load-more keeps what was loaded.
				if (reFresh) {
					adapter?.clearDatas()
				} else {
					pageNum--
				}
				toast(result.msg)
			}
			// The state follows the adapter's row count after the update, so an empty successful
			// page shows the empty view.
			if (adapter?.datas?.size!! > 0) {
				viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
			} else {
				viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY

			}

		}
	}

	/**
	 * Built once with an empty list; later pages reach the same adapter through setDatas and
	 * addDatas.
	 */
	fun setAapter(list: ArrayList<MemoOrderListEntity.DataDTO.ListDTO>) {
		adapter = object : CommonAdapter<MemoOrderListEntity.DataDTO.ListDTO>(mContext, R.layout.item_change_order, list) {
			override fun convert(holder: ViewHolder, t: MemoOrderListEntity.DataDTO.ListDTO) {
				holder.setText(R.id.tv_orderno, "订单编号：${t.orderno}")
				GlideUtils.load(mContext!!, t.gCoverImg, holder.getView(R.id.image) as ImageView)
				holder.setText(R.id.tv_gname, Utils.getEmptyString(t.gname))
				holder.setText(R.id.tv_time, "下单时间：${getEmptyString(t.createTime)}")
				holder.setText(R.id.tv_orderMoneyShifu, Utils.Decimal1(t.orderMoney))
				val glabel = t.glabel
				// The label list is hidden when glabel is null or empty, and its adapter is set
				// only when glabel is non-null.
				holder.setVisible(R.id.recyclerview_label, !TextUtils.isEmpty(glabel))
				glabel?.let {
					AdapterUtil.setLabelAdapter(mContext!!, holder.getView(R.id.recyclerview_label) as RecyclerView, glabel)

				}
				val tv_status = holder.getView(R.id.tv_status) as TextView
				// Each known status code sets both the label text and its color.
				when (t.orderStatus) {
					//待支付
					1 -> {
						tv_status.text = "待支付"
						tv_status.setTextColor(Color.parseColor("#C35843"))
					}
					//待发货
					2 -> {
						tv_status.text = "待发货"
						tv_status.setTextColor(Color.parseColor("#E1CA2F"))
					}
					//待收货
					3 -> {
						tv_status.text = "待收货"
						tv_status.setTextColor(Color.parseColor("#2FB71D"))
					}
					4 -> {
						tv_status.text = "待评价"
						tv_status.setTextColor(Color.parseColor("#1D7FB7"))
					}
					5 -> {
						tv_status.text = "已完成"
						tv_status.setTextColor(Color.parseColor("#986C24"))
					}

					7 -> {
						tv_status.text = "售后"
						tv_status.setTextColor(Color.parseColor("#ff0000"))
					}

					8 -> {
						tv_status.text = "售后详情"
						tv_status.setTextColor(Color.parseColor("#ff0000"))
					}

					9 -> {
						tv_status.text = "已取消"
						tv_status.setTextColor(Color.parseColor("#999999"))
					}
				}
				holder.itemView.setOnClickListener {
					into = true
					val bundle = Bundle()
					bundle.putString("orderCode", t.orderCode)
					// Passes the role currently selected by the radio group, 1 or 2.
					bundle.putInt("identity", identity)
					startActivity(ChangeOrderInfoAct::class.java, bundle)
				}
			}

		}
		viewBinding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
		viewBinding.recyclerview.adapter = adapter
	}

	override fun initParms(parms: Bundle?) {
		parms?.let {
			// A missing "pos" key gives 0; doBusiness reads pos to choose the starting radio
			// button and the list call.
			pos = parms.getInt("pos", 0)
		}
	}
}
