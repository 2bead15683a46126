/*
 * Shows a paged two-column grid of collected items, filtered by a search keyword and a category
 * tab. It also offers adding items by photo or video, photo search, voice search, publish
 * toggling, per-row label lists and per-row countdowns. initData wires the listeners and then
 * loads the categories into the TabLayout, where selecting a tab sets cCode. Every search, tab
 * change, pull-to-refresh and load-more goes through setData, which reads the shared key, cCode,
 * pageNum and pageSize fields. startCountdown keeps one CountDownTimer per TextView in
 * countdownTimerMap. That map is emptied whenever page 1 is reloaded and when the view is
 * destroyed.
 */
package com.zalvalio.ornaments.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MultiStateView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.FragmentTreasureV2Binding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.GcodeBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.MorePopup
import com.zalvalio.ornaments.popup.TakeSearchPopup
import com.zalvalio.ornaments.utils.CheckUtil
import com.zalvalio.ornaments.utils.LabelAdapter
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.TreasureViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.SupportHelper

class TreasureFragment: BaseVMFragment<TreasureViewModel,FragmentTreasureV2Binding>() {

    /**
     * Built by setAdapter. setData replaces or appends to its list and reads its size to choose
     * between the content and empty states.
     */
    var adapter: CommonAdapter<CollectInfoEntity>? = null

    /**
     * 搜索关键词
     */
    var key: String = ""
    /**
     * 选中类型
     */
    var cCode: String = ""
    /**
     * 分类数据（大类）
     */
    var tCateList = ArrayList<SelectEntity>()
    /**
     * 是否隐藏
     */
    var mHidden = true
    /**
     * 每页条数
     */
    var pageSize = 20
    /**
     * 页码
     */
    var pageNum = 1
    /**
     * Advanced on every refresh. A list response is applied only while this still matches the
     * value it was requested under.
     */
    private var listGeneration = 0
    /**
     * Keyed by the row's TextView, so a reused row keeps one slot. A new countdown for the same
     * view cancels the stored timer first and then replaces it.
     */
    private val countdownTimerMap = HashMap<TextView, CountDownTimer>()

    override fun initParms(parms: Bundle?) {

    }

    override fun initData() {
        // Clicks from these three views are routed to widgetClick by view id.
        getViewBinding()?.cvAddCollect?.setOnClickListener(this)
        getViewBinding()?.ivTTake?.setOnClickListener(this)
        getViewBinding()!!.ivTYySearch.setOnClickListener(this)
        getViewBinding()!!.tvSearch.setOnClickListener {
            SupportHelper.hideSoftInput(getViewBinding()?.edContent)
            // The keyword is captured only when a search is triggered. Typing alone does not
            // change key until search, Done or clearing.
            key = getViewBinding()?.edContent?.text.toString()
            setData(true)
        }
        //【Return键】实现搜索功能
        getViewBinding()?.edContent?.setOnEditorActionListener(object: android.widget.TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: android.widget.TextView?,
                actionId: Int,
                event: android.view.KeyEvent?
            ): Boolean {
                // Only the Done action searches. Returning false for other actions leaves them to
                // the editor's default handling.
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    SupportHelper.hideSoftInput(getViewBinding()?.edContent)
                    key = getViewBinding()?.edContent?.text.toString()
                    setData(true)
                    return true
                }
                return false
            }
        })
        //【清空文字】实现搜索功能
        getViewBinding()?.edContent?.addTextChangedListener(object: TextWatcher{
            private var lastText = ""
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Remembers the text before each edit so afterTextChanged can detect the change
                // from non-empty to empty.
                lastText = s?.toString() ?: ""
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val currentText = s?.toString() ?: ""
                // 检测清空操作（无论是全部删除还是点击右侧×按钮）
                if (TextUtils.isEmpty(currentText) && !TextUtils.isEmpty(lastText)) {
                    key = ""
                    setData(true)
                }
            }
        })
        // An empty list makes the adapter exist before the first response arrives, so setData can
        // read its size.
        setAdapter(ArrayList())
        getViewBinding()!!.tablayoutT.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions match tCateList indices because tabs are added in list order.
                // Position 0 is the "全部" entry, whose code is empty.
                cCode = tCateList[tab.position].code
                setData(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
        // Categories load after the tab listener is registered. Adding the first tab to an empty
        // TabLayout selects it, which runs onTabSelected and triggers the first setData(true).
        scCaveGoodsCatelist()
    }

    fun scCaveGoodsCatelist(){
        getViewModel()!!.viewModelScope.launch {
            showProgress()
            // Requests page 1 with up to 100 categories. Categories beyond that are never turned
            // into tabs.
            val response = getViewModel()!!.scCaveGoodsCatelist(1,100)
            dismissProgress()
            if(response.code == 0){
                val data = response.data
                if(data != null && data.list != null){
                    tCateList.clear()
                    // The leading entry carries an empty code, so selecting it sends cCode "" to
                    // the list request.
                    tCateList.add(SelectEntity("全部",true,""))
                    for(item in data.list){
                        // The selected flag only records whether the code equals the current
                        // cCode. Tabs are built from titles alone, so the flag does not choose the
                        // selected tab.
                        tCateList.add(SelectEntity(item.cName,item.cCode.equals(cCode),item.cCode))
                    }
                    for (item in tCateList) {
                        getViewBinding()!!.tablayoutT.addTab(getViewBinding()!!.tablayoutT.newTab().setText(item.title))
                    }
                }
            }else{
                toasterr(response.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // mHidden starts true and changes only in onHiddenChanged, so resuming reloads only after
        // the fragment has been shown through hide/show.
        if (!mHidden) {
            // autoRefresh starts the layout's refresh after a 100 ms delay, which reaches
            // onRefresh and then setData(true).
            getViewBinding()!!.smartRefresh.autoRefresh(100)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mHidden = hidden
        if (!mHidden) {
            getViewBinding()!!.smartRefresh.autoRefresh(100)
        }
    }

    fun setData(refresh: Boolean){
        // The page number moves before the request. After pages 1 and 2 are loaded, load-more asks
        // for page 3; a refresh always asks for page 1.
        if(refresh) { pageNum = 1; listGeneration++ }
        else pageNum++
        val generation = listGeneration
        getViewModel()!!.viewModelScope.launch {
            val response = getViewModel()!!.scCaveGoodslist(pageNum,pageSize,key,"1",cCode)
            if(generation != listGeneration) return@launch
            // Both finish calls run on every response, so whichever of the header or footer is
            // spinning stops on success or failure.
            getViewBinding()!!.smartRefresh.finishRefresh()
            getViewBinding()!!.smartRefresh.finishLoadMore()
            // The total reads 0 unless this response succeeds.
            getViewBinding()?.tvTotal?.text="0"
            if(response.code == 0){
                getViewBinding()?.tvTotal?.text="${response.data!!.total}"
                if(refresh){
                    // Countdowns started for the old rows are stopped before the list is replaced.
                    cancelAllCountdowns()
                    adapter?.setDatas(response.data!!.list)
                }else{
                    // When the shown rows already reach the total, the page is discarded and the
                    // view state is left as it was. For example, a total of 40 with 40 rows shown
                    // adds nothing.
                    if(adapter!!.getDatas().size >= response.data!!.total) { pageNum--; return@launch }
                    adapter?.addDatas(response.data?.list)
                }
            }else{
                // A failed refresh empties the grid, while a failed load-more keeps the rows
                // already shown.
                if(refresh) adapter?.clearDatas() else pageNum--
            }
            // The empty or content state follows the adapter's row count after this response.
            if(adapter?.getDatas()?.size!! > 0)
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            else
                getViewBinding()!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id){
            R.id.cv_add_collect -> {
                // Adding needs a login token first and then location permission. The popup opens
                // only when both checks pass.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                if (!PermissionUtil.hasPermissionLocation(mContext!!)) {
                    // The outcome of the permission prompt is handled by LocationCheckListener.
                    CheckUtil.check(requireActivity(),"需要获取您设备的定位功能,用于推荐附近服务等场景中", LocationCheckListener())
                    return
                }
                val popup = MorePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                popup.showPopupWindow(getViewBinding()!!.cvAddCollect)
                //选择照片
                popup.lin_sel_pic?.run {
                    setOnClickListener {
                        popup.dismiss()
                        PictureSelectorUtil.selectPhoto(
                            requireActivity(),
                            "请允许" + this@TreasureFragment.resources.getString(R.string.app_name) + "使用相机、存储权限",
                            "我们需要获取您设备的相机、存储功能用于图片上传场景中", false, PhotoSelectListener(this@TreasureFragment))
                    }
                }
                //录像
                popup.lin_sel_video?.run {
                    setOnClickListener {
                        popup.dismiss()
                        PictureSelectorUtil.selectVideo(requireActivity(), VideoSelectListener(this@TreasureFragment))
                    }
                }
            }
            R.id.iv_t_take -> {
                // The captured photo path is handed to PhotoCapturedLaunch inside the view model's
                // coroutine scope.
                PopupUtil.takeSearch(requireActivity(),object : TakeSearchPopup.OnPhotoCapturedListener{
                    override fun onPhotoCaptured(photoPath: String) {
                        getViewModel()?.viewModelScope?.launch {
                            PhotoCapturedLaunch(this@TreasureFragment,photoPath)
                        }
                    }
                })
            }
            R.id.iv_t_yy_search -> {
                //语音搜索
                PopupUtil.showYY(requireActivity()) { path, value ->
                    getViewModel()?.viewModelScope?.launch {
                        YySearchLaunch(this@TreasureFragment,value)
                    }
                }
            }
        }
    }

    fun setAdapter(list: ArrayList<CollectInfoEntity>) {
        // Each call builds a new adapter that receives this fragment and context, and replaces the
        // previous adapter on the RecyclerView.
        adapter = object : TreasureAdapter(list,this,mContext!!, R.layout.item_treasure_home_v2){

        }
        getViewBinding()?.recyclerview?.layoutManager = GridLayoutManager(getMContext(),2)
        // The spacing decoration is added only when none exists, so repeated setAdapter calls do
        // not stack spacing.
        if (getViewBinding()!!.recyclerview.itemDecorationCount == 0)
            getViewBinding()?.recyclerview?.addItemDecoration(GridSpacingItemDecoration(2, Utils.dpToPx(6f), false)) //设置RecycleView间距
        getViewBinding()?.recyclerview?.adapter = adapter
    }

    fun saveGoodsPublic(t: CollectInfoEntity) {
        getViewModel()?.viewModelScope?.launch {
            var response: ResponseResult<*>? = null
            showProgress()
            // Only an item whose isPublish is "0" needs the agent check. Items with any other
            // value go straight to the toggle request.
            if("0" == t.isPublish){
                val auth = getViewModel()!!.frameUserApplyview()
                var applyStatus =""
                if (auth.code == 0 && auth.data != null){
                    // When the auth call fails or returns no data, applyStatus stays empty and is
                    // treated as no application.
                    applyStatus = getEmptyString(auth.data!!.applyStatus)
                }
                // Publishing continues only when applyStatus is exactly "1". Otherwise the
                // progress is hidden and the auth prompt decides where to go.
                if("1" !=  applyStatus){
                    dismissProgress()
                    PopupUtil.auth(mContext!!,object: OnTipsClickListener{
                        override fun leftClick() {}
                        override fun rightClick() {
                            // Routing on applyStatus: empty opens the application form, "0" opens
                            // the details, "2" opens the details and shows a rejection message,
                            // and "3" only shows a message. Any other value does nothing.
                            if("" == applyStatus ){
                                start(ApplyAgentFragment())
                            }else if("0" == applyStatus){
                                start(ApplyAgentDetailFragment())
                            }else if("2" == applyStatus){
                                start(ApplyAgentDetailFragment())
                                toasterr("代理申请被拒绝,请重新提交资料")
                            }else if("3" == applyStatus){
                                toasterr("代理资格已被取消，请重新申请或申诉")
                            }
                        }
                    })
                    // Leaves without calling saveGoodsPublic.
                    return@launch
                }
            }
            val body = GcodeBody()
            body.gcode = t.gcode
            response = getViewModel()?.saveGoodsPublic(body)
            dismissProgress()
            if(response != null && response.code == 0){
                // On success the local flag is flipped instead of reloading the list, so "0"
                // becomes "1" and anything else becomes "0". The whole grid is then redrawn.
                t.isPublish =  if("1" == t.isPublish) "0" else "1"
                adapter?.notifyDataSetChanged()
            }else{
                toasterr(response!!.msg)
            }
        }
    }

    /**
     * 设置标签适配器
     */
    fun setLabelAdapter(recyclerview: RecyclerView, label: String) {
        val list: MutableList<String> = mutableListOf()
        // Only the first separator found, checked in the order ",", ";", "；", "、", is used to
        // split. For example, "a,b;c" splits into "a" and "b;c".
        if (!TextUtils.isEmpty(label)) {
            if(label.contains(",")) list.addAll(label.split(","))
            else if(label.contains(";")) list.addAll(label.split(";"))
            else if(label.contains("；")) list.addAll(label.split("；"))
            else if(label.contains("、")) list.addAll(label.split("、"))
            else list.add(label)
        }
        // At most six labels are shown; subList is a view of the first six entries.
        var lab = if(list.size > 6) list.subList(0,6) else list
       val adapter = LabelAdapter(mContext!!,ArrayList(lab),null,R.layout.item_label)
        val layoutManager =  FlexboxLayoutManager(mContext)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START // 左对齐
        recyclerview.layoutManager = layoutManager
        recyclerview.adapter = adapter
    }

    /**
     * 启动倒计时
     */
    fun startCountdown(tvCountdown: TextView,
                       topDateStr: String,
                       layoutTime: LinearLayout,
                       holder: ViewHolder,
                       t: CollectInfoEntity) {
        // 取消之前的定时器
        countdownTimerMap[tvCountdown]?.cancel()
        // Any parse or formatting exception lands in the catch, which clears the text without
        // changing layoutTime.
        try {
            // 解析时间字符串为时间戳
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The string must match "yyyy-MM-dd HH:mm:ss" and is read in the device's default time
            // zone.
            val topDate = format.parse(topDateStr)
            val currentTime = System.currentTimeMillis()
            if (topDate != null) {
                val timeDiff = topDate.time - currentTime
                // A future time starts a countdown that ticks once a second. A time already
                // reached shows the ended state at once.
                if (timeDiff > 0) {
                    layoutTime.visible()
                    val timer = object : CountDownTimer(timeDiff, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Hours wrap at 24 and days are not shown, so 25 h 0 min 5 s remaining
                            // displays "01:00:05".
                            val hours = (millisUntilFinished / (1000 * 60 * 60)) % 24
                            val minutes = (millisUntilFinished / (1000 * 60)) % 60
                            val seconds = (millisUntilFinished / 1000) % 60
                            tvCountdown.text = String.format("%02d:%02d:%02d", hours, minutes, seconds)
                        }

                        override fun onFinish() {
                            // When the countdown ends, iv_zd stays visible only if gpubSort is not
                            // 0.
                            holder.setVisible(R.id.iv_zd, t.gpubSort != 0)
                            layoutTime.gone()
                            tvCountdown.text = "已结束"
                        }
                    }
                    timer.start()
                    // Stored so that a later call for the same view, or cancelAllCountdowns, can
                    // stop this timer.
                    countdownTimerMap[tvCountdown] = timer
                } else {
                    t.gpubSort
                    // For an expired time, iv_zd is hidden regardless of gpubSort.
                    holder.setVisible(R.id.iv_zd, false)
                    layoutTime.gone()
                    tvCountdown.text = "已结束"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tvCountdown.text = ""
        }
    }

    /**
     * 取消所有倒计时
     */
    private fun cancelAllCountdowns() {
        // Every timer is cancelled before the map is cleared, so no timer keeps ticking without an
        // entry.
        countdownTimerMap.values.forEach { it.cancel() }
        countdownTimerMap.clear()
    }

    /**
     * 退出时，取消定时器
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The timers hold row views. Stopping them here keeps them from updating views after the
        // fragment's view is gone.
        cancelAllCountdowns()
    }

}
