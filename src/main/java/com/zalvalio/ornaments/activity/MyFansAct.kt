/*
 * Shows two social relation lists in one RecyclerView, switching between them with a radio group
 * and paging them through a SmartRefresh layout. Tab changes, pull-to-refresh, load-more and
 * onResume all go through setData. setData fetches a page through the view model, then either
 * rebuilds the adapter or appends to it, and finally sets the MultiStateView to content or empty.
 * The shared pos field picks both the social_type sent to the server and which user fields each
 * row shows, and pageNum carries the page number across calls. A header action opens a user-search
 * popup for chatting and sending friend applications, and each row offers profile, chat and delete
 * actions.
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
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMyFansBinding
import com.zalvalio.ornaments.entity.ListUserByPhoneEntity
import com.zalvalio.ornaments.entity.RcodeBody
import com.zalvalio.ornaments.entity.SocialRelationEntity
import com.zalvalio.ornaments.entity.UserCodeBody
import com.zalvalio.ornaments.popup.SearchFriendsPopup
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.utils.SexUtil
import com.zalvalio.ornaments.viewmodel.MyFriendsViewModel
import com.pk.im.entity.ChatInfoBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyFansAct : BaseFullscreenVMActivity<MyFriendsViewModel, ActMyFansBinding>() {
    /**
     * Selected tab: 0 for rb_1, 1 for rb_2. It is read when a page is requested and again every
     * time a row is bound, so rows bound after a tab switch use that tab's fields.
     */
    var pos = 0
    /**
     * Adapter for the relation list. It is null until the first successful refresh and is replaced
     * by a new instance on every later one.
     */
    var adapter1: CommonAdapter<SocialRelationEntity.DataDTO.ListDTO>? = null
    /**
     * Adapter built by setAdapter2 for the blocked list; SocialRelationList2 appends to it on
     * load-more.
     */
    var adapter2: CommonAdapter<SocialRelationEntity.DataDTO.ListDTO>? = null
    /**
     * Page size sent with every list request.
     */
    var pageSize = 20
    /**
     * 1-based page number. It is reset to 1 on refresh and incremented before each load-more
     * request, so the first load-more asks for page 2.
     */
    var pageNum = 1

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Wires the header, the tab switch and the refresh layout. Data is loaded in onResume rather
     * than here, so the first page arrives once the activity resumes.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "关注与粉丝"
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)
        viewBinding.top.linRight.gone()
        viewBinding.top.rightTitle.gone()
        // Switching tabs always reloads from page 1. A checkedId that matches neither button
        // leaves pos unchanged but still triggers a refresh.
        viewBinding.rbSelect.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_1) {
                pos = 0
            } else if (checkedId == R.id.rb_2) {
                pos = 1
            }
            setData(true)
        }
        // Pull-to-refresh and load-more share setData, which routes them to the current tab's
        // list.
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setData(true)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                setData(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 and the pending-application badge each time the screen returns to the
        // foreground, for example after coming back from FriendApplyAct or a profile.
        setData(true)
        getApplyCount()
    }

    /**
     * Updates the header badge with the number of pending friend applications.
     */
    fun getApplyCount() {
        viewModel.viewModelScope.launch {
            val result = viewModel.getApplyCount()
            // The badge is hidden first, so a failed request, null data or a count of zero all
            // leave it hidden. It is shown only when applyNums is above 0: a count of 3 shows "3",
            // while 0 stays hidden.
            viewBinding.top.tvNumber.gone()
            if (result.code == 0) {
                if (result.data!= null) {
                    viewBinding.top.tvNumber.text = result.data!!.applyNums.toString()
                    if (result.data!!.applyNums>0) {
                        viewBinding.top.tvNumber.visible()
                    }
                }

            }
        }
    }

    /**
     * Header clicks: back, the application list, and the user-search popup.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                //返回
                finish()
            }
            R.id.right_img->{
                _startActivity(FriendApplyAct::class.java)
            }
            R.id.right_img1->{
                //发现
                lifecycleScope.launch {
                    showProgress()
                    // An empty query fetches the popup's initial user list before the popup is
                    // opened. If this request fails, the popup is not shown and only the server
                    // message is toasted.
                    val result = viewModel.listUserByPhone("")
                    dismissProgress()
                    if (result.code == 0) {
                        val popup = SearchFriendsPopup(mContext!!)
                        popup.popupGravity = Gravity.BOTTOM
                        popup.showPopupWindow()
                        if (result.data!=null && result.data!!.list!=null) { //如果请求结果不为空 设置数据
                            popup.setAdapter(mContext,result.data!!.list as ArrayList<ListUserByPhoneEntity.DataDTO.ListDTO>)
                        }

                        //搜索
                        popup.onSearch = { content: String ->
                            lifecycleScope.launch {
                                showProgress()
                                // Each search replaces the popup's list with the results for the
                                // typed text. A null list leaves the previous results in place.
                                val result = viewModel.listUserByPhone(content)
                                dismissProgress()
                                if (result.code == 0) {
                                    if (result.data!=null && result.data!!.list!=null) {
                                        //如果请求结果不为空 设置数据
                                        popup.setAdapter(mContext,result.data!!.list as ArrayList<ListUserByPhoneEntity.DataDTO.ListDTO>)
                                    }
                                }else{
                                    toasterr(result.msg)
                                }
                            }
                        }

                        //聊天
                        popup.onChat = { ID, avatar, userName ->
                            ChatUtil.intoChat(mContext!!,getEmptyString(ID),getEmptyString(avatar),getEmptyString(userName))
                        }

                        //添加好友,
                        popup.onAdd = { userCode: String ->
                            val popup2: Tips2Popup = Tips2Popup(mContext)
                            // Adding a friend goes through a confirmation dialog. The request
                            // carries the searched user's userCode and is sent only after sure()
                            // is called.
                            popup2.popupGravity = Gravity.CENTER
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
                                        body.userCode = userCode
                                        val result2 = viewModel.scSocialRelationApplyadd(body)
                                        dismissProgress()
                                        // The success toast appears only when checkHttpCode
                                        // returns true, and then only after a 200 ms delay
                                        // following the dismissal of the progress dialog.
                                        if (checkHttpCode(result2.code, result2.msg)){
                                            delay(200)
                                            toast("发送申请成功，\n需对方同意后才能正式成为好友")
                                        }
                                    }
                                }})
                        }

                    } else {
                        toasterr(result.msg)
                    }
                }

            }


        }

    }

    //好友列表
    fun SocialRelationlist(isRefresher: Boolean){
        // pageNum is changed before the request is made, so it already holds the new page when the
        // coroutine runs.
        if (isRefresher) {
            pageNum = 1
        } else {
            pageNum++
        }
        // Sets the server's social_type: "5" for the first tab, "6" for the second.
        val social_type = if (pos == 0) "5" else "6"
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.SocialRelationlist(pageNum, pageSize, social_type)
            // Both the refresh and load-more indicators are finished whatever the result, because
            // this one path serves both gestures.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (social_type != (if (pos == 0) "5" else "6")) return@launch

            //数据处理
            if (result.code == 0) {
                if (isRefresher) {
                    // A refresh builds a fresh adapter from this page's list instead of clearing
                    // the old one.
                    setAdapter(result.data!!.list as ArrayList<SocialRelationEntity.DataDTO.ListDTO>)
                } else {
                    // Load-more stops once the adapter already holds at least total items, for
                    // example 40 items with a total of 40. This early return also skips the
                    // content/empty state update below.
                    if ((adapter1?.datas?.size ?: 0) >= result.data!!.total) return@launch
                    adapter1?.addDatas((result.data)?.list)
                }
            } else {
                // A failed refresh empties the current list, while a failed load-more keeps what
                // is already shown.
                if (isRefresher) adapter1?.clearDatas() else pageNum--
                toasterr(result.msg)
            }

            // Sets the state view from the adapter after the update: content when it holds items,
            // empty when it holds none or no adapter exists yet.
            if (adapter1 != null) {
                if ((adapter1?.datas?.size)!! > 0) {
                    viewBinding!!.multiStateView.viewState =
                        MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding!!.multiStateView.viewState =
                        MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding!!.multiStateView.viewState =
                    MultiStateView.ViewState.EMPTY
            }


        }


    }

    /**
     * Creates a new adapter over the given list and attaches it with a new LinearLayoutManager,
     * replacing whatever adapter the RecyclerView showed before.
     */
    fun setAdapter(list: ArrayList<SocialRelationEntity.DataDTO.ListDTO>) {
        adapter1 = object :
            CommonAdapter<SocialRelationEntity.DataDTO.ListDTO>(
                mContext!!, R.layout.item_frined, list
            ) {
            // Binds one row. When pos is 1 it uses the fields ending in 2 (userHeader2, userName2,
            // userAge2, userSex2, userCode2); when pos is 0 it uses the plain ones.
            override fun convert(holder: ViewHolder, t: SocialRelationEntity.DataDTO.ListDTO) {
                val imgHead = holder.getView<ImageView>(R.id.img_head)
                GlideUtils.loadCircle(mContext,if(pos == 1)t.userHeader2 else t.userHeader, imgHead)
                holder.setText(R.id.tv_userName, if(pos == 1)t.userName2 else t.userName)
                // createTime goes through getEmptyString before formatting, so a null time reaches
                // Utils.getTime2 as a string.
                holder.setText(R.id.tv_time, Utils.getTime2(getEmptyString(t.createTime)))

                //vip头像
                if (!TextUtils.isEmpty(t.userLevel)) {
                    // The VIP badge shows only when userLevel parses to more than 1: "2" shows it,
                    // "1" hides it. Every branch sets visibility explicitly because recycled rows
                    // would otherwise keep the previous row's badge.
                    if (t.userLevel.toInt() > 1) {
                        holder.setVisible(R.id.iv_vip, true)
                    } else {
                        holder.setVisible(R.id.iv_vip, false)
                    }
                } else {
                    holder.setVisible(R.id.iv_vip, false)
                }
                //性别

                SexUtil.setSex(mContext, holder.getView<TextView>(R.id.tv_age),getEmptyString(if(pos == 1)t.userAge2 else t.userAge),getEmptyString(if(pos == 1)t.userSex2 else t.userSex),
                    holder.getView<ImageView>(R.id.img_sex),holder.getView<FrameLayout>(R.id.fl_sex),holder.getView<ImageView>(R.id.img_sex1))

                // Tapping the row opens TaInfoAct, passing the pos-dependent user code under the
                // key "userCode".
                holder.getView<LinearLayout>(R.id.lin).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("userCode",if(pos == 1)t.userCode2 else t.userCode)
                    startActivity(TaInfoAct::class.java, bundle)
                }

                //聊天
                holder.getView<ImageView>(R.id.iv_chat).setOnClickListener {
                    //跳转聊天界面

                    viewModel!!.viewModelScope.launch {
                        // loadIdentity runs on the IO dispatcher. personalInfo then fetches the
                        // current user, whose code, name and avatar fill the sending side of
                        // ChatInfoBean.
                        showProgress()
                        var identity: IdentityEntity? = null
                        withContext(Dispatchers.IO) {
                            identity = viewModel!!.loadIdentity()
                        }
                        val result2 = viewModel!!.personalInfo()
                        dismissProgress()
                        // The chat opens only if personalInfo succeeds; on failure the progress
                        // dialog simply closes.
                        if (result2.code == 0) {
                            val chatInfoBean = ChatInfoBean()
                            chatInfoBean.from = result2.data?.userCode
                            // The receiving side comes from the row, using the same pos-dependent
                            // fields as the row display.
                            chatInfoBean.to = getEmptyString( if(pos == 1)t.userCode2 else t.userCode)
                            chatInfoBean.fromname = getEmptyString( result2.data?.userName)
                            chatInfoBean.fromphoto= getEmptyString( result2.data?.userHeader)
                            chatInfoBean.tophoto= getEmptyString( if(pos == 1)t.userHeader2 else t.userHeader)
                            chatInfoBean.toname = getEmptyString( if(pos == 1)t.userName2 else t.userName)

                            ChatUtil.intoChat(mContext!!, chatInfoBean)
                        }
                    }
                }



                //删除好友
                holder.getView<ConstraintLayout>(R.id.layout_del).setOnClickListener {
                    // Deleting asks for confirmation first; nothing is sent unless sure() is
                    // called.
                    val popup2: Tips2Popup = Tips2Popup(mContext)
                    popup2.popupGravity = Gravity.CENTER
                    popup2.showPopupWindow()
                    popup2.settitle("确认删除该好友？")
                    popup2.setcount("删除以后您将无法与该好友联系")
                    popup2.setRightTitle("删除")
                    popup2.setOnSure(object : Tips2Popup.OnSure {
                        override fun sure() {
                            popup2.dismiss()

                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val body = RcodeBody()
                                // Deletion is keyed by the row's rcode, not by its userCode.
                                body.rcode = t.rcode
                                val result = viewModel!!.delSocialRelation(body)
                                dismissProgress()
                                if (result.code == 0) {
                                    toast("删除成功")
                                    popup2.dismiss()
                                    // autoRefresh fires onRefresh, which reloads page 1 of the
                                    // current tab and rebuilds the adapter from the server's new
                                    // list.
                                    viewBinding?.smartRefresh?.autoRefresh()
                                } else {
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

    //黑名单列表
    fun SocialRelationList2(isRefresher: Boolean){
        // Uses the same paging and state handling as SocialRelationlist, but the blocked-list
        // request takes no social_type and fills adapter2.
        if (isRefresher) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.SocialRelationList2(pageNum, pageSize)
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()

            //数据处理
            if (result.code == 0) {
                if (isRefresher) {
                    setAdapter2(result.data!!.list as ArrayList<SocialRelationEntity.DataDTO.ListDTO>)
                } else {
                    // Stops load-more once adapter2 holds total items, which also skips the state
                    // update below.
                    if (adapter2!!.datas.size >= result.data!!.total) return@launch
                    adapter2?.addDatas((result.data)?.list)
                }
            } else {
                // A failed refresh clears the blocked list; a failed load-more keeps it.
                if (isRefresher) adapter2?.clearDatas() else pageNum--
                toasterr(result.msg)
            }

            if (adapter2 != null) {
                if ((adapter2?.datas?.size)!! > 0) {
                    viewBinding!!.multiStateView.viewState =
                        MultiStateView.ViewState.CONTENT
                } else {
                    viewBinding!!.multiStateView.viewState =
                        MultiStateView.ViewState.EMPTY
                }
            } else {
                viewBinding!!.multiStateView.viewState =
                    MultiStateView.ViewState.EMPTY
            }


        }

    }

    /**
     * Builds the blocked-list adapter on item_black_frined. Its rows always use the plain user
     * fields, whatever pos is.
     */
    fun setAdapter2(list: ArrayList<SocialRelationEntity.DataDTO.ListDTO>) {
        adapter2 = object :
            CommonAdapter<SocialRelationEntity.DataDTO.ListDTO>(
                mContext!!, R.layout.item_black_frined, list
            ) {
            override fun convert(holder: ViewHolder, t: SocialRelationEntity.DataDTO.ListDTO) {
                val imgHead = holder.getView<ImageView>(R.id.img_head)
                GlideUtils.loadCircle(mContext,t.userHeader, imgHead)
                holder.setText(R.id.tv_userName, t.userName)

                // tv_age first receives the raw age; SexUtil.setSex below is then given the same
                // view and the same age value.
                holder.setText(R.id.tv_age,getEmptyString(t.userAge))

                // Prefixes the formatted block time with its label.
                holder.setText(R.id.tv_time, "拉黑时间:${Utils.getTime2(getEmptyString(t.createTime))}")
                //vip头像
                if (!TextUtils.isEmpty(t.userLevel)) {
                    if (t.userLevel.toInt() > 1) {
                        holder.setVisible(R.id.iv_vip, true)
                    } else {
                        holder.setVisible(R.id.iv_vip, false)
                    }
                } else {
                    holder.setVisible(R.id.iv_vip, false)
                }

                holder.getView<LinearLayout>(R.id.lin).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("userCode",t.userCode)
                    startActivity(TaInfoAct::class.java, bundle)
                }

                //性别
                SexUtil.setSex(mContext, holder.getView<TextView>(R.id.tv_age),getEmptyString(t.userAge),getEmptyString(t.userSex),holder.getView<ImageView>(R.id.img_sex)
                    ,holder.getView<FrameLayout>(R.id.fl_sex),holder.getView<ImageView>(R.id.img_sex1))

                // Unblocking asks for confirmation, then calls removeBlack with the row's
                // userCode. On success the list reloads through autoRefresh.
                holder.getView<TextView>(R.id.tv_sure).setOnClickListener {
                    val popup2: Tips2Popup = Tips2Popup(mContext)
                    popup2.popupGravity = Gravity.CENTER
                    popup2.showPopupWindow()
                    popup2.settitle("确认解除拉黑吗？")
                    popup2.setcount("")
                    popup2.setRightTitle("确认")
                    popup2.setOnSure(object : Tips2Popup.OnSure {
                        override fun sure() {
                            popup2.dismiss()
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val body = UserCodeBody()
                                body.userCode = t.userCode
                                val result = viewModel!!.removeBlack(body)
                                dismissProgress()
                                if (result.code == 0) {
                                    toast("解除成功")
                                    popup2.dismiss()
                                    viewBinding?.smartRefresh?.autoRefresh()
                                } else {
                                    toast(result.msg)
                                }
                            }

                        }
                    })

                }

            }
        }
        // Like setAdapter, this replaces the layout manager and the shown adapter on every
        // refresh.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter2
    }

    //刷新
    fun setData(isRefresher: Boolean){
        // Routes every load by the current tab. Both pos values go to SocialRelationlist, which
        // tells them apart by social_type; any other pos value loads nothing.
        when(pos){
            0 -> {
                SocialRelationlist(isRefresher)
            }
            1 -> {
                SocialRelationlist(isRefresher)
            }
        }
    }

}
