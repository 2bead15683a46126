/*
 * Shows a paged, searchable list of the user's collected items, fetched together with the device's
 * coordinates. doBusiness wires the search box, pull-to-refresh and load-more, and the list
 * adapter, then starts a one-shot location request. When the location callback ends, whether it
 * succeeded or not, it triggers a refresh, so the first fetch waits for location. Every fetch goes
 * through setData, which passes pageNum, pageSize, key and the coordinates held in NetworkUtil to
 * the view model's favList, then updates the adapter and the content or empty state. onResume
 * refreshes again on each return after the first, and onDestroy releases the location client.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.widget.MultiStateView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyCollecrtBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ScCaveGoodslistEntity
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.viewmodel.CollectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper
import java.util.ArrayList

class MyCollectAct : BaseFullscreenVMActivity<CollectViewModel,ActMyCollecrtBinding>() {
    var into = false
    /**
     * Search text sent with every request; it changes only when the user presses Done in the
     * search box and is kept for later refreshes and pages.
     */
    var key:String=""
    var pageSize = 20
    /**
     * One-based page index: a refresh resets it to 1 and each load-more adds one before the
     * request, so after two load-mores it is 3 and the next refresh sets it back to 1.
     */
    var pageNum = 1
    var adapter:CommonAdapter<CollectInfoEntity>?=null
    override fun initParms(parms: Bundle?) {
    }
    /**
     * Counts onResume calls so that the first resume, which follows doBusiness while location is
     * still pending, does not start a refresh of its own.
     */
    var resumeCount = 0
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text="我的收藏夹"
        getViewBinding().top.linLeft.setOnClickListener(this)
        // Only IME_ACTION_DONE is consumed; other actions return false, so the keyboard keeps its
        // default handling.
        getViewBinding().edContent.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        SupportHelper.hideSoftInput(getViewBinding()?.edContent)
                        key=getViewBinding()?.edContent?.text.toString()
                        setData(true)
                        return true
                    }
                }
                return false
            }
        })
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
        var list: ArrayList<CollectInfoEntity> = ArrayList<CollectInfoEntity>()
        // The list starts empty; the lambda given here reloads the first page through
        // setData(true).
        adapter = AdapterUtil.setChangeAdapter(mContext!!, getViewBinding()!!.recyclerview, list, isCollect = true){
            setData(true)
        }
        // This call is what starts the first load: every branch of its listener calls autoRefresh,
        // which fires onRefresh and so setData(true).
        initLocation()
    }

    override fun onResume() {
        super.onResume()
        // From the second resume on, for example after returning from another screen, the list is
        // reloaded from page 1.
        if(resumeCount>0)
            getViewBinding()!!.smartRefresh.autoRefresh()

        resumeCount++
    }
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }
    /**
     * When refresh is true, page 1 is fetched and the adapter's data is replaced. When it is false, the
     * next page is fetched and appended.
     */
    fun setData(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        getViewModel()!!.viewModelScope.launch {
            var result = getViewModel()!!.favList(pageNum,pageSize,key,NetworkUtil.GpsX,NetworkUtil.GpsY)
            // Both indicators are finished whichever gesture started the request, so the one
            // showing stops before the result is handled.
            getViewBinding()!!.smartRefresh.finishRefresh()
            getViewBinding()!!.smartRefresh.finishLoadMore()
            if (result.code==0){
                if (refresh) {
                    if (adapter != null) {
                        adapter!!.setDatas(result.data!!.list)
                    }
                } else {
                    // all items already loaded
                    if (adapter!!.datas.size >= (result.data!!.total)) {
                        // With pageSize 20 and total 35, the adapter holds 35 items after page 2,
                        // so a third load-more returns here without appending and without updating
                        // the view state below.
                        return@launch
                    }
                    if (adapter != null) {
                        adapter!!.addDatas((result.data as ScCaveGoodslistEntity.DataDTO?)?.list)
                    }
                }
            }else{
                // A failed refresh clears the list, while a failed load-more keeps the items
                // already loaded; either way the server message is shown.
                if (refresh)
                    adapter?.clearDatas()
                else
                    pageNum--
                toast(result.msg)
            }
            // The state ends as CONTENT when the adapter holds at least one item; otherwise it is
            // EMPTY.
            if (adapter != null) {
                if(adapter!!.datas.size>0){
                    getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                }else{
                    getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            }else{
                getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }
    var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null
    /** 初始化定位 */
    fun initLocation() {

        // 防止点击过快
        val curClickTime = SystemClock.elapsedRealtime()
        // 两次点击间隔不能少于1000ms
        if ((curClickTime - lastClickTime) < 1000) {
            return
        }
        // Storing the time makes a second call within the window return before a new client or
        // progress dialog is created.
        lastClickTime = curClickTime

        // Every branch of the listener below dismisses this progress dialog after a 200 ms delay.
        showProgress()

        // 初始化AMapLocationClientOption对象
        mLocationOption = AMapLocationClientOption()
        // 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        // 设置为单次定位
        mLocationOption!!.isOnceLocation = true

        mLocationClient = AMapLocationClient(getMContext())
        mLocationClient!!.setLocationOption(mLocationOption)
        // 设置定位监听
        mLocationClient!!.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // 定位完成取消弹框
                if (amapLocation != null) {
                    // An errorCode of 0 means a fix was obtained.
                    if (amapLocation!!.errorCode == 0) {
                        //定位成功回调信息，设置相关消息
                        getViewModel()!!.viewModelScope.launch(Dispatchers.Main) {
                            delay(200)
                            dismissProgress()
                            mLocationClient!!.stopLocation()
                            // The coordinates are kept as strings in NetworkUtil, where setData
                            // reads them for every request.
                            NetworkUtil.GpsY = amapLocation!!.longitude.toString()// 经度
                            NetworkUtil.GpsX = amapLocation!!.latitude.toString();//纬度
                            // After a 100 ms delay autoRefresh calls setData(true), which then
                            // uses the new coordinates.
                            getViewBinding()!!.smartRefresh.autoRefresh(100)
                        }
                    } else {
                        //定位完成取消弹框
                        getViewModel()!!.viewModelScope.launch(Dispatchers.Main) {
                            mLocationClient!!.stopLocation()
                            delay(200)
                            dismissProgress()
                            getViewBinding()!!.smartRefresh.autoRefresh(100)
                        }
                    }
                } else {
                    //定位完成取消弹框
                    getViewModel()!!.viewModelScope.launch(Dispatchers.Main) {
                        mLocationClient!!.stopLocation()
                        delay(200)
                        dismissProgress()
                        getViewBinding()!!.smartRefresh.autoRefresh(100)
                    }
                }
            }
        })

        // 启动定位
        mLocationClient!!.startLocation()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped and then destroyed; the safe calls cover the case where
        // initLocation returned before creating it.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }
}
