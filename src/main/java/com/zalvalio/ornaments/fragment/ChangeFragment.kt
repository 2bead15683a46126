/*
 * Shows a searchable, paged list of goods, grouped into category tabs, plus a final tab that lists
 * services instead. initData wires the search box, tabs and pull-to-refresh, then loads the
 * categories into tabs. Every refresh or load-more goes through setRefresh or setLoadMore, which
 * pick the services request or the goods request from cCode. When the fragment becomes visible,
 * checkLocation makes sure coordinates are stored in NetworkUtil, getting them with a one-shot
 * AMap fix if needed, then triggers an auto-refresh. The goods request sends those coordinates.
 * The toolbar icons start a photo search or a voice search, and both open SearchResultAct.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.widget.MultiStateView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.SearchResultAct
import com.zalvalio.ornaments.databinding.FragmentChangeBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsCatelistEntity
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.popup.TakeSearchPopup
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.CheckListener
import com.zalvalio.ornaments.utils.CheckUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.ChangeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper

class ChangeFragment : BaseVMFragment<ChangeViewModel, FragmentChangeBinding>(){
    /**
     * Search text sent by both list requests; it is set only when a search is submitted or the box
     * is cleared, not on every keystroke.
     */
    var key = "";
    /**
     * Selected category code: empty for the first tab, "-1" for the services tab, otherwise a code
     * from the category response.
     */
    var cCode = "";
    /**
     * Tab positions index straight into this list, so entries must be appended in the same order
     * as the tabs.
     */
    var changeCateList = arrayListOf<SelectEntity>()
    var adapter: CommonAdapter<CollectInfoEntity>?=null;
    var serviceAdapter: CommonAdapter<ListServiceEntity.DataDTO.ListDTO>? = null;
    /**
     * Starts true, so onResume skips checkLocation until onHiddenChanged reports that the fragment
     * is shown.
     */
    var mHidden=true;
    /**
     * Time of the last accepted initLocation call, in elapsedRealtime milliseconds.
     */
    private var lastClickTime: Long = 0
    override fun initData() {
         gone(getViewBinding()?.top?.linLeft);
        getViewBinding()?.top?.title?.text="换藏"
        getViewBinding()?.top?.linRight?.let { gone(it) };
        getViewBinding()?.ivTTake?.setOnClickListener(this);
        getViewBinding()!!.ivTYySearch.setOnClickListener(this);
        getViewBinding()!!.tvSearch.setOnClickListener {
            SupportHelper.hideSoftInput(getViewBinding()?.edContent);
            key=getViewBinding()?.edContent?.text.toString()
            setRefresh();
        }
        getViewBinding()?.edContent?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME "done" action submits the search; returning true consumes it, and
                // other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // 在这里执行点击搜索按钮的操作
                    SupportHelper.hideSoftInput(getViewBinding()?.edContent);
                    key = getViewBinding()?.edContent?.text.toString()
                    setRefresh();
                    return true
                }
                return false
            }
        })
        getViewBinding()?.edContent?.addTextChangedListener(object : TextWatcher {
            private var lastText: String = "" // 保存上一次输入框的文本

            // Records the text before each edit, so afterTextChanged can tell when the box has
            // just been emptied.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本改变前调用
                lastText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本改变时调用
            }

            override fun afterTextChanged(s: Editable?) {
                // 文本改变后调用
                val currentText = s?.toString() ?: ""

                // 判断是否从有内容变为空
                if (TextUtils.isEmpty(currentText) && !TextUtils.isEmpty(lastText)) {
                    key=""
                    setRefresh()
                }
            }
        })
        // An empty goods adapter is installed up front, so load-more and the empty-state check can
        // read adapter.datas before any response arrives.
        adapter = AdapterUtil.setChangeAdapter(mContext!!, getViewBinding()!!.recyclerview, arrayListOf(), false,false)
        getViewBinding()!!.tablayoutChange.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // TabLayout selects the first tab added, which fires this listener, so the first
                // category load also happens here.
                cCode= changeCateList[tab.position].code
                setRefresh()

            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setRefresh();
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setLoadMore();
            }
        })
         scCaveGoodsCatelist();
    }

    fun scCaveGoodsCatelist(){
        viewModel!!.viewModelScope.launch {
            showProgress()
            // Requests page 1 with up to 100 categories; more than that are not shown as tabs.
            val result = viewModel!!.scCaveGoodsCatelist(1,100)
            dismissProgress()
            changeCateList.clear()
            // The leading entry has an empty code and is flagged selected; fetched entries are
            // flagged only if their code equals the current cCode.
            changeCateList.add(SelectEntity("全部",true,""))
            if (result.code == 0) {
                val data: ScCaveGoodsCatelistEntity.DataDTO? = result.data
                if (null!=data) {
                    if (null!=data.list){
                        for (item in data.list!!){
                            changeCateList.add(SelectEntity(item.cName,item.cCode==cCode,item.cCode))
                        }
                    }
                }
            }
            else{toasterr(result.msg)}
            for (item in changeCateList) {
                getViewBinding()!!.tablayoutChange.addTab(getViewBinding()!!.tablayoutChange.newTab().setText(item.title))
            }
            // The services entry and its tab are appended whatever the result, so the last tab
            // always maps to code "-1".
            changeCateList.add(SelectEntity("服务",false,"-1"))
            getViewBinding()!!.tablayoutChange.addTab(getViewBinding()!!.tablayoutChange.newTab().setText("服务"))
        }
    }

    fun checkLocation(){
        // Stored coordinates skip location entirely and just auto-refresh. Otherwise initLocation
        // at the end still runs whether or not permission is granted, and the authorize button may
        // call it again.
        if (!TextUtils.isEmpty(NetworkUtil.GpsX) && !TextUtils.isEmpty(NetworkUtil.GpsY)){
            getViewBinding()!!.smartRefresh.autoRefresh(100)
            return
        }
        else{
            if(!PermissionUtil.hasPermissionLocation(mContext!!)){
                visible(getViewBinding()!!.layoutLocation)
                getViewBinding()!!.tvAuthorize.setOnClickListener {
                    // CheckUtil shows the reason text; agreeLocation hides the prompt and starts
                    // locating.
                    CheckUtil.check(requireActivity(),"需要获取您设备的定位功能,用于推荐附近服务等场景中",
                        object : CheckListener {
                            override fun agreeLocation() {
                                gone(getViewBinding()!!.layoutLocation)
                                initLocation()
                            }
                        })
                }
            }
            else{
                gone(getViewBinding()!!.layoutLocation)
            }
        }

        initLocation()
    }

    fun setRefresh(){
        // "-1" marks the services tab; every other code, including the empty first-tab code, loads
        // goods.
        if ("-1"==cCode){
            listServiceAll(true);
        }
        else{
            setData(true);
        }
    }
    fun setLoadMore(){
        if ("-1"==cCode){
            listServiceAll(false);
        }
        else{
            setData(false);
        }
    }

    internal var mLocationClient: AMapLocationClient? = null
    var mLocationOption: AMapLocationClientOption? = null

    /**
     * Calls within 1000 ms of the last accepted one return at once. For example, lastClickTime
     * 5000 and now 5600 give 600 < 1000, so the call is ignored. Each accepted call builds a new
     * battery-saving client that reports once.
     */
    fun initLocation() {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 1000) {
            return
        }
        lastClickTime = now
        showProgress();
        //初始化定位
        mLocationOption = AMapLocationClientOption()
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption!!.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
        //设置定位为一次定位
        mLocationOption!!.isOnceLocation = true
        //初始化AMapLocationClient
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(mContext)
        //设置定位参数
        mLocationClient!!.setLocationOption(mLocationOption)
        //设置定位监听
        mLocationClient!!.setLocationListener(AMapLocationListener { amapLocation ->
            if (amapLocation != null && amapLocation.errorCode == 0) {
                // On success, after a 200 ms delay, it stops the client and stores longitude in
                // GpsY and latitude in GpsX. The auto-refresh then reaches setRefresh through the
                // refresh listener.
                viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                    delay(200)
                    dismissProgress()
                    //可在其中解析amapLocation获取相应内容。
                    mLocationClient!!.stopLocation()
                    //获取经纬度
                    NetworkUtil.GpsY = amapLocation.longitude.toString()
                    NetworkUtil.GpsX = amapLocation.latitude.toString()
                    getViewBinding()!!.smartRefresh.autoRefresh(100)
                }
            }
            else{
                // A failed fix still stops the client and refreshes, so the list loads even with
                // no coordinates stored.
                viewModel!!.viewModelScope.launch(Dispatchers.Main) {
                    mLocationClient!!.stopLocation()
                    delay(200)
                    dismissProgress()
                    getViewBinding()!!.smartRefresh.autoRefresh(100)
                }
            }
        })
        mLocationClient!!.startLocation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Safe calls are used because no client exists if location was never requested.
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs the location check only while the fragment is shown, since hidden fragments also
        // get onResume.
        if (!mHidden){
            checkLocation();
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.mHidden = hidden
        if (!hidden){
            checkLocation();
        }
    }
    var pageSize = 20
    /**
     * One page counter is shared by the goods and services lists; switching tabs refreshes, which
     * resets it to 1.
     */
    var pageNum = 1
    private var requestSeq = 0

    fun listServiceAll(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        else {
            // Load-more bumps the page before the request, so page 2 is asked for after the first
            // page of 20.
            pageNum += 1
        }
        val seq = if (isRefresh) ++requestSeq else requestSeq
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.listServiceAll(pageNum,pageSize,key)
            if (seq != requestSeq) return@launch
            // Both indicators are finished on every response, since one call serves both refresh
            // and load-more.
            getViewBinding()!!.smartRefresh.finishRefresh()
            getViewBinding()!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (isRefresh) {
                    // A refresh replaces the adapter with a new one holding the response list,
                    // rather than updating the old one.
                    serviceAdapter = AdapterUtil.setServiceAdapter(mContext!!, getViewBinding()!!.recyclerview,
                        result.data!!.list as ArrayList<ListServiceEntity.DataDTO.ListDTO>, false, "", true)
                } else {
                    // Stops adding once the shown count reaches total. For example, with 40 shown
                    // and a total of 40, the extra page is dropped and the view state is left as
                    // it is.
                    if (serviceAdapter != null && serviceAdapter!!.datas.size >= result.data!!.total) return@launch
                    if (serviceAdapter != null) serviceAdapter!!.addDatas(result.data!!.list)
                }
            } else if (isRefresh) {
                // A failed refresh empties the current list and shows no message, so the empty
                // state appears.
                if (serviceAdapter != null) {
                    serviceAdapter!!.clearDatas()
                }
            } else pageNum -= 1
            if (serviceAdapter != null) {
                if (serviceAdapter!!.datas?.size!! > 0) getViewBinding()!!.multiStateView.viewState =
                    MultiStateView.ViewState.CONTENT
                else getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            } else getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    fun setData(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        else {
            pageNum += 1
        }
        val seq = if (isRefresh) ++requestSeq else requestSeq
        viewModel!!.viewModelScope.launch {
            // The goods request also sends the fixed "1" argument, the category code and the
            // stored coordinates.
            val result = viewModel!!.scCaveGoodslist3(pageNum,pageSize,key,"1",cCode,NetworkUtil.GpsX,NetworkUtil.GpsY)
            if (seq != requestSeq) return@launch
            getViewBinding()!!.smartRefresh.finishRefresh()
            getViewBinding()!!.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (isRefresh) {
                    adapter=AdapterUtil.setChangeAdapter(mContext!!, getViewBinding()!!.recyclerview,
                        result.data!!.list as ArrayList<CollectInfoEntity>, false,false)
                } else {
                    // Same stop rule as the services list: pages past total are not appended,
                    // though pageNum has already advanced.
                    if (adapter!!.datas.size >= result.data!!.total) return@launch
                    if (adapter != null) adapter!!.addDatas(result.data!!.list)
                }
            } else {
                if (isRefresh) {
                    if (adapter != null) {
                        adapter!!.clearDatas()
                    }
                } else pageNum -= 1
                // Unlike the services list, any failed goods request, refresh or load-more, shows
                // the server message.
                toast(result.msg)
            }
            // Chooses content or the empty state from the item count the adapter holds after this
            // response.
            if (adapter?.datas?.size!! > 0) getViewBinding()!!.multiStateView.viewState =
                MultiStateView.ViewState.CONTENT
            else getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.iv_t_take -> {//拍照
                PopupUtil.takeSearch(requireActivity(),object : TakeSearchPopup.OnPhotoCapturedListener {
                    override fun onPhotoCaptured(photoPath: String) {
                        viewModel?.viewModelScope?.launch {
                            showProgress()
                            // The captured photo is uploaded first, and its returned URL, not the
                            // local path, is passed on under "photoPath".
                            val result = viewModel!!.filetoAliyunOSS2(photoPath);
                            dismissProgress()
                            if (result.code == 0) {
                                val data = result.data
                                if (null!=data){
                                    val bundle = Bundle()
                                    bundle.putString("photoPath",getEmptyString(data.url))
                                    startActivity(SearchResultAct::class.java, bundle)
                                }
                            }
                            else{toasterr(result.msg)}
                        }
                    }
                })
            }
            R.id.iv_t_yy_search ->{//语音识别
                // Only the recognized text is passed on, as "audioText"; the audio path is not
                // used.
                PopupUtil.showYY(requireActivity()) { path, content ->
                    viewModel?.viewModelScope?.launch {
                        val bundle = Bundle()
                        bundle.putString("audioText", content)
                        startActivity(SearchResultAct::class.java, bundle)
                    }
                }
            }
        }
    }
}
