/*
 * Drives the personal-centre screen: initData connects every tappable view to widgetClick, builds
 * two icon grids and creates the QQ SDK instance, and a scroll listener recolours the title bar.
 * Each time the fragment is shown, or resumes after it has been shown once, it checks whether
 * HttpUtils.TOKEN is empty. If it is, the screen is reset to the logged-out state; otherwise
 * profile, order counts and notice counts load through MineViewModel coroutines. noLogin both
 * resets the views and wipes stored preferences, HTTP state and the socket connection. Poster
 * sharing runs createPoster, then url, then a Glide load, a bitmap and a WeChat request; the
 * Douyin methods share a file exposed through FileProvider.
 */
package com.zalvalio.ornaments.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.open.aweme.base.ImageObject
import com.bytedance.sdk.open.aweme.base.MediaContent
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.ShareToContact
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.LoginPhoneAct
import com.zalvalio.ornaments.activity.MyChangeOrderAct
import com.zalvalio.ornaments.activity.MyCodeAct
import com.zalvalio.ornaments.activity.MyFansAct
import com.zalvalio.ornaments.activity.MyIntegralOrderAct
import com.zalvalio.ornaments.activity.MyMessageAct
import com.zalvalio.ornaments.activity.MyServiceOrderAct
import com.zalvalio.ornaments.activity.MyShopOrderAct
import com.zalvalio.ornaments.activity.MyWalletAct
import com.zalvalio.ornaments.activity.SettingAct
import com.zalvalio.ornaments.activity.SignInAct
import com.zalvalio.ornaments.activity.UpdateInfoAct
import com.zalvalio.ornaments.activity.VipAct
import com.zalvalio.ornaments.activity.WriteOffAct
import com.zalvalio.ornaments.databinding.FragmentMineBinding
import com.zalvalio.ornaments.entity.MenuItemBean
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.Share1Popup
import com.zalvalio.ornaments.popup.Tips2Popup
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.utils.ShareUtil
import com.zalvalio.ornaments.viewmodel.MineViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent
import java.io.File
import kotlinx.coroutines.launch

/**
 * A fragment whose ViewModel and view binding come from BaseVMFragment's type parameters;
 * viewBinding and viewModel are nullable and are dereferenced with !! throughout, so most methods
 * here assume the view exists.
 */
class MineFragment : BaseVMFragment<MineViewModel, FragmentMineBinding>() {

    /**
     * The order-status grid adapter; setAdapter replaces it, so each initData call builds a new
     * one.
     */
    private var adapter: CommonAdapter<MenuItemBean>? = null
    @JvmField
    var api: IWXAPI? = null
    var appAdapter: CommonAdapter<MenuItemBean>? = null
    /**
     * The sum of friend and system notice counts from the last successful getNoticeNums, kept
     * unclamped; only the label caps it at "99+".
     */
    var num = 0
    /**
     * Reset to false at the start of getNoticeNums and by noLogin, and set true only when either
     * notice count is positive.
     */
    var showDot = false
    /**
     * Starts true and is set false the first time onHiddenChanged reports the fragment visible;
     * nothing shown here sets it back, so from then on every onResume refreshes.
     */
    var Onhidden = true

    var userCode = ""
    var phoneNumber = ""
    /**
     * Poster image URL written by createPoster and read by wxShare and wxPyqShare, so a share only
     * loads what the last successful createPoster stored.
     */
    var url = ""
    var code = ""
    /**
     * Edge length in pixels of the square thumbnail attached to each WeChat image message, so
     * every thumbnail is 150×150 whatever the source aspect ratio.
     */
    private val THUMB_SIZE = 150

    /**
     * Fragment arguments are ignored; nothing on this screen depends on them.
     */
    override fun initParms(parms: Bundle?) {

    }

    /**
     * One-time view setup: registers this fragment as the click listener for every interactive
     * view (widgetClick dispatches on view id), attaches the scroll listener, fills both grids and
     * creates mTencent.
     */
    open override fun initData() {
        viewBinding?.title?.text = "个人中心"
        viewBinding!!.linLeft.setOnClickListener(this)
        viewBinding!!.linJf.setOnClickListener(this)
        viewBinding!!.linRight.visible()
        viewBinding!!.tvOpenVip.setOnClickListener(this)
        viewBinding!!.linJf.setOnClickListener(this)
        viewBinding!!.layoutSetting.setOnClickListener(this)
        viewBinding!!.layoutInfo.setOnClickListener(this)
        viewBinding!!.tvExit.setOnClickListener(this)
        viewBinding!!.tvLogin.setOnClickListener(this)
        viewBinding!!.linMore.setOnClickListener(this)
        viewBinding!!.linYr.setOnClickListener(this)
        viewBinding!!.imageAvatar.setOnClickListener(this)
        viewBinding!!.linAllChange.setOnClickListener(this)
        viewBinding!!.layoutChange1.setOnClickListener(this)
        viewBinding!!.layoutChange2.setOnClickListener(this)
        viewBinding!!.layoutChange3.setOnClickListener(this)
        viewBinding!!.layoutChange4.setOnClickListener(this)
        viewBinding!!.linUserInfo.setOnClickListener(this)
        viewBinding!!.layoutInfo.setOnClickListener(this)
        viewBinding!!.layoutMyFans.setOnClickListener(this)
        viewBinding!!.rightImgScan.setOnClickListener(this)
        viewBinding!!.ivCode.setOnClickListener(this)


        // The listener ignores its scroll offsets and asks the ScrollView directly, so the title
        // bar colour depends only on whether any content lies above the viewport.
        viewBinding!!.scrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            viewBinding!!.scrollView.getChildAt(0).height
            viewBinding!!.scrollView.height
            viewBinding!!.scrollView.canScrollVertically(1)
            // Transparent title bar while scrolled to the top
            if (viewBinding!!.scrollView.canScrollVertically(-1) == false) {
                viewBinding!!.title.setTextColor(Color.parseColor("#333333"))
                viewBinding!!.constraintlayout.setBackgroundColor(Color.parseColor("#00000000"))
            } else {
                // Any upward scroll room at all, even one pixel, switches to white title text on a
                // solid background.
                viewBinding!!.title.setTextColor(Color.parseColor("#ffffff"))
                viewBinding!!.constraintlayout.setBackgroundColor(Color.parseColor("#9B794C"))
            }

        }
        // Four entries in a 4-column grid give exactly one row; the fourth MenuItemBean argument is
        // passed only to the order grid's items.
        val orderItems: ArrayList<MenuItemBean> = ArrayList()
        orderItems.add(MenuItemBean(1, "待支付", R.drawable.icon_my_dzf, 1))
        orderItems.add(MenuItemBean(2, "待取货", R.drawable.icon_my_dqh, 3))
        orderItems.add(MenuItemBean(3, "待评价", R.drawable.icon_my_dpj, 4))
        orderItems.add(MenuItemBean(4, "售后订单", R.drawable.icon_my_shdd, 6))
        setAdapter(orderItems)

        // Sixteen entries in the 4-column grid give four rows; ids are not in display order, and
        // MineFragmentAdapter receives the list as built here.
        val menuItems: ArrayList<MenuItemBean> = ArrayList()
        menuItems.add(MenuItemBean(17, "换藏订单", R.drawable.icon_my_hzdj))
        menuItems.add(MenuItemBean(13, "服务订单", R.drawable.icon_my_fwdd))
        menuItems.add(MenuItemBean(11, "文创订单", R.drawable.icon_my_wcdd))
        menuItems.add(MenuItemBean(12, "积分订单", R.drawable.icon_my_dhdj))
        menuItems.add(MenuItemBean(16, "消息通知", R.drawable.icon_my_message_v2))
        menuItems.add(MenuItemBean(3, "优惠券", R.drawable.icon_my_yhj))
        menuItems.add(MenuItemBean(2, "收藏夹", R.drawable.icon_my_scj))
        menuItems.add(MenuItemBean(18, "浏览记录", R.drawable.icon_browsing_history))
        menuItems.add(MenuItemBean(10, "我的宝库", R.drawable.icon_my_wdbk))
        menuItems.add(MenuItemBean(4, "我的地址", R.drawable.icon_my_wddz))
        menuItems.add(MenuItemBean(1, "我的主页", R.drawable.icon_my_wdzy))
        menuItems.add(MenuItemBean(6, "我的好友", R.drawable.icon_my_wdhy))
        menuItems.add(MenuItemBean(9, "我的分享", R.drawable.ic_fx))
        menuItems.add(MenuItemBean(14, "服务项目", R.drawable.icon_my_fwxm))
        menuItems.add(MenuItemBean(7, "授权整理", R.drawable.icon_my_sqzl))
        menuItems.add(MenuItemBean(8, "代理商", R.drawable.icon_my_dls))
        setAdapter1(menuItems)

        // Called first, so the flag is already set when the instance below is created.
        Tencent.setIsPermissionGranted(true)
        // The third argument is a FileProvider authority string handed to the SDK; the instance is
        // stored in mTencent and not used elsewhere in this class.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", requireActivity().applicationContext, "com.zalvalio.ornaments.fileprovider")

    }

    var mTencent: Tencent? = null

    /**
     * Dispatches every registered click by view id; a null view or an unlisted id falls through
     * with no effect.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_login -> {
                _startActivity(LoginPhoneAct::class.java)
            }

            R.id.iv_code -> {
                val bud = Bundle()
                startActivity(MyCodeAct::class.java, bud)
            }

            R.id.right_img_scan -> {
                // Login is judged only by whether HttpUtils.TOKEN is empty; the same guard repeats
                // below, and a logged-out tap shows PopupUtil.showLogin instead of opening the
                // screen.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {

                    // The scan screen opens only when PermissionUtil.cameraWriteRead returns true;
                    // the two strings are the rationale texts passed to it.
                    if (!PermissionUtil.cameraWriteRead(
                            requireActivity(),
                            "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限",
                            "我们需要获取您设备的相机、存储功能用于扫描核销场景中",
                            false
                        )
                    ) {
                        // Leaves widgetClick on this tap without opening WriteOffAct.
                        return
                    }

                    val bud = Bundle()
                    startActivity(WriteOffAct::class.java, bud)
                }
            }

            R.id.lin_all_change -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyChangeOrderAct::class.java)
                }
            }

            R.id.layout_change1 -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    val bud = Bundle()
                    // Extra "pos" = 0 is the only difference from the lin_all_change branch, which
                    // opens the same activity without extras.
                    bud.putInt("pos", 0)
                    startActivity(MyChangeOrderAct::class.java, bud)
                }
            }

            R.id.layout_change2 -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyServiceOrderAct::class.java)
                }
            }

            R.id.layout_change3 -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyShopOrderAct::class.java)
                }
            }

            R.id.layout_change4 -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyIntegralOrderAct::class.java)
                }
            }

            R.id.lin_left -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyMessageAct::class.java)
                }
            }

            // Doubles as a login button: tv_exit is relabelled by noLogin and personalInfo, and
            // its meaning here follows the token rather than the label.
            R.id.tv_exit -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(LoginPhoneAct::class.java)
                } else {
                    // The popup is shown before its texts and callback are set, so the texts are
                    // filled in on an already visible popup.
                    val logoffPopup =
                        Tips2Popup(mContext)
                    logoffPopup.popupGravity = Gravity.CENTER  //设置显示
                    logoffPopup.showPopupWindow()
                    logoffPopup.settitle("确认退出账号吗?")
                    logoffPopup.setcount("")
                    logoffPopup.setLetfTitle("再想想")
                    logoffPopup.setRightTitle("确认")
                    logoffPopup.onSure = LogoffSureListener(logoffPopup, this)
                }
            }

            R.id.layout_setting -> {
                _startActivity(SettingAct::class.java)
            }

            // Three views share one target: they open profile editing when a token exists, and
            // otherwise open the login screen directly instead of the login popup.
            R.id.layout_info, R.id.lin_user_info, R.id.image_avatar -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(LoginPhoneAct::class.java)
                } else {
                    _startActivity(UpdateInfoAct::class.java)
                }
            }

            R.id.lin_yr -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyWalletAct::class.java)
                }
            }

            R.id.lin_jf -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(SignInAct::class.java)
                }
            }

            R.id.tv_open_vip -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(VipAct::class.java)
                }
            }

            R.id.lin_more -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyShopOrderAct::class.java)
                }
            }

            R.id.layout_my_fans -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                } else {
                    _startActivity(MyFansAct::class.java)
                }

            }

        }
    }

    /**
     * Hide/show transactions land here; on every reveal it refreshes the screen, and it is also
     * what enables the refresh in onResume.
     */
    open override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {

            // Cleared before the refresh so that later onResume calls also refresh.
            Onhidden = false

            // With no token, noLogin runs on every reveal, so stored preferences and HTTP state
            // are cleared again each time the logged-out screen appears.
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                noLogin()
            } else {
                personalInfo()
                getAllOrderNums()
            }

            // Notice counts are requested whether or not a token exists.
            getNoticeNums()

        }

    }

    /**
     * Mirrors onHiddenChanged, but runs only after the fragment has been revealed once; before
     * that, Onhidden is still true and resume does nothing.
     */
    open override fun onResume() {
        super.onResume()
        if (!Onhidden) {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                noLogin()
            } else {
                personalInfo()
                getAllOrderNums()
            }
            getNoticeNums()
        }
    }

    /**
     * Uses lifecycleScope, so the request is cancelled with the fragment's lifecycle; a non-zero
     * code or null data leaves the four counters unchanged.
     */
    fun getAllOrderNums() {
        lifecycleScope.launch {
            val result = viewModel!!.getAllOrderNums()
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    viewBinding?.tvMemoOrderNums?.text = data.memoOrderNums.toString()
                    viewBinding?.tvEcomOrderNums?.text = data.ecomOrderNums.toString()
                    viewBinding?.tvServiceOrderNums?.text = data.serviceOrderNums.toString()
                    viewBinding?.tvJifenOrderNums?.text = data.jifenOrderNums.toString()
                }
            }
        }
    }

    /**
     * Runs in the ViewModel's scope, which outlives the view, so the view updates go through
     * viewBinding?. and are skipped when the binding is null.
     */
    fun getNoticeNums() {
        viewModel?.viewModelScope?.launch {
            try {
                // Reset before the request so a failed or zero result leaves the dot off.
                showDot = false
                val result = viewModel!!.getNoticeNums()
                // The badge is hidden before the result is examined and shown again only when a
                // count is positive.
                viewBinding?.flNum.gone()
                if (result.code == 0) {
                    val data = result.data
                    if (data != null) {
                        // Example: 60 friend notices plus 45 system notices gives num 105, so the
                        // label reads "99+"; 12 plus 0 reads "12".
                        num = data.friendNums + data.systemNums
                        viewBinding?.tvNum1?.text = if (num > 99) "99+" else "$num"
                        if (data.friendNums > 0 || data.systemNums > 0) {
                            showDot = true
                            viewBinding?.flNum.visible()


                        }

                    }
                }

                // Rebinds every item in the app grid after showDot and num are updated; an
                // exception thrown anywhere above is caught and ignored, so this step is then
                // skipped.
                appAdapter?.notifyDataSetChanged()

            } catch (e: java.lang.Exception) {

            }
        }
    }


    /**
     * Resets every logged-in view to its zero or default state, then clears SharePrefUtil,
     * HttpUtils and the WebSocket connection. Called when the token is empty, when the user
     * confirms logout, and when personalInfo gets code 501.
     */
    fun noLogin() {
        showDot = false;
        viewBinding?.tvMemoOrderNums?.text = "0";
        viewBinding?.tvEcomOrderNums?.text = "0";
        viewBinding?.tvServiceOrderNums?.text = "0";
        viewBinding?.tvJifenOrderNums?.text = "0";

        viewBinding?.ivAuth?.gone();

        viewBinding?.ivCode.gone()
        viewBinding?.flNum.gone()
        viewBinding?.ivVip.gone()
        viewBinding?.tvOpenVip?.text = "开通"
        viewBinding!!.tvJf.text = "0"
        viewBinding!!.tvYr.text = "0"
        viewBinding?.tvExpireDate?.text = "成为平台高级会员"
        viewBinding!!.tvLogin.visible()
        viewBinding!!.linUserInfo.gone()
        viewBinding!!.tvExit.text = "登录账号"
        // The default avatar comes from the IM module's resources, not this app's R.
        GlideUtils.loadCircle(mContext, com.pk.im.R.drawable.default_avatar1, viewBinding!!.imageAvatar)
        // Clearing happens after the views are reset; the loading methods treat the session as
        // gone from the point HttpUtils.TOKEN is empty.
        SharePrefUtil.clear(mContext)
        HttpUtils.clear()
        WebSocketManager.getInstance().disconnect()
    }

    /**
     * Loads the profile in the ViewModel scope behind a progress dialog. Code 0 switches to the
     * logged-in layout, code 501 forces noLogin, and any other code leaves the screen as it was.
     */
    fun personalInfo() {
        viewModel!!.viewModelScope.launch {
            // Dismissed right after the call returns, before any result check, so the dialog
            // closes whatever the outcome.
            showProgress()
            val result = viewModel?.personalInfo()
            dismissProgress()
            // The logged-in layout is applied on code 0 even when data is null; only the
            // field-by-field updates below need data.
            if (result!!.code == 0) {
                viewBinding?.ivCode.visible()
                viewBinding!!.tvExit.text = "退出账号"
                viewBinding!!.tvLogin.gone()
                viewBinding!!.linUserInfo.visible()
                val data = result.data
                if (data != null) {
                    // userCode and phoneNumber are cached here via getEmptyString, which
                    // BaseVMFragment or its parents must provide.
                    userCode = getEmptyString(data.userCode)
                    // The auth badge is visible only when applyStatus equals the string "1"; any
                    // other value, including null, hides it.
                    viewBinding?.ivAuth?.setVisibility(if (("1"== (data.applyStatus)))  View.VISIBLE else View.GONE)
                    // An empty balance shows "0"; otherwise Utils.Decimal1 formats it, while
                    // points go straight through Utils.Decimal5 with no empty check.
                    if (!TextUtils.isEmpty(data.userBalance)) {
                        viewBinding!!.tvYr.text = Utils.Decimal1(data.userBalance)
                    } else {
                        viewBinding!!.tvYr.text = "0"
                    }
                    viewBinding!!.tvJf.text = Utils.Decimal5(data.userIntegral)
                    phoneNumber = getEmptyString(data.userMobile)
                    GlideUtils.loadCircle(
                        mContext, if (TextUtils.isEmpty(data.userHeader)) "" else data.userHeader,
                        viewBinding!!.imageAvatar
                    )
                    viewBinding!!.tvName.text = data.userName

                    val level: String? = data.userLevel

                    // An empty level or a level of 1 or lower counts as non-VIP; for example "2"
                    // shows the VIP icon and the renew label.
                    if (TextUtils.isEmpty(level) || Integer.parseInt(level) <= 1) {

                        viewBinding?.ivVip.gone()
                        viewBinding?.tvOpenVip?.text = "开通"
                        viewBinding?.tvExpireDate?.text = "成为平台高级会员"
                    } else {
                        viewBinding?.ivVip.visible()
                        viewBinding?.tvOpenVip?.text = "续费"
                        // The expiry text is only set when a date exists, so a VIP with no date
                        // keeps whatever text was there before.
                        if (!TextUtils.isEmpty(data.expireDate)) {
                            viewBinding?.tvExpireDate?.text = Utils.getTime1(data.expireDate) + "到期"
                        }
                    }

                    // An empty age shows "0" here, but the later block hides tvAge entirely in
                    // that case.
                    viewBinding!!.tvAge.text = if (TextUtils.isEmpty(data.userAge)) "0" else data.userAge;

                    // Sex "0" takes the first icon and blue age text; every other non-empty value
                    // takes the second icon and pink text. An empty value also lands in the else
                    // branch but is overridden just below.
                    if (!TextUtils.isEmpty(data.userSex) &&( "0" == data.userSex)) {
                        viewBinding!!.imgSex.setImageResource(R.drawable.ic_nan)
                        viewBinding!!.tvAge.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                cn.pk.mylibrary.R.color._55BEF8
                            )
                        )
                        //开始居中
                        val layoutParams1 =
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams1.gravity = Gravity.CENTER_VERTICAL
                        viewBinding!!.tvAge.setLayoutParams(layoutParams1)
                        // A 20 dp left padding moves the age text to the right, clearing the icon
                        // in the same frame.
                        viewBinding!!.tvAge.setPadding(Utils.dpToPx(20f), 0, 0, 0)
                    } else {
                        viewBinding!!.imgSex.setImageResource(R.drawable.ic_nv)
                        viewBinding!!.tvAge.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                cn.pk.mylibrary.R.color._FF76D0
                            )
                        )
                        //开始居中
                        val layoutParams1 =
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams1.gravity = Gravity.CENTER_VERTICAL
                        viewBinding!!.tvAge.setLayoutParams(layoutParams1)
                        viewBinding!!.tvAge.setPadding(Utils.dpToPx(20f), 0, 0, 0)
                    }
                    // Runs after the branch above so that, for an empty sex, it overwrites the
                    // icon, colour and layout with a neutral shape, centred text and no padding.
                    if (TextUtils.isEmpty(data.userSex)) {
                        viewBinding!!.imgSex.setImageResource(R.drawable.shape_f2f2f2_r20)
                        viewBinding!!.imgSex.visible()
                        viewBinding!!.tvAge.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                cn.pk.mylibrary.R.color._333333
                            )
                        )
                        //开始居中
                        val layoutParams1 =
                            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                        layoutParams1.gravity = Gravity.CENTER
                        viewBinding!!.tvAge.setLayoutParams(layoutParams1)

                        viewBinding!!.tvAge.setPadding(0, 0, 0, 0)
                    } else {
                        viewBinding!!.imgSex.visible()
                    }
                    // Defaults to showing the framed sex-and-age badge; the next block swaps it
                    // for the standalone icon only when the age is missing.
                    viewBinding?.flSex.visible()
                    viewBinding?.imgSex1.gone()

                    // Example: sex "1" with an empty age hides tvAge and flSex and shows imgSex1
                    // with the second standalone icon; sex "0" with age "25" keeps flSex with the
                    // first icon and "25".
                    if (TextUtils.isEmpty(data.userAge)) {
                        viewBinding!!.tvAge.gone()
                        if (!TextUtils.isEmpty(data.userSex)) {

                            viewBinding?.imgSex1.visible()
                            viewBinding?.flSex.gone()

                            if ("0"== data.userSex) {
                                viewBinding?.imgSex1?.setImageResource(R.drawable.ic_nan_n)
                            } else {
                                viewBinding?.imgSex1?.setImageResource(R.drawable.ic_nv_n)
                            }
                        }
                    } else
                        viewBinding!!.tvAge.visible()

                    // With neither field set, the icon inside the frame is hidden too, leaving
                    // flSex visible but empty.
                    if (TextUtils.isEmpty(data.userAge) && (TextUtils.isEmpty(data.userSex))) {
                        viewBinding!!.imgSex.gone()
                    }


                }
            }else
                if (result.code == 501){
                    // Code 501 triggers the full logged-out reset, which also clears stored
                    // preferences and HTTP state.
                    noLogin()
                }
        }
    }


    /**
     * MineAdapter receives this fragment along with the list; the binding must exist because it
     * is dereferenced with !!.
     */
    fun setAdapter(list: java.util.ArrayList<MenuItemBean>) {
        adapter = MineAdapter(
            list,
            this,
            mContext,
            R.layout.item_icon
        )
        // Four columns, so the four order entries sit in a single row.
        viewBinding!!.recyclerviewOrder.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding!!.recyclerviewOrder.adapter = adapter
    }

    /**
     * The adapter is kept in appAdapter so getNoticeNums can rebind it after counts change.
     */
    fun setAdapter1(list: java.util.ArrayList<MenuItemBean>) {
        appAdapter = MineFragmentAdapter(
            list,
            this,
            mContext,
            R.layout.item_icon
        )
        viewBinding!!.recyclerview.layoutManager = GridLayoutManager(mContext, 4)
        viewBinding!!.recyclerview.adapter = appAdapter
    }

    /**
     * Requests a poster from the ViewModel, stores its URL, and shows a bottom sheet whose choice
     * starts a WeChat share. A non-zero code shows result.msg as an error toast instead.
     */
    fun createPoster(qrCodeUrl: String, type: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.createPoster(qrCodeUrl, type)
            dismissProgress()
            if (result.code == 0) {
                // result.data is stringified, so a null would become the text "null" in url.
                url = result.data.toString()
                val popup = Share1Popup(mContext)
                popup.popupGravity = Gravity.BOTTOM
                popup.showPopupWindow()
                popup.setImage(result.data.toString())
                // Choice 0 shares to a chat and 1 to the timeline; the progress dialog shown here
                // is dismissed by the Glide listener in those two paths.
                popup.sel = object : Share1Popup.Sel {
                    override fun onSel(position: Int) {
                        popup.dismiss()
                        showProgress()
                        when (position) {
                            0 -> wxShare()
                            1 -> wxPyqShare()
                        }
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Loads url with Glide and hands the drawable to wx; the listener returns true on success, so
     * Glide treats the resource as consumed and the empty SimpleTarget never receives it.
     */
    fun wxShare() {
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false on failure lets Glide go on to the target's default failure
                // handling; the only visible effect is the dialog closing with nothing shared.
                dismissProgress()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                wx(resource)
                dismissProgress()
                // Dismissal comes after wx, so the dialog stays up while the bitmap and thumbnail
                // are built.
                return true
            }
        }).into(object : SimpleTarget<Drawable>() {
            // The loaded image is handled by the listener
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            }
        })
    }

    /**
     * Same load path as wxShare, except success hands the drawable to wxPyq.
     */
    fun wxPyqShare() {
        Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                dismissProgress()
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                wxPyq(resource)
                dismissProgress()
                return true
            }
        }).into(object : SimpleTarget<Drawable>() {
            // The loaded image is handled by the listener
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            }
        })
    }

    // Shares the image to a WeChat chat
    fun wx(drawable: Drawable) {
        // The full image is wrapped in a WXImageObject for the message body.
        val bitmap = drawableToBitmap(drawable)
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val bmp = drawableToBitmap(drawable)
        // Scales the full image to a THUMB_SIZE square with filtering; a 1080×1920 poster becomes
        // 150×150, squashing its aspect ratio.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        if (drawable !is BitmapDrawable) bmp.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        // WXSceneSession sends to a single chat; wxPyq differs only in using WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api!!.sendReq(req)
    }

    // Shares the image to the WeChat moments timeline
    fun wxPyq(drawable: Drawable) {
        // Same steps as wx: full image as the body, a 150×150 thumbnail as thumbData, and a
        // transaction built by ShareUtil.
        val bitmap = drawableToBitmap(drawable)
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        val bmp = drawableToBitmap(drawable)
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true)
        if (drawable !is BitmapDrawable) bmp.recycle()
        msg.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = ShareUtil.buildTransaction("img")
        req.message = msg
        // WXSceneTimeline posts to the moments timeline instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api!!.sendReq(req)
    }

    /**
     * Converts any drawable to a bitmap. A BitmapDrawable returns its own backing bitmap, not a
     * copy, and any other drawable is painted into a new ARGB_8888 bitmap at its intrinsic size.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080×1920 drawable needs about 8.3 MB.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas, or the drawable would paint at its previous bounds and
        // could leave the bitmap partly empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Shares an image file to a Douyin contact: the request is built outside the coroutine, and
     * the media content is attached inside it before shareToContacts is called.
     */
    fun shareDy1(view: View) {
        val douYinOpenApi: DouYinOpenApi = DouYinOpenApiFactory.create(requireActivity())
        val request = ShareToContact.Request()
        ArrayList<String>()
        // This plain file path is replaced by the content URI from getFileUri before use, so only
        // the URI reaches the SDK.
        var path = "${mContext!!.getExternalFilesDir(null)}/shareData/test.png"
        viewModel!!.viewModelScope.launch {
            // getFileUri also grants read permission on the URI, which must happen before the
            // request is sent.
            path = getFileUri(mContext!!)
            val imageObject = ImageObject()
            imageObject.mImagePaths = arrayListOf(path)
            val mediaContent = MediaContent()
            mediaContent.mMediaObject = imageObject
            request.mMediaContent = mediaContent
            douYinOpenApi.shareToContacts(request)
        }
    }

    // Content URI of the shared image, readable by the Douyin app
    fun getFileUri(context: Context): String {
        // The file lives under the app-specific external files directory, in shareData/test.png.
        val path = "${context.getExternalFilesDir(null)}/shareData/test.png"
        // getUriForFile throws IllegalArgumentException if the provider for this authority does
        // not cover the path, so it must be declared with a matching path.
        val contentUri = FileProvider.getUriForFile(context, "com.zalvalio.ornaments.fileprovider", File(path))
        // Grants the package named here read access to this one URI; without the grant, the
        // receiving app could not open the content URI.
        context.grantUriPermission("com.ss.android.ugc.aweme", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return contentUri.toString()
    }

    /**
     * Same flow as shareDy1, but it posts the image through Share.Request and share() instead of
     * sending it to a contact, and it builds the API object inside the coroutine.
     */
    internal fun onClickShare1(view: View) {
        var path = "${mContext!!.getExternalFilesDir(null)}/shareData/test.png"
        viewModel!!.viewModelScope.launch {
            path = getFileUri(mContext!!)
            val douYinOpenApi: DouYinOpenApi = DouYinOpenApiFactory.create(requireActivity())
            val imageObject = ImageObject()
            imageObject.mImagePaths = arrayListOf(path)
            val mediaContent = MediaContent()
            mediaContent.mMediaObject = imageObject
            // A plain Share.Request carrying only the media content; no other request fields are
            // set before sending.
            val request = Share.Request()
            request.mMediaContent = mediaContent
            douYinOpenApi.share(request)
        }
    }


}
