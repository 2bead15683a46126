/*
 * MainAct's fourth tab, the points mall. Like IntegralAct, it lists the goods redeemable with
 * points (ecomGoodslist with cateType "2") in a two-column grid of item_integral cells, with a
 * keyword search on the keyboard's done action, pull-to-refresh and load-more paging; tapping a
 * cell opens YhjInfoAct with its gcode. The layout's banner and tab strip have no data source in
 * the app, so they stay hidden.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.YhjInfoAct
import com.zalvalio.ornaments.databinding.FragmentIntegralBinding
import com.zalvalio.ornaments.entity.EcomGoodslistEntity
import com.zalvalio.ornaments.viewmodel.IntegralViewModel

import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportHelper

/**
 * 积分商城
 */
class IntegralFragment : BaseVMFragment<IntegralViewModel, FragmentIntegralBinding>() {
    var adapter: CommonAdapter<EcomGoodslistEntity.DataDTO.ListDTO>? = null

    /** Search keyword, changed only by the keyboard's done action. */
    var key: String = ""
    var pageNum = 1
    var pageSize = 16

    override fun initParms(parms: Bundle?) {}

    override fun widgetClick(v: View?) {}

    override fun initData() {
        binding.top.title.text = "积分商城"
        gone(binding.top.linLeft)
        gone(binding.banner)
        gone(binding.tablayout)
        binding.edContent.hint = "搜索商品"
        binding.edContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                SupportHelper.hideSoftInput(binding.edContent)
                key = binding.edContent.text.toString()
                setData(true)
                true
            } else {
                false
            }
        }
        binding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
        setAdapter(arrayListOf())
        setData(true)
    }

    /**
     * Loads page 1 on a refresh (replacing the rows) or the next page on load-more (appending
     * them); an empty next page steps pageNum back so the next load-more asks for it again.
     */
    fun setData(refresh: Boolean) {
        pageNum = if (refresh) 1 else pageNum + 1
        viewModel.viewModelScope.launch {
            val result = viewModel.ecomGoodslist(pageNum, pageSize, "2", key)
            val b = viewBinding ?: return@launch
            b.smartRefresh.finishRefresh()
            b.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                val list = result.data?.list
                if (refresh) {
                    adapter?.datas = list ?: ArrayList()
                } else if (list.isNullOrEmpty()) {
                    pageNum = if (pageNum > 1) pageNum - 1 else 1
                } else {
                    adapter?.datas?.addAll(list)
                    adapter?.notifyDataSetChanged()
                }
            } else {
                if (!refresh) pageNum = if (pageNum > 1) pageNum - 1 else 1
                toasterr(getEmptyString(result.msg))
            }
            b.multiStateView.viewState = if (adapter?.datas.isNullOrEmpty()) {
                MultiStateView.ViewState.EMPTY
            } else {
                MultiStateView.ViewState.CONTENT
            }
        }
    }

    fun setAdapter(list: ArrayList<EcomGoodslistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<EcomGoodslistEntity.DataDTO.ListDTO>(mContext!!, R.layout.item_integral, list) {
            override fun convert(holder: ViewHolder, t: EcomGoodslistEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext!!, getEmptyString(t.gimg), holder.getView(R.id.image) as ImageView)
                holder.setText(R.id.tv_gname, t.gname)
                holder.setText(R.id.tv_jifen, Utils.Decimal5("${t.goutPrice}"))
                holder.setText(R.id.tv_gsalenum, "已兑换" + getEmptyString(t.gsalenum) + "件")
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("gcode", t.gcode)
                    startActivity(YhjInfoAct::class.java, bundle)
                }
            }
        }
        binding.recyclerview.layoutManager = GridLayoutManager(mContext!!, 2)
        if (binding.recyclerview.itemDecorationCount == 0) {
            binding.recyclerview.addItemDecoration(GridSpacingItemDecoration(2, Utils.dpToPx(10f), false))
        }
        binding.recyclerview.adapter = adapter
    }
}
