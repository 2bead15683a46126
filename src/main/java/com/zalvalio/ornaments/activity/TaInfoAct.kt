/*
 * Shows a user's home page: a header with background, avatar, level badge, star rating, counts and
 * signature, and three tabs whose lists load page by page into one shared RecyclerView. initParms
 * reads which user to show, doBusiness wires clicks, pull-to-refresh and tab selection, and
 * onResume calls viewPersonalInfo. That method fetches the viewed profile and personalInfo, whose
 * userCode is compared with the page's to decide whether this is the owner's own page, then draws
 * the header and refreshes the current tab. setData swaps the adapter for the chosen tab and
 * starts that tab's loader; all three loaders share position, pageNum and the refresh layout.
 * Follow, friend, favourite, blacklist and share actions run in viewModelScope coroutines, and
 * several call viewPersonalInfo again so the header matches the server.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActTaInfoBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.ListServiceEntity
import com.zalvalio.ornaments.entity.MemoOrderReviewlistEntity
import com.zalvalio.ornaments.entity.SaveBody
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.EditPopup
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.utils.ShareUtils
import com.zalvalio.ornaments.viewmodel.TaInfoViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import kotlin.math.abs

/**
 * viewModel and viewBinding used throughout come from the base class typed by TaInfoViewModel and
 * ActTaInfoBinding.
 */
class TaInfoAct : BaseFullscreenVMActivity<TaInfoViewModel, ActTaInfoBinding>() {

    //是否是个人主页
    var isMy = false

    //大于0时进入服务tab
    var pos=0;

    //当前选中的tab
    var position=0

    //主页用户的Code
    var userCode = ""

    //查看名片信息时的查看码
    var viewCode = ""

    //是否已拉黑
    var isBlack = ""

    //临时个性签名
    var userRemarks = ""

    //分页用
    var pageSize = 20
    /**
     * Page index for whichever tab is showing; every loader sets it to 1 on refresh and adds 1
     * before a load-more. It is shared by the three tabs, and selecting a tab always refreshes, so
     * a new tab starts again at page 1.
     */
    var pageNum = 1

    /**
     * Holds the last poster address from createPoster, set just before it is handed to
     * ShareUtils.sharePoster. The share branch in widgetClick declares its own local url, which
     * shadows this field.
     */
    var url=""

    //商品列表
    var collectAdapter: CommonAdapter<CollectInfoEntity>? = null

    //服务列表
    var serviceAdapter: CommonAdapter<ListServiceEntity.DataDTO.ListDTO>? = null

    //评价列表
    var evaluateAdapter: CommonAdapter<MemoOrderReviewlistEntity.DataDTO.ListDTO>? = null

    /**
     * userCode is the profile to show. A pos above 0 makes viewPersonalInfo select the service tab
     * after loading. A null bundle keeps the defaults, an empty code and 0.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            userCode = getString("userCode", "")
            pos=getInt("pos",0)
        }
    }

    /**
     * Single click handler registered in doBusiness for the back button, the more button and the
     * change-background label; any other id does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.iv_update -> {
                // Without a token the login prompt replaces the more menu, so the blacklist and
                // share callbacks below are reached only when a token is present.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                // showTaMore gets three callbacks in order: add to blacklist, remove from
                // blacklist, and share. isMy and isBlack are passed along as they currently stand.
                PopupUtil.showTaMore(mContext!!,isMy,isBlack,userCode,{
                    viewModel.viewModelScope.launch {
                        val result=viewModel.addBlacklist(UserCodeBody().apply {
                            this.userCode = this@TaInfoAct.userCode
                        })
                        // isBlack is set to "1" after adding and "2" after removing.
                        // viewPersonalInfo then reloads the profile and overwrites it with the
                        // server value.
                        if(checkHttpCode(result.code,result.msg)){
                            isBlack="1"
                            toast("已拉入黑名单")
                            viewPersonalInfo()
                        }
                    }
                },{
                    viewModel.viewModelScope.launch {
                        val result=viewModel.removeBlacklist(UserCodeBody().apply {
                            this.userCode = this@TaInfoAct.userCode
                        })
                        if(checkHttpCode(result.code,result.msg)){
                            isBlack="2"
                            toast("已移除黑名单")
                            viewPersonalInfo()
                        }
                    }
                },{
                    // On the owner's page the poster is made straight from the share link, with
                    // userCode used as both user and parent code. On another user's page the
                    // server is asked first.
                    if(isMy){
                        createPoster("https://app.example/share/user/?userCode=${userCode}&parentCode=${userCode}","1",null)
                    }else{
                        lifecycleScope.launch {
                            // data is parsed as a JSON array. If any element's code is 200, the
                            // standard link is used and the coroutine ends. Otherwise the first
                            // element's url is used. For example, [{code:"500",url:"u"}] posts u
                            // and reports this user code through updateShareUrlList. A missing or
                            // non-numeric code also throws, and the catch shows the parse-error
                            // toast.
                            val result=viewModel.shareOldTaUrl(userCode)
                            if(checkHttpCode(result.code,result.msg)){
                                try {
                                    val res=result.data
                                    val jsonArray= JSONArray(res)
                                    for (i in 0 until jsonArray.length()){
                                        val jo=jsonArray.getJSONObject(i)
                                        if(jo!=null&&jo.getString("code").toInt()==200){
                                            createPoster("https://app.example/share/user/?userCode=${userCode}&parentCode=${userCode}","1",null)
                                            return@launch
                                        }
                                    }
                                    // Reached only when no element reported 200. An empty array
                                    // throws here and ends in the catch, so no poster is made.
                                    val jo0=jsonArray.getJSONObject(0)
                                    val url=jo0.getString("url")
                                    if(!TextUtils.isEmpty(url)){
                                        val lst=listOf(userCode)
                                        viewModel.updateShareUrlList(lst)
                                    }
                                    // The poster is requested whether or not url is empty; only
                                    // the report-back step above depends on it.
                                    createPoster(url,"1",null)
                                }catch (e:Exception){
                                    toast("签名链接解析出错")
                                }
                            }
                        }
                    }
                })
            }

            R.id.tv_updateHomeBg -> {
                _startActivity(UpdateHomeBgAct::class.java)
            }
        }
    }

    /**
     * One-time setup. The status bar mode is set to false, matching the expanded header. The title
     * is set to white, the collapse listener is installed and the refresh and tab listeners are
     * wired. No data loads here; the first load comes from onResume.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(false)
        viewBinding.top.title.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._ffffff))
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.ivUpdate.setOnClickListener(this)
        viewBinding.tvUpdateHomeBg.setOnClickListener(this)
        onOffsetChanged()

        // Pull-to-refresh and load-more both reuse position, so they act on the tab last passed to
        // setData.
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(position, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(position, false)
            }
        })

        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Selecting a tab always refreshes it from page 1, and reselecting does nothing.
                // Tabs are added in viewPersonalInfo. The first addTab on an empty TabLayout
                // selects that tab and reaches this listener, which loads the collection tab.
                setData(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    /**
     * The header is reloaded every time the screen comes back, which also refreshes the current
     * tab through setData. When the service tab is showing, it is also refreshed directly here.
     */
    override fun onResume() {
        super.onResume()
        viewPersonalInfo()
        if(position==1){
            setData(position,true)
        }
    }

    //获取用户信息
    fun viewPersonalInfo() {
        // The two requests run one after the other under one progress dialog. Only viewedInfo.code 0
        // draws the page. ownInfo only supplies viewCode and the isMy check. A null viewedInfo.data ends
        // the coroutine silently through the elvis return. isMy is only ever set to true in this
        // method, never back to false.
        viewModel.viewModelScope.launch {
            showProgress()
            val viewedInfo = viewModel.viewPersonalInfo(userCode)
            val ownInfo = viewModel.personalInfo()
            dismissProgress()
            if (viewedInfo.code == 0) {
                viewedInfo.data?.apply {
                    ownInfo.data?.apply {
                        // Inside ownInfo.data, viewCode and userCode resolve first to its own fields.
                        // So the viewCode kept for save() is the one from personalInfo, compared
                        // against the page's userCode.
                        this@TaInfoAct.viewCode = getEmptyString(viewCode)
                        if (userCode == this@TaInfoAct.userCode) {
                            this@TaInfoAct.isMy = true
                        }
                    }

                    // An empty homeBackground skips loading, so whatever image is already in the
                    // view stays.
                    if(!TextUtils.isEmpty(homeBackground)){
                        GlideUtils.load(mContext,homeBackground,viewBinding?.image)
                    }

                    this@TaInfoAct.isBlack = getEmptyString(isBlack)
                    // Reloads the current tab from page 1 now that isMy is known, because the
                    // adapters receive isMy only when setData creates them.
                    setData(position, true)

                    GlideUtils.load(mContext!!, userHeader, viewBinding.imageAvatar)
                    //会员等级
                    viewBinding.imageVip.visibility = if (TextUtils.isEmpty(userLevel)) {
                        View.GONE
                    } else {
                        if (userLevel.toInt() > 1) View.VISIBLE else View.GONE
                    }
                    viewBinding.tvUserName.text = getEmptyString(userName)
                    var star=0
                    // userStar may be a decimal string, and the conversion truncates it, so "4.6"
                    // gives 4 stars. Any parse failure leaves 0.
                    try {
                        star=userStar.toDouble().toInt()
                    }catch (_:Exception){
                    }
                    viewBinding.ratingBar.setStar(star)
                    viewBinding.tvGoodsNum.text = "${goodsNum}"
                    viewBinding.tvFavNum.text = "${favNum}"
                    viewBinding.tvUserRemarks.text = getEmptyString(userRemarks)

                    // Owner view: the visitor buttons and follow button are hidden and the edit
                    // row is shown. tvCollectMsg becomes a count label, and the signature gets an
                    // edit popup. The visitor branch below wires follow, favourite, friend and
                    // chat instead.
                    if (this@TaInfoAct.isMy) {
                        //修改标题名称
                        viewBinding.top.title.text = "我的主页"

                        viewBinding.tvCollectMsg.text = "被收藏次数"

                        gone(viewBinding.linTaButton)
                        visible(viewBinding.linEdit)
                        gone(viewBinding.tvGz)
                        if (TextUtils.isEmpty(userRemarks)) {
                            viewBinding.tvUserRemarks.text = "您还没有填写个性签名~"
                        }
                        viewBinding.tablayout
                            .apply {
                                // The tabCount check stops repeated calls, on every onResume and
                                // after each action, from adding the three tabs again.
                                if (tabCount == 0) {
                                    addTab(newTab().setText("藏品"))
                                    addTab(newTab().setText("服务"))
                                    addTab(newTab().setText("评价"))
                                }
                            }
                        // Keeps the server signature so the edit popup opens prefilled with it.
                        this@TaInfoAct.userRemarks = getEmptyString(userRemarks)

                        viewBinding.ivEdit.setOnClickListener {
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                PopupUtil.showLogin(mContext!!)
                                return@setOnClickListener
                            }
                            EditPopup(mContext).apply {
                                setPopupGravity(Gravity.BOTTOM)
                                showPopupWindow()
                                edContent.setText(this@TaInfoAct.userRemarks)
                                showSoftInput()
                                // The new text is stored in userRemarks first because save() sends
                                // that field; then the popup closes. The label only changes after
                                // the server accepts the save.
                                setSel { content ->
                                    this@TaInfoAct.userRemarks = content
                                    save()
                                    dismiss()
                                }
                            }
                        }
                    } else {
                        //修改标题名称
                        viewBinding.top.title.text = "TA的主页"

                        // tvNumDes is relabelled only for visitors; the owner branch keeps the
                        // layout's text.
                        viewBinding.tvNumDes.text = "藏品"

                        visible(viewBinding.linTaButton)
                        gone(viewBinding.linEdit)
                        visible(viewBinding.tvGz)
                        // fanRelation "1" gives the grey unfollow button; any other value gives
                        // the red follow button.
                        if ("1" == fanRelation) {
                            viewBinding.tvGz.text = "取消关注"
                            viewBinding.tvGz.setBackgroundResource(R.drawable.shape_cdcdcd_r12)
                        } else {
                            viewBinding.tvGz.text = "关注TA"
                            viewBinding.tvGz.setBackgroundResource(R.drawable.shape_d1503b_r12)
                        }
                        if (TextUtils.isEmpty(userRemarks)) {
                            viewBinding.tvUserRemarks.text = "TA还没有填写个性签名~"
                        }

                        // The favourite handler reads and flips the isFav field of viewedInfo.data in
                        // place. Repeated taps therefore alternate between cancelFav and addFav
                        // without a reload. setOnClickListener replaces the earlier listener, so
                        // each reload binds these handlers to the latest profile data.
                        viewBinding.tvCollectMsg.text = if ("1" == isFav) "取消收藏" else "收藏"

                        viewBinding.linFavNum.setOnClickListener {
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                PopupUtil.showLogin(mContext!!)
                                return@setOnClickListener
                            }
                            val body = UserCodeBody()
                            body.userCode = this@TaInfoAct.userCode
                            viewModel.viewModelScope.launch {
                                showProgress()
                                // The request is chosen from the current isFav. On success "1"
                                // becomes "0" and any other value becomes "1", and the label
                                // follows.
                                val result = if ("1" == isFav) viewModel.cancelFav(body) else viewModel.addFav(body)
                                dismissProgress()
                                if (checkHttpCode(result.code, result.msg)) {
                                    toast("操作成功")
                                    isFav = if ("1" == isFav) "0" else "1"
                                    viewBinding.tvCollectMsg.text = if ("1" == isFav) "取消收藏" else "收藏"
                                }
                            }
                        }

                        viewBinding.tablayout
                            .apply {
                                if (tabCount == 0) {
                                    addTab(newTab().setText("藏品"))
                                    addTab(newTab().setText("服务"))
                                    addTab(newTab().setText("评价"))
                                }
                            }

                        // isFriend "1" turns the button into delete-friend. The handler below
                        // picks delete or apply from the same value, which only changes when
                        // viewPersonalInfo reloads it.
                        if ("1" == isFriend) {
                            viewBinding.tvAdd.text = "删除好友"
                        } else {
                            viewBinding.tvAdd.text = "+   添加好友"
                        }

                        viewBinding.ivChat.setOnClickListener {
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                PopupUtil.showLogin(mContext!!)
                                return@setOnClickListener
                            }
                            // Opens a chat with the page user, passing code, avatar and name
                            // through getEmptyString.
                            ChatUtil.intoChat(
                                mContext!!, getEmptyString(userCode),
                                getEmptyString(userHeader), getEmptyString(userName)
                            )
                        }

                        viewBinding.tvAdd.setOnClickListener {
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                PopupUtil.showLogin(mContext!!)
                                return@setOnClickListener
                            }
                            if ("1" == isFriend) {
                                Tips2Popup(mContext).apply {
                                    setPopupGravity(Gravity.CENTER)
                                    showPopupWindow() //弹出popup窗口
                                    settitle("提示") //重置标题
                                    setcount("确认删除好友吗？") //重置内容
                                    setRightTitle("确认")
                                    setOnSure {
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val result = viewModel.frienddelete(UserCodeBody().apply {
                                                this.userCode = this@TaInfoAct.userCode
                                            })
                                            dismissProgress()
                                            // After a successful delete the label is reset at
                                            // once. viewPersonalInfo then reloads isFriend, so the
                                            // next tap offers apply.
                                            if (checkHttpCode(result.code, result.msg)) {
                                                viewBinding.tvAdd.text = "+   添加好友"
                                                dismiss()
                                                viewPersonalInfo()
                                            }
                                        }
                                    } //点击确定回调
                                }
                            } else {
                                Tips2Popup(mContext).apply {
                                    setPopupGravity(Gravity.CENTER)
                                    showPopupWindow() //弹出popup窗口
                                    settitle("提示") //重置标题
                                    setcount("确认申请好友吗？") //重置内容
                                    setRightTitle("确认")
                                    setOnSure {
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val result = viewModel.friendapply(UserCodeBody().apply {
                                                this.userCode = this@TaInfoAct.userCode
                                            })
                                            dismissProgress()
                                            // An application does not change isFriend, so there is
                                            // no reload and the button keeps offering apply.
                                            if (checkHttpCode(result.code, result.msg)) {
                                                toast("好友申请成功")
                                                dismiss()
                                            }
                                        }
                                    } //点击确定回调
                                }
                            }
                        }

                        viewBinding.tvGz.setOnClickListener {
                            // Both branches ask for confirmation first. On success they set the
                            // button text and background at once, then reload so fanRelation
                            // matches the new state.
                            if ("1" == fanRelation) {
                                Tips2Popup(mContext).apply {
                                    setPopupGravity(Gravity.CENTER)
                                    showPopupWindow() //弹出popup窗口
                                    settitle("提示") //重置标题
                                    setcount("确认取消关注吗？") //重置内容
                                    setRightTitle("确认")
                                    setOnSure {
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val result = viewModel.unfollow(UserCodeBody().apply {
                                                this.userCode = this@TaInfoAct.userCode
                                            })
                                            dismissProgress()
                                            if (checkHttpCode(result.code, result.msg)) {
                                                viewBinding.tvGz.apply {
                                                    text = "关注TA"
                                                    setBackgroundResource(R.drawable.shape_d1503b_r12)
                                                }
                                                dismiss()
                                                viewPersonalInfo()
                                            }
                                        }
                                    } //点击确定回调
                                }
                            } else {
                                Tips2Popup(mContext).apply {
                                    setPopupGravity(Gravity.CENTER)
                                    showPopupWindow() //弹出popup窗口
                                    settitle("提示") //重置标题
                                    setcount("确认关注该用户吗？") //重置内容
                                    setRightTitle("确认")
                                    setOnSure {
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val result = viewModel.follow(UserCodeBody().apply {
                                                this.userCode = this@TaInfoAct.userCode
                                            })
                                            dismissProgress()
                                            if (checkHttpCode(result.code, result.msg)) {
                                                viewBinding.tvGz.apply {
                                                    text = "取消关注"
                                                    setBackgroundResource(R.drawable.shape_cdcdcd_r12)
                                                }
                                                dismiss()
                                                viewPersonalInfo()
                                            }
                                        }
                                    } //点击确定回调
                                }
                            }
                        }
                        // A pos above 0 switches to the service tab after 200 ms, once the tabs
                        // added above exist. selectTab fires onTabSelected, which refreshes tab 1.
                        // pos is then reset, so later reloads keep the tab the user picked.
                        if(pos>0){
                            delay(200)
                            viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(1))
                            pos=0
                        }
                    }
                } ?: return@launch
            } else {
                // A non-zero code only shows the server message and leaves the header as it was.
                toasterr(viewedInfo.msg)
            }
        }
    }

    /**
     * Sends the signature together with viewCode from the personalInfo response. On success the
     * label is set from the userRemarks field, not from the response.
     */
    fun save() {
        viewModel.viewModelScope.launch {
            showProgress()
            val saveBody = SaveBody()
            saveBody.viewCode = viewCode
            saveBody.userRemarks = userRemarks
            val result = viewModel.save(saveBody)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                toast("修改成功")
                viewBinding.tvUserRemarks.text = this@TaInfoAct.userRemarks
            }
        }
    }

    /**
     * Stores the tab so later refresh and load-more calls reuse it. On refresh it builds a new
     * empty adapter for that tab on the shared RecyclerView before the loader fills it; load-more
     * keeps the existing adapter. Values outside 0 to 2 only update position.
     */
    fun setData(mPosition: Int, refresh: Boolean) {
        position = mPosition
        when (mPosition) {
            0 -> {
                if (refresh) {
                    collectAdapter = AdapterUtil.setChangeAdapter(
                        mContext!!,
                        viewBinding.recyclerview,
                        arrayListOf(),
                        true,
                        isMy
                    )
                }
                scCaveGoodslist2(refresh)
            }

            1 -> {
                if (refresh) {
                    serviceAdapter = AdapterUtil.setServiceAdapter(
                        mContext!!,
                        viewBinding.recyclerview,
                        arrayListOf(),
                        isMy,
                        userCode,
                        false
                    )
                }
                listService(refresh)
            }

            2 -> {
                if (refresh) {
                    evaluateAdapter = AdapterUtil.setEvaluate3Adapter(
                        mContext!!,
                        viewBinding.recyclerview,
                        arrayListOf(),
                        isMy
                    )
                }
                memoOrderReviewlist(refresh)
            }
        }
    }

    //获取藏品列表
    fun scCaveGoodslist2(refresh: Boolean) {
        // Refresh asks for page 1 and load-more for the next page. For example, a refresh followed
        // by two load-mores requests page 3 with 20 items.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        val adapter = collectAdapter
        viewModel.viewModelScope.launch {
            // The current GPS coordinates from NetworkUtil go with the request; the other two
            // lists send only paging and userCode.
            val result = viewModel.scCaveGoodslist2(pageNum, pageSize, userCode, NetworkUtil.GpsX, NetworkUtil.GpsY)
            // Both finish calls run on every response, so the refresh header and load-more footer
            // stop whatever the result.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (position != 0 || adapter !== collectAdapter) return@launch
            if (result.code == 0) {
                if (refresh) {
                    // Refresh replaces the list. Load-more stops when the adapter already holds
                    // total items, for example 40 held with a total of 40, and the early return
                    // also skips the empty/content switch below. A failed refresh empties the
                    // list, a failed load-more keeps it, and both show the message.
                    collectAdapter?.setDatas(result.data!!.list)
                } else {
                    if (collectAdapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    collectAdapter?.addDatas(result.data?.list)
                }
            } else {
                if (refresh) {
                    collectAdapter?.clearDatas()
                } else {
                    pageNum--
                }
                toasterr(result.msg)
            }

            // The multi-state view follows the adapter's item count after the update; a null
            // adapter counts as empty.
            if (collectAdapter != null) {
                if (collectAdapter?.datas?.size!! > 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Same paging, finish and empty-state rules as scCaveGoodslist2, applied to the service list
     * of userCode.
     */
    fun listService(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        val adapter = serviceAdapter
        viewModel.viewModelScope.launch {
            val result = viewModel.listService(pageNum, pageSize, userCode)
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (position != 1 || adapter !== serviceAdapter) return@launch
            if (result.code == 0) {
                if (refresh) {
                    serviceAdapter?.setDatas(result.data!!.list)
                } else {
                    if (serviceAdapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    serviceAdapter?.addDatas(result.data?.list)
                }
            } else {
                if (refresh) {
                    serviceAdapter?.clearDatas()
                } else {
                    pageNum--
                }
                toasterr(result.msg)
            }

            if (serviceAdapter != null) {
                if (serviceAdapter?.datas?.size!! > 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Same paging, finish and empty-state rules as scCaveGoodslist2, applied to the review list of
     * userCode.
     */
    fun memoOrderReviewlist(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        val adapter = evaluateAdapter
        viewModel.viewModelScope.launch {
            val result = viewModel.memoOrderReviewlist(pageNum, pageSize, userCode)
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (position != 2 || adapter !== evaluateAdapter) return@launch
            if (result.code == 0) {
                if (refresh) {
                    evaluateAdapter?.setDatas(result.data!!.list)
                } else {
                    if (evaluateAdapter!!.datas.size >= result.data!!.total) {
                        return@launch
                    }
                    evaluateAdapter?.addDatas(result.data?.list)
                }
            } else {
                if (refresh) {
                    evaluateAdapter?.clearDatas()
                } else {
                    pageNum--
                }
                toasterr(result.msg)
            }

            if (evaluateAdapter != null) {
                if (evaluateAdapter?.datas?.size!! > 0) {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    //监听头部折叠
    fun onOffsetChanged() {
        // post waits for layout so the header image has a height. The threshold is that height
        // minus 70dp: with a 700px image and 70dp as 210px it is 490, so an app bar scrolled up
        // 490px or more passes true, otherwise false. It is called once from doBusiness, and each
        // call adds another listener.
        viewBinding?.ConstraintTop?.post {
            val offset = viewBinding?.image?.height?.minus(Utils.dpToPx(70f))
            viewBinding?.appbarlayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                changeStatusBarTextImgColor(offset != null && abs(verticalOffset) >= offset)
            })
        }
    }

    //生成海报
    fun createPoster(qrCodeUrl:String,type:String,userCode:String?){
        // type and userCode are passed to the server unchanged. On code 0 the data goes through a
        // string template, so a null data becomes "null", and is shared as a poster. Any other
        // code shows the server message.
        viewModel.viewModelScope.launch {
            showProgress()
            val res=viewModel.createPoster(qrCodeUrl,type,userCode)
            dismissProgress()
            if(res.code==0){
                url="${res.data}"
                ShareUtils.sharePoster(mContext!!,url)
            }else{
                toasterr(res.msg)
            }
        }
    }

}
