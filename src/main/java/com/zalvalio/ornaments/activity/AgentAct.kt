/*
 * Builds a screen that shows a three-column grid of five fixed entries below a header filled from
 * the agent record. doBusiness sets up the title bar, hands a hard-coded MenuItemBean list to
 * setAapter, then starts scFrameUserVipApplyagentview. That method fetches the record through the
 * view model's viewagent call on viewModelScope and writes the name, avatar, area and address into
 * the binding. Each grid item's click opens a different screen chosen by its id, so the ids in the
 * list and the branches in the click handler must stay in step.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActAgentBinding
import com.zalvalio.ornaments.entity.MenuItemBean
import com.zalvalio.ornaments.viewmodel.AuthenticationViewModel
import kotlinx.coroutines.launch

/**
 * @Description : 城市代理商
 */
class AgentAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActAgentBinding>() {
    /**
     * Built and attached to the RecyclerView in setAapter; null until doBusiness has run.
     */
    private var adapter: CommonAdapter<MenuItemBean>? = null

    override fun onResume() {
        super.onResume()

    }
    /**
     * Only the title bar's back area is handled; doBusiness registers it with this listener, and
     * any other id has no effect.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "城市代理商"
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)

        // The ids 1 to 5 are what the click handler in setAapter matches on; each title becomes
        // the item label and each drawable its icon.
        var list = arrayListOf<MenuItemBean>()

        list.add(MenuItemBean(1, "代理商权益", R.drawable.ic_dls_qy))
        list.add(MenuItemBean(2, "代理商资料", R.drawable.ic_dls_zl))
        list.add(MenuItemBean(3, "我的会员", R.drawable.ic_dls_hy))
        list.add(MenuItemBean(4, "我的收益", R.drawable.ic_dlss_sy))
        list.add(MenuItemBean(5, "推广海报", R.drawable.ic_dls_tg))

        setAapter(list)
        scFrameUserVipApplyagentview()
    }

    /**
     * 设置列表
     */

    fun setAapter(list : ArrayList<MenuItemBean>) {
        // convert runs for each bound row: it sets the label and icon, then installs a new click
        // listener, which replaces the one left on a recycled view.
        adapter = object : CommonAdapter<MenuItemBean>(mContext, R.layout.item_agent_icon, list) {
            override fun convert(holder: ViewHolder?, item: MenuItemBean?) {
                holder?.setText(R.id.tv_title,item?.title)
                holder?.setImageResource(R.id.img,item!!.drawable)
                holder?.itemView?.setOnClickListener {
                    // An id outside 1 to 5 matches no branch, so tapping that item does nothing.
                    if (item?.id == 1) {
                        _startActivity(DlsQyAct::class.java)
                    }else if (item?.id == 2) {
                        //代理商资料
                        _startActivity(AgentStatus1Act::class.java)
                    }
                    else if (item?.id == 3) {
                        //我的会员
                        _startActivity(MyVipAct::class.java)
                    }
                    else if (item?.id == 4) {
                        //我的收益
                        _startActivity(MyWalletAct::class.java)
                    }
                    else if (item?.id == 5) {
                        //推广海报
                        val bundle = Bundle()
                        // Of the five entries, only the poster entry passes extras; status 1 goes
                        // to MyFriendsAct through the startActivity overload that takes a Bundle.
                        bundle.putInt("status", 1)
                        startActivity(MyFriendsAct::class.java, bundle)
                    }

                }
            }
        }
        // The decoration is given 3 spans to match the layout manager, so its spacing lines up
        // with the columns; 13 dp is converted to pixels first.
        viewBinding.recyclerview.layoutManager = GridLayoutManager(mContext, 3)
        viewBinding.recyclerview.addItemDecoration(GridSpacingItemDecoration(3, Utils.dpToPx(13f), false))
        viewBinding.recyclerview.adapter = adapter
    }


    /**
     * 加载代理商信息
     */

    fun scFrameUserVipApplyagentview() {
        // The progress indicator is shown before the suspend call and dismissed after either
        // branch.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.viewagent()
            // Code 0 counts as success; any other code shows result.msg as a toast and leaves the
            // header unchanged.
            if (result.code == 0) {
                var mData = result.data
                if (mData != null) {
                    // realName is preferred; when it is null or empty, the label falls back to
                    // userName passed through getEmptyString.
                    if (!TextUtils.isEmpty(mData.realName)) {
                        viewBinding.tvNickname?.text = mData.realName
                    }
                    else {
                        viewBinding.tvNickname?.text = getEmptyString(mData?.userName)
                    }
                    // A null or empty header URL is replaced with an empty string before loading,
                    // so loadCircle never receives null.
                    GlideUtils.loadCircle(mContext!!,if (TextUtils.isEmpty(mData.userHeader)) "" else mData.userHeader, viewBinding.imgHead)
                    viewBinding.tvArea.text = mData.areaNames
                    viewBinding.tvAddrAddr.text = mData.addrAddr
                }
            }
            else {
                showToast(1, result.msg)
            }
            dismissProgress()
        }
    }

    /**
     * No extras are read from the launching Intent.
     */
    override fun initParms(parms: Bundle?) = Unit
}
