/*
 * Shows one item's history records, either location or authorization, chosen by logType. initParms
 * copies the item's details from the launch Bundle into fields, doBusiness fills the header and
 * binds an adapter over an empty list, and setData loads pages through the view model into that
 * adapter. The adapter's list is the shared state: a refresh replaces it, later pages append to
 * it, and its size picks the content or empty view.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActHistoryLocationBinding
import com.zalvalio.ornaments.entity.ScCaveGoodsAddrLogEntity
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.viewmodel.HistoryViewModel
import kotlinx.coroutines.launch

/**
 *@ClassName HisotryLocationAct
 *@Description 历史位置信息
 */
class HisotryLocationAct : BaseFullscreenVMActivity<HistoryViewModel, ActHistoryLocationBinding>() {
    /**
     * Only the title bar's back button is registered with this listener, in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()
        }
    }

    var adapter: CommonAdapter<ScCaveGoodsAddrLogEntity.DataDTO.ListDTO>? = null
    var gcode: String = ""
    var logType: String = ""
    var gCoverImg: String = ""
    var gname: String = ""
    var createTime: String = ""
    var pageSize: Int = 100
    var pageNum: Int = 1
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "历史位置记录"
        viewBinding.top.linLeft.setOnClickListener(this)
        // The non-null assertion throws if a null context is passed in.
        GlideUtils.load(mContext!!, gCoverImg, viewBinding.image)
        viewBinding.tvGname.text = gname
        viewBinding.tvTime.text = "${Utils.getTime1(createTime)} 收藏"
        val list = ArrayList <ScCaveGoodsAddrLogEntity.DataDTO.ListDTO>()
        // Only the exact string "1" selects the location adapter; any other logType, including the
        // empty default, gets the authorization adapter and titles.
        if("1" == logType){
            adapter = AdapterUtil.setHistoryLocationAdapter(mContext, viewBinding.recyclerview, list,logType)
        }else{
            viewBinding.top.title.text = "历史授权记录"
            viewBinding.tvMsg.text = "整理记录"
            adapter = AdapterUtil.setHistoryAuthAdapter(mContext, viewBinding.recyclerview, list)
        }

        // The first load is a refresh, so it replaces the empty list.
        setData(true)
    }

    fun setData(refresh: Boolean){
        // For example, a refresh sets pageNum to 1, and two later non-refresh calls request pages
        // 2 and 3.
        if(refresh) pageNum = 1 else pageNum++
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.scCaveGoodsAddrLoglist(pageNum, pageSize, gcode, logType)
            dismissProgress()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data!!.list)
                } else {
                    // everything has been loaded already
                    if (adapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            } else {
                // A failed refresh empties the list, while a failed later page keeps the rows
                // already shown.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
                toast(result.msg)
            }
            if (adapter != null) {
                if (adapter?.datas?.size!! > 0) {
                    viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * doBusiness reads these fields, so they must be set before it runs.
     */
    override fun initParms(parms: Bundle?) {
        // A null Bundle leaves every field as an empty string.
        parms?.let {
            gcode = it.getString("gcode","")
            logType = it.getString("logType","")
            gCoverImg = it.getString("gCoverImg","")
            gname = it.getString("gname","")
            createTime = it.getString("createTime","")
        }
    }
}
