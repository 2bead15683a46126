/*
 * Shows the user's social relations in five tabs chosen by a radio group, and pages each list from
 * MyFriendsViewModel into one RecyclerView. The title bar also opens friend applications, the
 * personal code, a camera scan and a searchable add-friend popup. The radio group sets pos.
 * setData sends pos 2 to SocialRelationList2 with adapter2 and every other tab to
 * SocialRelationlist with adapter1. Both paths share pageNum, pageSize, the RecyclerView, the
 * refresh layout and the MultiStateView. A refresh rebuilds the current adapter from page 1 and a
 * load-more appends the next page. onResume repeats the refresh and reloads the application count
 * badge each time the screen returns.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.pk.im.entity.ChatInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyFriendsBinding
import com.zalvalio.ornaments.entity.ListUserByPhoneEntity
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.entity.SocialRelationEntity
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.popup.SearchFriendsPopup
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.utils.SexUtil
import com.zalvalio.ornaments.viewmodel.MyFriendsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFriendsAct : BaseFullscreenVMActivity<MyFriendsViewModel,ActMyFriendsBinding>(){

    /**
     * Handles every title-bar view that doEnsemble registers with this activity as its click
     * listener; ids without a branch here are ignored.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left -> finish()
            R.id.right_img->_startActivity(FriendApplyAct::class.java)
            R.id.right_img3->startActivity(MyCodeAct::class.java, Bundle())
            R.id.right_img2->{
                // The camera scan screen opens only when PermissionUtil.cameraWriteRead returns
                // true; on false the click ends here and nothing is started.
                if (!PermissionUtil.cameraWriteRead(this, "请允许"+resources.getString(R.string.app_name) +"使用相机、存储权限", "我们需要获取您设备的相机、存储功能用于扫描核销场景中", false)) {
                    return
                }
                startActivity(WriteOffAct::class.java, Bundle())
            }
            R.id.right_img1->{
                // The search popup is shown only after a first query with an empty phone string
                // returns code 0, so the popup opens with that initial list already loaded; on
                // failure only an error toast appears.
                lifecycleScope.launch {
                    showProgress()
                    val result = viewModel.listUserByPhone("")
                    dismissProgress()
                    if (result.code == 0){
                        val popup = SearchFriendsPopup(mContext!!)
                        popup.setPopupGravity(Gravity.BOTTOM)
                        popup.showPopupWindow()
                        result.data?.list?.let {
                            popup.setAdapter(mContext, it as ArrayList<ListUserByPhoneEntity.DataDTO.ListDTO>)
                        }
                        // Each search from the popup runs a new listUserByPhone query and replaces
                        // the popup's list on success; on failure the previous list stays and an
                        // error toast is shown.
                        popup.onSearch = {
                            lifecycleScope.launch {
                                showProgress()
                                val result = viewModel.listUserByPhone(it)
                                dismissProgress()
                                if (result.code == 0){
                                    result.data?.list?.let { list ->
                                        popup.setAdapter(mContext, list as ArrayList<ListUserByPhoneEntity.DataDTO.ListDTO>)
                                    }
                                }else{
                                    toasterr(result.msg)
                                }
                            }
                        }
                        // Null user code, header or name from the popup are passed through
                        // getEmptyString before opening the chat.
                        popup.onChat = { userCode, userHeader, userName ->
                            ChatUtil.intoChat(mContext!!, getEmptyString(userCode), getEmptyString(userHeader), getEmptyString(userName))
                        }
                        // The add callback receives the target user's code as it; the friend
                        // application is sent only after the user confirms in the Tips2Popup.
                        popup.onAdd = {
                            val popup2 = Tips2Popup(mContext)
                            popup2.setPopupGravity(Gravity.CENTER)
                            popup2.showPopupWindow()
                            popup2.settitle("提示")
                            popup2.setcount("确认申请好友吗？")
                            popup2.setRightTitle("确认")
                            popup2.setOnSure(object : Tips2Popup.OnSure {
                                override fun sure() {
                                    popup2.dismiss()
                                    viewModel.viewModelScope.launch {
                                        showProgress()
                                        val body = UserCodeBody()
                                        body.userCode = it
                                        // The application body carries only the user code captured
                                        // from the popup row.
                                        val result = viewModel.scSocialRelationApplyadd(body)
                                        dismissProgress()
                                        // checkHttpCode decides success from the server code and
                                        // message; the success toast follows a 200 ms delay after
                                        // the progress dialog is dismissed.
                                        if (checkHttpCode(result.code, result.msg)){
                                            delay(200)
                                            toast("发送申请成功，\n需对方同意后才能正式成为好友")
                                        }
                                    }
                                }
                            })
                        }
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Wires the title bar, the tab radio group and the pull-to-refresh layout; no data is loaded
     * here, because onResume performs the first load.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的好友"
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)
        viewBinding.top.rightImg3.setOnClickListener(this)
        viewBinding.top.rightImg2.setOnClickListener(this)
        visible(viewBinding.top.linRight)
        gone(viewBinding.top.rightTitle)
        viewBinding.top.rightImg.setImageResource(R.drawable.ic_sq_xx)
        visible(viewBinding.top.rightImg)
        viewBinding.top.linRight.setOnClickListener(this)
        visible(viewBinding.top.rightImg1)
        viewBinding.top.rightImg1.setImageResource(R.drawable.icon_add_friends)
        viewBinding.top.rightImg1.setOnClickListener(this)
        viewBinding.top.rightImg.setOnClickListener(this)
        // Maps the five radio buttons to pos 0 to 4 and always reloads from page 1, so switching
        // tabs never appends to the previous tab's list.
        viewBinding.rbSelect.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_1) {
                pos = 0
            } else if (checkedId == R.id.rb_2) {
                pos = 1
            } else if (checkedId == R.id.rb_3) {
                pos = 2
            } else if (checkedId == R.id.rb_4) {
                pos = 3
            } else if (checkedId == R.id.rb_5) {
                pos = 4
            }
            setData(true)
        }
        // Pull-down calls setData(true) to restart paging; pull-up calls setData(false) to fetch
        // the next page of whichever tab pos points to.
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
    }


    /**
     * adapter1 backs tabs 0, 1, 3 and 4 and adapter2 backs tab 2. Each is replaced by a new
     * instance on every successful refresh and stays null until its first one.
     */
    var adapter1: CommonAdapter<SocialRelationEntity.DataDTO.ListDTO> ?= null
    var adapter2: CommonAdapter<SocialRelationEntity.DataDTO.ListDTO> ?= null

    /**
     * Index of the selected tab, 0 to 4, read by setData and by SocialRelationlist to pick the
     * request type.
     */
    var pos = 0
    var pageSize = 20
    /**
     * One-based page number shared by both list paths; a refresh resets it to 1 and each load-more
     * raises it by one before the request is made.
     */
    var pageNum = 1

    /**
     * Reloading here keeps both the current list and the application badge up to date after
     * returning from screens such as TaInfoAct or FriendApplyAct.
     */
    override fun onResume() {
        super.onResume()
        setData(true)
        getApplyCount()
    }

    /**
     * Loads the pending application count into the title-bar badge.
     */
    fun getApplyCount(){
        viewModel.viewModelScope.launch {
            val result = viewModel.getApplyCount()
            // The badge is hidden first and shown again only when the server returns code 0 with
            // applyNums above zero. A count of 0 or a failed request therefore leaves it hidden.
            gone(viewBinding.top.tvNumber)
            if (result.code == 0){
                result.data?.let {
                    viewBinding.top.tvNumber.text = it.applyNums.toString()
                    if (it.applyNums > 0){
                        visible(viewBinding.top.tvNumber)
                    }
                }
            }

        }
    }


    /**
     * Dispatches the current tab's load. Only pos 2 uses the second request and adapter; a pos
     * outside 0 to 4 loads nothing.
     */
    fun setData(refreshing: Boolean){
        when(pos){
            0->SocialRelationlist(refreshing)
            1->SocialRelationlist(refreshing)
            2->SocialRelationList2(refreshing)
            3->SocialRelationlist(refreshing)
            4->SocialRelationlist(refreshing)
        }
    }

    /**
     * Loads one page for tabs 0, 1, 3 and 4 into adapter1.
     */
    fun SocialRelationlist(refreshing: Boolean){
        if (!refreshing && adapter1 == null) return SocialRelationlist(true)
        if (refreshing){
            pageNum = 1
        }else{
            pageNum ++
        }
        // Request type by tab: pos 0 sends "2", pos 1 keeps "1", and pos 3 and 4 send their own
        // index, "3" and "4".
        var type = "1"
        if (pos == 0) type = "2"
        if (pos == 3) type = pos.toString()
        if (pos == 4) type = pos.toString()
        val tab = pos
        viewModel.viewModelScope.launch {
            val result = viewModel.SocialRelationlist(pageNum,pageSize,type)
            if (tab != pos) return@launch
            // Both refresh and load-more indicators are finished whatever the result, so the
            // layout never stays stuck in a loading state.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (result.code == 0){
                if (refreshing){
                    setAdapter(result.data!!.list as ArrayList<SocialRelationEntity.DataDTO.ListDTO>)
                }else{
                    // Load-more stops once the adapter already holds total rows. Example with
                    // total 45 and pageSize 20: pages 1 and 2 give 40 rows, page 3 adds 5 for 45,
                    // and page 4 returns here without adding anything or changing the view state.
                    if (adapter1!!.datas.size >= result.data!!.total) return@launch
                    adapter1?.addDatas(result.data?.list)
                }
            }else{
                if (refreshing){
                    // A failed refresh empties the old rows so another tab's data is not left on
                    // screen; a failed load-more keeps what is already shown.
                    adapter1?.clearDatas()
                }else{
                    pageNum--
                }
                toasterr(result.msg)
            }
            // The MultiStateView shows CONTENT only when adapter1 exists and holds at least one
            // row, and EMPTY otherwise, including before the first successful load.
            if (adapter1 != null && adapter1?.datas!!.isNotEmpty()){
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            }else{
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Builds a new adapter1 over the given rows with the item_frined layout and installs it, with
     * a fresh LinearLayoutManager, on the shared RecyclerView.
     */
    fun setAdapter(list : ArrayList<SocialRelationEntity.DataDTO.ListDTO>){
        adapter1 = object : CommonAdapter<SocialRelationEntity.DataDTO.ListDTO>(mContext!!, R.layout.item_frined,list){
            override fun convert(holder: ViewHolder, t: SocialRelationEntity.DataDTO.ListDTO) {
                GlideUtils.loadCircle(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)
                holder.setText(R.id.tv_userName, t.userName)
                holder.setText(R.id.tv_time, Utils.getTime2(getEmptyString(t.createTime)))
                // The VIP icon appears only when userLevel parses to a number above 1: "2" shows
                // it, while "1" or an empty value hides it.
                if (TextUtils.isEmpty(t.userLevel)) {
                    holder.setVisible(R.id.iv_vip, false)
                } else {
                    if (t.userLevel.toInt() > 1) {
                        holder.setVisible(R.id.iv_vip, true)
                    } else {
                        holder.setVisible(R.id.iv_vip, false)
                    }
                }
                // 性别兼容显示
                val tvAge = holder.getView(R.id.tv_age) as TextView
                val age = getEmptyString(t.userAge)
                val sex = getEmptyString(t.userSex)
                val img_sex = holder.getView(R.id.img_sex) as ImageView
                val fl_sex = holder.getView(R.id.fl_sex) as FrameLayout
                val img_sex1 = holder.getView(R.id.img_sex1) as ImageView
                // SexUtil receives the age and sex text already passed through getEmptyString,
                // along with the row's age text, sex icons and frame, and decides how they are
                // displayed.
                SexUtil.setSex(mContext, tvAge, age, sex, img_sex, fl_sex, img_sex1)


                val lin = holder.getView(R.id.lin) as LinearLayout
                // Tapping the row opens TaInfoAct with this row's userCode under the key
                // "userCode".
                lin.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("userCode", t.userCode)
                    startActivity(TaInfoAct::class.java, bundle)
                }
                val iv_chat = holder.getView(R.id.iv_chat) as ImageView
                iv_chat.setOnClickListener {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        // loadIdentity runs on the IO dispatcher and completes before personalInfo
                        // is requested, because the chat needs the current user's profile.
                        withContext(Dispatchers.IO){
                            viewModel.loadIdentity()
                        }
                        val result = viewModel.personalInfo()
                        dismissProgress()
                        if (result.code == 0){

                            // The chat bean uses personalInfo's user for the from side and the
                            // tapped row's user for the to side; empty-string fallbacks cover null
                            // names and photos. If personalInfo fails, nothing happens after the
                            // progress dialog closes.
                            val bean = ChatInfoBean()
                            bean.from = result.data?.userCode
                            bean.to = getEmptyString(t.userCode)
                            bean.fromname = getEmptyString(result.data?.userName)
                            bean.fromphoto = getEmptyString(result.data?.userHeader)
                            bean.tophoto = getEmptyString(t.userHeader)
                            bean.toname = getEmptyString(t.userName)
                            ChatUtil.intoChat(mContext!!, bean)
                        }
                    }
                }
                val layout_del = holder.getView(R.id.layout_del) as ConstraintLayout
                // Deleting needs confirmation. The request identifies the relation by the row's
                // rcode, not by its user code.
                layout_del.setOnClickListener {
                    val confirmPopup = Tips2Popup(mContext)
                    confirmPopup.setPopupGravity(Gravity.CENTER)
                    confirmPopup.showPopupWindow()
                    confirmPopup.settitle("确认删除该好友？")
                    confirmPopup.setcount("删除以后您将无法与该好友联系")
                    confirmPopup.setRightTitle("删除")
                    confirmPopup.setOnSure(object : Tips2Popup.OnSure{
                        override fun sure() {
                            confirmPopup.dismiss()
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val body = RcodeBody()
                                body.rcode = t.rcode
                                val result = viewModel.delSocialRelation(body)
                                dismissProgress()
                                if (result.code == 0){
                                    toast("删除成功")
                                    confirmPopup.dismiss()
                                    // autoRefresh makes the refresh layout call onRefresh, which
                                    // calls setData(true), so the current tab reloads from page 1
                                    // without the deleted row.
                                    viewBinding?.smartRefresh?.autoRefresh()
                                }else{
                                    toast(result.msg)
                                }
                            }
                        }
                    })
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter1
    }

    /**
     * Same paging flow as SocialRelationlist, but it calls SocialRelationList2 without a type
     * argument and fills adapter2.
     */
    fun SocialRelationList2(refreshing: Boolean){
        if (!refreshing && adapter2 == null) return SocialRelationList2(true)
        if (refreshing){
            pageNum = 1
        }else{
            pageNum ++
        }
        val tab = pos
        viewModel.viewModelScope.launch {
            val result = viewModel.SocialRelationList2(pageNum,pageSize)
            if (tab != pos) return@launch
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (result.code == 0){
                if (refreshing){
                    setAdapter2(result.data!!.list as ArrayList<SocialRelationEntity.DataDTO.ListDTO>)
                }else{
                    // Load-more stops once adapter2 already holds total rows, so a return here
                    // leaves the list and the MultiStateView as they were.
                    if (adapter2!!.datas.size >= result.data!!.total) return@launch
                    adapter2?.addDatas(result.data?.list)
                }
            }else{
                if (refreshing){
                    // Only a failed refresh clears adapter2's rows before the error toast.
                    adapter2?.clearDatas()
                }else{
                    pageNum--
                }
                toasterr(result.msg)
            }
            // CONTENT or EMPTY is chosen from adapter2's row count, mirroring the adapter1 check.
            if (adapter2 != null && adapter2?.datas!!.isNotEmpty()){
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            }else{
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Builds a new adapter2 with the item_black_frined layout and installs it on the same
     * RecyclerView, replacing whichever adapter was showing.
     */
    fun setAdapter2(list : ArrayList<SocialRelationEntity.DataDTO.ListDTO>){
        adapter2 = object : CommonAdapter<SocialRelationEntity.DataDTO.ListDTO>(mContext!!, R.layout.item_black_frined,list){
            override fun convert(holder: ViewHolder, t: SocialRelationEntity.DataDTO.ListDTO) {
                GlideUtils.loadCircle(mContext, t.userHeader, holder.getView(R.id.img_head) as ImageView)
                holder.setText(R.id.tv_userName, t.userName)
                // tv_age first receives the raw age text here; SexUtil below is then handed the
                // same view to set up the final display.
                holder.setText(R.id.tv_age, getEmptyString(t.userAge))
                // The time label is prefixed with a fixed caption before the formatted createTime.
                holder.setText(R.id.tv_time, "拉黑时间:" + Utils.getTime2(getEmptyString(t.createTime)))

                if (TextUtils.isEmpty(t.userLevel)) {
                    holder.setVisible(R.id.iv_vip, false)
                } else {
                    if (t.userLevel.toInt() > 1) {
                        holder.setVisible(R.id.iv_vip, true)
                    } else {
                        holder.setVisible(R.id.iv_vip, false)
                    }
                }
                val lin = holder.getView(R.id.lin) as LinearLayout
                lin.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("userCode", t.userCode)
                    startActivity(TaInfoAct::class.java, bundle)
                }
                // 性别兼容显示
                val tvAge = holder.getView(R.id.tv_age) as TextView
                val age = getEmptyString(t.userAge)
                val sex = getEmptyString(t.userSex)
                val img_sex = holder.getView(R.id.img_sex) as ImageView
                val fl_sex = holder.getView(R.id.fl_sex) as FrameLayout
                val img_sex1 = holder.getView(R.id.img_sex1) as ImageView
                SexUtil.setSex(mContext, tvAge, age, sex, img_sex, fl_sex, img_sex1)
                val tv_sure = holder.getView(R.id.tv_sure) as TextView
                // tv_sure opens a confirmation. On confirm, removeBlack is sent with the row's
                // userCode, and a code 0 reply refreshes the tab from page 1 through autoRefresh.
                tv_sure.setOnClickListener {
                    val confirmPopup = Tips2Popup(mContext)
                    confirmPopup.setPopupGravity(Gravity.CENTER)
                    confirmPopup.showPopupWindow()
                    confirmPopup.settitle("确认解除拉黑吗？")
                    confirmPopup.setcount("")
                    confirmPopup.setRightTitle("确认")
                    confirmPopup.setOnSure(object : Tips2Popup.OnSure{
                        override fun sure() {
                            confirmPopup.dismiss()
                            viewModel.viewModelScope.launch {
                                showProgress()
                                val body = UserCodeBody()
                                body.userCode = t.userCode
                                val result = viewModel.removeBlack(body)
                                dismissProgress()
                                if (result.code == 0){
                                    toast("解除成功")
                                    confirmPopup.dismiss()
                                    viewBinding?.smartRefresh?.autoRefresh()
                                }else{
                                    toast(result.msg)
                                }
                            }
                        }
                    })
                }

            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter2
    }

    override fun initParms(parms: Bundle?) {}

}
