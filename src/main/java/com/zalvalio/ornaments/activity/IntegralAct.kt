/*
 * Shows goods that can be redeemed with points in a two-column grid, with a keyword search box,
 * pull-to-refresh and load-more paging, and the user's current point balance. doBusiness wires the
 * listeners, builds an empty adapter through setAdapter, then loads page 1 through setData. A
 * refresh or a search resets to page 1 and replaces the adapter's data, while load-more moves
 * pageNum forward. personalInfo reloads the balance on every onResume. Both requests run in the
 * view model's coroutine scope and write their results straight back into viewBinding.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActIntegralListBinding
import com.zalvalio.ornaments.entity.EcomGoodslistEntity
import com.zalvalio.ornaments.viewmodel.IntegralViewModel

import kotlinx.coroutines.launch

import me.yokeyword.fragmentation.SupportHelper

/**
 * @describe 积分兑换
 *
 */
class IntegralAct : BaseFullscreenVMActivity<IntegralViewModel, ActIntegralListBinding>() {

    /**
     * Created once in setAdapter; setData later replaces or clears its datas rather than building
     * a new adapter.
     */
    var adapter: CommonAdapter<EcomGoodslistEntity.DataDTO.ListDTO>? = null
    var title ="";
    var url ="";

    /**
     * Sent with every page request but only changed when the keyboard's done action fires, so
     * refresh and load-more keep using the last submitted keyword.
     */
    var key: String = ""

    /**
     * 1-based index of the last requested page; setData steps it forward on load-more and back
     * when no further page exists.
     */
    var pageNum = 1
    var pageSize = 16

    /**
     * Holds the refresh flag of the latest setData call and is read after the response arrives to
     * choose between replacing the list and the no-next-page check.
     */
    var Refresh = true

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_sure -> {
            }
            R.id.tv_order -> {
                _startActivity(MyIntegralOrderAct::class.java)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "积分兑换"
        // Opens YhjInfoAct with a fixed gcode, using the same extra key that each grid item passes
        // for its own goods.
        viewBinding.top.title.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("gcode", "1bf1410fc03811f0906400163e3065ed")
            startActivity(YhjInfoAct::class.java, bundle)
        }
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)

        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the done action is consumed; returning false lets other editor actions keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 在这里处理点击确认事件
                    SupportHelper.hideSoftInput(viewBinding?.edContent)
                    key = "${viewBinding?.edContent?.text}"
                    // A submitted search always restarts from page 1.
                    setData(true)
                    return true
                }
                return false
            }
        })

        viewBinding.tvOrder.setOnClickListener(this)
        viewBinding.linSure.setOnClickListener(this)
        gone(viewBinding.linSure)

        viewBinding?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
        // The adapter must exist before the first setData, because setData writes into
        // adapter.datas.
        setAdapter(arrayListOf())
        setData(true)
    }

    /**
     * The balance is reloaded each time the screen returns to the foreground, not only when it is
     * created.
     */
    override fun onResume() {
        super.onResume()
        personalInfo()
    }

    fun personalInfo(){
        getViewModel()!!.viewModelScope.launch {
            val result = getViewModel()!!.personalInfo()
            if (result.code == 0) {
                result?.data?.let{
                    // TextUtils.isEmpty treats null as empty, so a missing value shows "0";
                    // otherwise "120.75" becomes 120.75, is truncated by toInt to 120, and "120"
                    // is shown.
                    viewBinding.tvIntegral.text = if(TextUtils.isEmpty(it.userIntegral)){
                        "0"
                    }else{
                        "${it.userIntegral.toDouble().toInt()}"
                    }
                }
            }
        }
    }


    fun setData(refresh: Boolean) {
        // For example, after pages 1 and 2 a load-more requests page 3, while a refresh goes back
        // to 1.
        pageNum = if (refresh) 1 else pageNum + 1
        Refresh = refresh
        getViewModel().viewModelScope.launch {
            // The arguments are the page, the page size of 16, the fixed "2" and the current
            // keyword.
            val result = getViewModel()?.ecomGoodslist(
                pageNum,
                pageSize,
                "2",
                key
            )
            if (null != result) {
                // Both indicators are stopped whatever the response code, so neither the header
                // nor the footer keeps spinning.
                viewBinding?.smartRefresh?.finishRefresh()
                viewBinding?.smartRefresh?.finishLoadMore()
                if (result.code == 0) {
                    if (refresh) {
                        if (result.data?.list != null) {
                            // On refresh the new page replaces the whole list, and a null list
                            // empties it.
                            adapter?.datas = (result.data!!.list)
                        } else {
                            adapter?.datas?.clear()
                        }
                    } else {
                        if (result.data == null) {//当没有下一页时，回调code == 0  但是data为null
                            // Example: page 3 returns no data, so pageNum goes back to 2 and the
                            // next load-more asks for page 3 again. The clamp keeps the value at 1
                            // or more, and the early return skips the empty-state update.
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@launch
                        }
                        result.data!!.list?.let { adapter?.addDatas(it) }
                    }
                } else if (!refresh) pageNum--
            }
            // The empty view is chosen from what the adapter holds after the call, so a failed or
            // null response leaves the earlier list and state as they were.
            adapter?.datas!!.let {
                if (it.size == 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                }
            }
        }
    }

    fun setAdapter(list: ArrayList<EcomGoodslistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<EcomGoodslistEntity.DataDTO.ListDTO>(
            mContext!!,
            R.layout.item_jfdh, list
        ) {
            override fun convert(holder: ViewHolder, t: EcomGoodslistEntity.DataDTO.ListDTO) {
                // gimg passes through getEmptyString before it reaches GlideUtils.
                GlideUtils.load(mContext!!, getEmptyString(t.gimg), holder.getView(R.id.image) as ImageView)

                holder.setText(R.id.tv_gname, t.gname)
                // The points price is formatted by Utils.Decimal5 from goutPrice turned into a
                // string.
                holder.setText(R.id.tv_jifen, Utils.Decimal5("${t.goutPrice}"))

                holder.setText(R.id.tv_gsalenum, "已兑换" +  t.gsalenum + "件")

                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("gcode", t.gcode)
                    startActivity(YhjInfoAct::class.java, bundle)
                }

            }
        }


        viewBinding.recyclerview.layoutManager =
            GridLayoutManager(mContext!!, 2)
        // A spacing decoration is added on every call, and in this screen setAdapter is called
        // only once, from doBusiness.
        viewBinding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                Utils.dpToPx(10f),
                false
            )
        )
        viewBinding.recyclerview.adapter = adapter
    }

}
