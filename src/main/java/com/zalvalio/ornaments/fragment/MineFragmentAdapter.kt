/*
 * Binds each MenuItemBean of the mine-page grid to an item view and routes its click to a screen or
 * share action by the bean's numeric id. The adapter reads shared state from the owning
 * MineFragment (showDot, num, userCode, viewModel, api) rather than from the bean, so the fragment
 * must set these before the list is rebound. Almost every entry first checks HttpUtils.TOKEN and
 * opens the login popup instead of navigating when it is empty. The agent and share entries hand
 * off to suspend functions launched in the fragment's viewModelScope.
 */
package com.zalvalio.ornaments.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.PermissionUtil
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.AddressListAct
import com.zalvalio.ornaments.activity.CaveAddressListAct
import com.zalvalio.ornaments.activity.MyAuthAct
import com.zalvalio.ornaments.activity.MyChangeOrderAct
import com.zalvalio.ornaments.activity.MyCollectAct
import com.zalvalio.ornaments.activity.MyCouponAct
import com.zalvalio.ornaments.activity.MyFriendsAct
import com.zalvalio.ornaments.activity.MyIntegralOrderAct
import com.zalvalio.ornaments.activity.MyMessageAct
import com.zalvalio.ornaments.activity.MyRecordAct
import com.zalvalio.ornaments.activity.MyServiceAct
import com.zalvalio.ornaments.activity.MyServiceOrderAct
import com.zalvalio.ornaments.activity.MyShopOrderAct
import com.zalvalio.ornaments.activity.TaInfoAct
import com.zalvalio.ornaments.entity.MenuItemBean
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.utils.PopupUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * Keeps the fragment for navigation and badge state, while list, context and layoutId pass
 * straight to CommonAdapter; the inherited mContext is what the login popup uses below.
 */
class MineFragmentAdapter(list: ArrayList<MenuItemBean>, private val fragment: MineFragment, context: Context?, layoutId: Int) : CommonAdapter<MenuItemBean>(context, layoutId, list) {
    /**
     * Runs on every bind: sets badge, title and icon, then installs a fresh click listener, so a
     * recycled view never keeps the previous item's action.
     */
    override fun convert(holder: ViewHolder, t: MenuItemBean) {
        // Only the id 16 entry carries the unread badge; every other item hides fl_num explicitly
        // so a view recycled from item 16 does not show a stale badge.
        if (t.id == 16) {
            holder.setInVisible(R.id.fl_num, fragment.showDot)
            // Counts above 99 are capped for display: num 100 shows "99+", while num 99 shows
            // "99".
            holder.setText(R.id.tv_num1, if (fragment.num > 99) "99+" else fragment.num.toString())
        } else {
            holder.setInVisible(R.id.fl_num, false)
        }
        holder.setText(R.id.tv_title, t.title)
        holder.setImageResource(R.id.img, t.drawable)
        // The listener captures t, so it dispatches on the id of the bean bound at click time; ids
        // outside 1 to 18 match no branch and do nothing.
        holder.itemView.setOnClickListener {
            when (t.id) {
                1 -> {
                    // This login gate repeats in every case except 15: an empty token shows the
                    // login popup and returns from the listener without navigating. mContext is
                    // asserted non-null, so a null context given to the constructor throws on
                    // click.
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    val b = Bundle()
                    // TaInfoAct receives the fragment's userCode under the key "userCode"; this
                    // case and cases 17 and 18 use startActivity, while the others use
                    // _startActivity with no bundle.
                    b.putString("userCode", fragment.userCode)
                    fragment.startActivity(TaInfoAct::class.java, b)
                }
                2 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyCollectAct::class.java)
                }
                3 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyCouponAct::class.java)
                }
                4 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(AddressListAct::class.java)
                }
                5 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyServiceAct::class.java)
                }
                6 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyFriendsAct::class.java)
                }
                7 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyAuthAct::class.java)
                }
                8 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    // The agent check runs as a coroutine in the view model's scope; viewModel is
                    // asserted non-null here, unlike case 15, which skips silently when it is
                    // null.
                    fragment.viewModel!!.viewModelScope.launch { fragment.routeAgent() }
                }
                9 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyFriendsAct::class.java)
                }
                10 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(CaveAddressListAct::class.java)
                }
                11 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyShopOrderAct::class.java)
                }
                12 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyIntegralOrderAct::class.java)
                }
                13 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyServiceOrderAct::class.java)
                }
                14 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyServiceAct::class.java)
                }
                15 -> {
                    // Instead of the login check, this entry requires the camera and storage
                    // permission helper to return true; when it returns false, the click ends here
                    // and nothing is shared.
                    if (PermissionUtil.cameraWriteRead(
                            fragment.requireActivity(), "请允许${fragment.resources.getString(R.string.app_name)}使用存储权限",
                            "我们需要获取您设备的存储功能,用于海报分享场景中", "海报图片本地存储及上传从场景中，需要开启授予管理所有文件的权限", true
                        ).not()
                    ) return@setOnClickListener
                    // The WeChat API object is created and stored on the fragment before the share
                    // coroutine starts.
                    fragment.api =
                        WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false)
                    fragment.viewModel?.viewModelScope?.launch { fragment.loadPersonalInfo() }
                }
                16 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment._startActivity(MyMessageAct::class.java)
                }
                17 -> {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    // MyChangeOrderAct always opens with pos 0 in its bundle.
                    bundle.putInt("pos", 0)
                    fragment.startActivity(MyChangeOrderAct::class.java, bundle)
                }
                18->{
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        PopupUtil.showLogin(mContext!!)
                        return@setOnClickListener
                    }
                    fragment.startActivity(MyRecordAct::class.java)
                }
            }
        }

    }
}
