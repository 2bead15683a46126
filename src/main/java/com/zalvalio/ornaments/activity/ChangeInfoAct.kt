/*
 * Shows the detail page for one collection item identified by gcode. It loads the item, its
 * similar items, its reviews and its articles, and lets the user review, share, favourite,
 * navigate to and message about it. doBusiness wires the views and starts an AMap location fix.
 * Success or failure of that fix both lead to setSimilarData and scCaveGoodsview, while textList
 * and scCaveGoodsReviewlist start at once. scCaveGoodsview decides ownership, which sets isAuth.
 * isAuth then picks the tab layout, the memo visibility, the address text and the banner, and the
 * tab listener and the scroll listener both read the isAuth and isTab state it leaves behind.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.PermissionUtil
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.adapter.ImageNetAdapter2
import com.zalvalio.ornaments.databinding.ActChangeInfoBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.DataBean
import com.zalvalio.ornaments.entity.PersonalInfoEntity
import com.zalvalio.ornaments.entity.SameListEntity
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewAddBody
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.utils.AMapHelper
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.CheckListener
import com.zalvalio.ornaments.utils.CheckUtil
import com.zalvalio.ornaments.utils.Goto
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.utils.ShareUtils
import com.zalvalio.ornaments.viewmodel.CollectInfoViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Detail screen bound to ActChangeInfoBinding. Every network call goes through
 * CollectInfoViewModel and is launched in viewModelScope or lifecycleScope, so the results are
 * handled on the main dispatcher.
 */
class ChangeInfoAct :
    BaseFullscreenVMActivity<CollectInfoViewModel, ActChangeInfoBinding>() {

    /**
     * Tracks whether the extra memo block (linMore) is open. Only the iv_zk click flips it. The
     * local isExpand inside scCaveGoodsview is a different variable and only controls whether the
     * iv_zk toggle is shown.
     */
    var isExpand = false
    /**
     * Created in doBusiness and used for both the initial location fix and the fix taken before
     * navigation. It is released in onDestroy.
     */
    var aMapHelper: AMapHelper? = null
    /**
     * Click dispatcher for the views registered with setOnClickListener(this). Actions that need
     * an account first check HttpUtils.TOKEN and show the login popup when it is empty.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            // Posting a review needs a token and a non-empty text. The body carries the text and
            // the current gcode.
            R.id.tv_send -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                val edtStr = viewBinding.edReMsg.text.toString()
                if (TextUtils.isEmpty(edtStr)) {
                    toasterr("请填写评价")
                    return
                }
                val body = ScCaveGoodsReviewAddBody()
                body.reMsg = edtStr
                body.gcode = gcode
                // The progress dialog is dismissed before the result is inspected, so it closes on
                // both success and error.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.scCaveGoodsReviewAdd(
                        body
                    )
                    dismissProgress()
                    if (result.code != 0) {
                        toasterr(result.msg)
                    } else {
                        viewBinding.edReMsg.setText("")
                        // After a successful post the input is cleared. A short wait follows, and
                        // then reviews page 1 is reloaded with size 200, so the new review appears
                        // in evaluateAdapter.
                        delay(200)
                        scCaveGoodsReviewlist(1, 200, gcode)
                    }
                }
            }

            // Toggles the memo block: the icon swaps between its two drawables and linMore
            // switches between VISIBLE and GONE.
            R.id.iv_zk -> {
                isExpand = !isExpand
                viewBinding.ivZk.setImageResource(if (isExpand) R.drawable.ic_sqgd else R.drawable.ic_ckkgd)
                viewBinding.linMore.visibility = if (isExpand) View.VISIBLE else View.GONE
            }

            // Opens the edit screen. When the location permission is missing, CheckUtil asks first
            // and intoCollect runs only from its agreeLocation callback.
            R.id.image_sure -> {
                if (!PermissionUtil.hasPermissionLocation(mContext!!)) {
                    //检测位置
                    CheckUtil.check(
                        this,
                        "需要获取您设备的定位功能,用于推荐附近服务等场景中",
                        object : CheckListener {
                            override fun agreeLocation() {
                                intoCollect()
                            }
                        })
                } else {
                    intoCollect()
                }
            }

            // Without a token this shows login; with a token it only toasts that no coordinates
            // are available. The actual navigation handler is installed on ivNav inside
            // scCaveGoodsview.
            R.id.iv_nav -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                toasterr("未获取到经纬度")
            }

            R.id.iv_360 -> {
                Goto.startH5(mContext!!, gcode, gname)
            }

            // Sharing first fetches the signed-in user's profile so that its userCode can be
            // embedded in the poster link next to gcode. If data is not a
            // PersonalInfoEntity.DataBean, nothing happens.
            R.id.right_img -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                lifecycleScope.launch {
                    val result = viewModel.personalInfo()
                    if (result.code == 0) {
                        val returnBean =
                            result.data as? PersonalInfoEntity.DataBean
                        returnBean?.let {
                            createPoster(
                                "https://share.example/share/collection/?gcode=${gcode}&parentCode=${returnBean.userCode}",
                                "1"
                            )
                        }
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Screen setup. It sets up the title bar and listeners, the tab listener, the three list
     * adapters and the scroll-driven header, then starts loading data.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "藏品详情"
        // Remembers the token present when the screen was built.
        lastToken = HttpUtils.TOKEN
        aMapHelper = AMapHelper(this)
        viewBinding.top.title.setTextColor(Color.parseColor("#ffffff"))
        changeStatusBarTextImgColor(false)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSend.setOnClickListener(this)
        viewBinding.top.linStar.visible()
        viewBinding.top.rightImg.visible()
        viewBinding.top.rightImg.setOnClickListener(this)
        viewBinding.top.rightImg.setImageResource(R.drawable.icon_share)
        viewBinding.ivZk.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.iv360.setOnClickListener(this)
        // 初始化位置管理器
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // The tab set depends on isAuth. An owner ("1") gets four tabs: info, similar, reviews,
        // articles. Anyone else gets three: info, reviews, articles. The tabs are added in
        // scCaveGoodsview after isAuth is assigned, so the positions here always match the layout
        // that was built. The first addTab also selects tab 0, which shows the info panel.
        viewBinding.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Owner layout. Position 1 ends with similar items shown and reviews hidden, and
                // the empty view appears when isSimilar is false. Position 2 shows reviews.
                // Position 3 shows articles, with the empty view appearing when isArticle is
                // false.
                if ("1" == isAuth) {
                    when (tab!!.position) {
                        0 -> {
                            viewBinding.linCollectInfo.visible()
                            viewBinding.linArticle.gone()
                            viewBinding.linPj.gone()
                            viewBinding.linSimilar.gone()
                            viewBinding.linNoData.gone()
                        }

                        1 -> {
                            viewBinding.linCollectInfo.gone()
                            viewBinding.linArticle.gone()
                            viewBinding.linPj.visible()
                            viewBinding.linSimilar.visible()
                            viewBinding.linPj.gone()
                            viewBinding.linNoData.visibility =
                                if (isSimilar) View.GONE else View.VISIBLE
                            viewBinding.tvNoDataMsg.text = "暂无相似藏品"
                        }

                        2 -> {
                            viewBinding.linCollectInfo.gone()
                            viewBinding.linArticle.gone()
                            viewBinding.linPj.visible()
                            viewBinding.linSimilar.gone()
                            viewBinding.linPj.visible()
                            viewBinding.linNoData.gone()
                        }

                        3 -> {
                            viewBinding.linCollectInfo.gone()
                            viewBinding.linArticle.visible()
                            viewBinding.linPj.gone()
                            viewBinding.linSimilar.gone()
                            viewBinding.linNoData.visibility =
                                if (isArticle) View.GONE else View.VISIBLE
                            viewBinding.tvNoDataMsg.text = "暂无资讯"
                        }
                    }
                } else {
                    // Non-owner layout: position 1 shows reviews and position 2 shows articles.
                    when (tab!!.position) {
                        0 -> {
                            viewBinding.linCollectInfo.visible()
                            viewBinding.linArticle.gone()
                            viewBinding.linPj.gone()
                            viewBinding.linSimilar.gone()
                            viewBinding.linNoData.gone()
                        }

                        1 -> {
                            viewBinding.linCollectInfo.gone()
                            viewBinding.linArticle.gone()
                            viewBinding.linPj.visible()
                            // isAuth is not "1" in this branch, so the else path runs and position
                            // 1 shows the review list.
                            if ("1" == isAuth) {
                                viewBinding.linSimilar.visible()
                                viewBinding.linPj.gone()
                                viewBinding.linNoData.visibility =
                                    if (isSimilar) View.GONE else View.VISIBLE
                                viewBinding.tvNoDataMsg.text = "暂无相似藏品"
                            } else {
                                viewBinding.linSimilar.gone()
                                viewBinding.linPj.visible()
                                viewBinding.linNoData.gone()
                            }

                        }

                        2 -> {
                            viewBinding.linCollectInfo.gone()
                            viewBinding.linArticle.visible()
                            viewBinding.linPj.gone()
                            viewBinding.linSimilar.gone()
                            viewBinding.linNoData.visibility =
                                if (isArticle) View.GONE else View.VISIBLE
                            viewBinding.tvNoDataMsg.text = "暂无资讯"
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The adapters start with empty lists. setSimilarData, scCaveGoodsReviewlist and textList
        // later replace or extend their data.
        similarAdapter =
            AdapterUtil.setChangeAdapter(
                mContext!!,
                viewBinding.recyclerviewSimilar,
                ArrayList(),
                false,
                false
            )

        evaluateAdapter = AdapterUtil.setEvaluateAdapter(
            mContext,
            viewBinding.recyclerviewPj,
            arrayListOf()
        )

        // Attaches the app bar listener that restyles the header once the banner has scrolled
        // away.
        onOffsetChanged()

        articleAdapter = AdapterUtil.setArticle(
            mContext,
            viewBinding.recyclerviewArticle,
            arrayListOf()
        )

        // The detail and similar-item requests wait for the location result so that they can send
        // the device coordinates. On failure they still run, using whatever NetworkUtil already
        // holds.
        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                val lat = location.latitude
                val lon = location.longitude
                // GpsX holds latitude and GpsY holds longitude. Both are stored as strings and
                // read by scCaveGoodsview, setSimilarData and the view model requests.
                NetworkUtil.GpsY = lon.toString()
                NetworkUtil.GpsX = lat.toString()
                location.address
                location.adCode
                setSimilarData(true, gcode)
                scCaveGoodsview()
            }

            // The failure callback switches to Main explicitly before touching views.
            override fun onLocationFailure(errorInfo: String) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    setSimilarData(true, gcode)
                    scCaveGoodsview()
                }
            }
        })
        // Articles and reviews do not depend on location, so they load immediately with page 1 and
        // size 200.
        textList(1, 200, gcode)
        scCaveGoodsReviewlist(1, 200, gcode)
    }

    var evaluateAdapter: CommonAdapter<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO>? =
        null

    /**
     * Adds the app bar offset listener after layout so that the banner height can be measured.
     */
    fun onOffsetChanged() {
        viewBinding?.let {
            // post delays the work until ConstraintTop has been laid out. Before that, the banner
            // height would still be 0.
            it.ConstraintTop?.post {
                // Scroll distance at which the header changes state. It is the banner height minus
                // 60dp. Example: a 600px banner at density 3 gives 600 - 180 = 420px. If the
                // height is unavailable, the comparison below uses 0.
                val endScroll = viewBinding?.banner?.height?.minus(Utils.dpToPx(60f))
                viewBinding?.appbarlayout?.addOnOffsetChangedListener(object :
                    AppBarLayout.OnOffsetChangedListener {
                    // The side of the threshold last styled: setting the tab colours asks for a new
                    // layout, which calls this listener again, so the views change only when the
                    // side does.
                    private var above: Boolean? = null
                    override fun onOffsetChanged(
                        appBarLayout: AppBarLayout,
                        verticalOffset: Int
                    ) {
                        // Does nothing until scCaveGoodsview has built the tabs and set isTab.
                        if (!isTab) return

                        /**
                         * verticalOffset 向上滑动时为负值，取反后即为已滑动的距离
                         */
                        val scrolled = (-verticalOffset)
                        if (above == scrolled < endScroll ?: 0) return
                        above = scrolled < endScroll ?: 0
                        // The tab colours, share icon and status bar style are the same on both
                        // sides of the threshold.
                        if (scrolled < endScroll ?: 0) {
                            val mainTabColor = "#ffffff"
                            viewBinding?.let {
                                it.tablayout.setTabTextColors(
                                    getColor(R.color.ffffff88),
                                    mainTabColor.toColorInt()
                                )  //设置未选中时的字体颜色、选中时的字体颜色
                                it.tablayout.setSelectedTabIndicatorColor(mainTabColor.toColorInt())
                            }
                            viewBinding.top.rightImg.setImageResource(R.drawable.icon_share)
                            changeStatusBarTextImgColor(false)
                        } else {
                            val mainTabColor = "#ffffff"
                            viewBinding.let {
                                it.tablayout.setTabTextColors(
                                    getColor(R.color.ffffff88),
                                    mainTabColor.toColorInt()
                                )  //设置未选中时的字体颜色、选中时的字体颜色
                                it.tablayout.setSelectedTabIndicatorColor(mainTabColor.toColorInt())
                            }
                            viewBinding.top.rightImg.setImageResource(R.drawable.icon_share)
                            changeStatusBarTextImgColor(false)
                        }
                    }
                })
            }
        }
    }


    /**
     * True when either the GPS or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Starts platform location updates when fine location is already granted. Otherwise it
     * requests that permission with request code 100.
     */
    private fun checkAndRequestPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                100
            )
        }
    }

    /**
     * Platform LocationManager updates, separate from AMapHelper. They stop early with a toast
     * when no provider is enabled.
     */
    private fun startLocationUpdates() {

        if (!isLocationEnabled()) {
            toasterr("请打开定位服务")
            return
        }

        // The listener is assigned here, so locationListener is initialised only after this method
        // has run. Each fix is shown as a toast with latitude and longitude to six decimals and
        // accuracy to one decimal in metres.
        locationListener = LocationListener { location ->
            runOnUiThread {
                val locationInfo = """
                    纬度: ${"%.6f".format(location.latitude)}
                    经度: ${"%.6f".format(location.longitude)}
                    精度: ${"%.1f".format(location.accuracy)} 米
                """.trimIndent()
                toast(locationInfo)
            }
        }

        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Both GPS and network providers feed the same listener, with updates at least 5000 ms
            // and 5 m apart.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                5000L,  // 最小时间间隔(毫秒)
                5f,     // 最小距离间隔(米)
                locationListener
            )
            // 可选网络定位
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                5000L,
                5f,
                locationListener
            )
        }
    }

    /**
     * Item code read from the launch extras. Every request and every share link uses it.
     */
    var gcode: String = ""

    var articleAdapter: CommonAdapter<TextsameListEntity.DataDTO.ListDTO>? = null

    /**
     * Requests a poster image for the given link and type. On success it keeps result.data as a
     * string in url and passes it to ShareUtils.sharePoster. On failure it shows result.msg.
     */
    fun createPoster(qrCodeUrl: String, type: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel!!.createPoster(
                qrCodeUrl,
                type
            )
            dismissProgress()
            if (result.code == 0) {
                url = result.data.toString()
                ShareUtils.sharePoster(mContext!!, url)
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Similar-item list. setSimilarData replaces or appends its data and reads its size to decide
     * paging and isSimilar.
     */
    var similarAdapter: CommonAdapter<CollectInfoEntity>? = null
    var g360 = ""
    var gCoverImg = ""
    var gname = ""
    var evaluate = false
    /**
     * Reads gcode, defaulting to empty, and evaluate, defaulting to false. When evaluate is true,
     * scCaveGoodsview opens the review tab for an owner once the data has loaded.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            gcode = it.getString("gcode", "")
            evaluate = it.getBoolean("evaluate", false)
        }
    }

    /**
     * Opens AddCollectAct in update mode for this gcode.
     */
    fun intoCollect() {
        val bundle = Bundle()
        bundle.putString("gcode", gcode)
        bundle.putBoolean("isUpdate", true)
        startActivity(
            AddCollectAct::class.java,
            bundle
        )
    }

    /**
     * True when the similar list holds at least one item. Tab switching reads it to decide whether
     * the empty view is shown.
     */
    var isSimilar: Boolean = false

    override fun onResume() {
        super.onResume()
    }

    var lastToken: String = ""


    /**
     * Loads the item detail and then the signed-in profile. Both requests finish before the
     * progress dialog closes. The method fills every detail view and decides ownership. It builds
     * the tabs once and rebuilds the banner and the memo sections from the response.
     */
    fun scCaveGoodsview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.scCaveGoodsview(
                gcode,
                NetworkUtil.GpsX,
                NetworkUtil.GpsY
            )
            // The profile is fetched so that the item owner can be compared with the current user
            // below.
            val personal = viewModel.personalInfo()
            dismissProgress()
            if (result.code == 0) {
                val returnBean = result.data as? CollectInfoEntity
                returnBean?.let {
                    // Category and size line. Each part is appended only when present, for example
                    // both give category, three spaces, then size, and only one gives just that
                    // part.
                    val cateAndSize = StringBuilder()
                    if (!TextUtils.isEmpty(it.getcName())) {
                        cateAndSize.append("分类：").append(it.getcName())
                        cateAndSize.append("   ")
                    }
                    if (!TextUtils.isEmpty(it.gsize)) {
                        cateAndSize.append("尺寸：").append(it.gsize)
                    }
                    viewBinding.tvCName.text = cateAndSize.toString()
                    gname = getEmptyString(it.gname)
                    gCoverImg = getEmptyString(it.gCoverImg)
                    viewBinding.top.title.text = getEmptyString(it.gname)
                    g360 = getEmptyString(it.g360)
                    viewBinding.iv360
                        .setVisibility(
                            if (g360.isEmpty()) View.GONE
                            else View.VISIBLE
                        )
                    gvideo = getEmptyString(it.gvideo)
                    viewBinding.tvCName1.text = getEmptyString(it.getcName())
                    viewBinding.tvDes.text =
                        getEmptyString(returnBean.gdes)
                    // Each detail row hides itself when its field is empty.
                    viewBinding.linCName1.visibility =
                        if (TextUtils.isEmpty(returnBean.getcName())) View.GONE else View.VISIBLE
                    viewBinding.linDes.visibility =
                        if (TextUtils.isEmpty(returnBean.gdes)) View.GONE else View.VISIBLE
                    viewBinding.linGsize.visibility =
                        if (TextUtils.isEmpty(returnBean.gsize)) View.GONE else View.VISIBLE
                    // Distance comes from the cave object and is shown with a km suffix. Without a
                    // cave the previous text stays.
                    returnBean.cave?.let { cave ->
                        viewBinding.tvDistance.text = "${
                            Utils.Decimal3(
                                cave.distance
                            )
                        }km"
                    }

                    // When the item's userCode equals the current user's, isAuth on the item is
                    // forced to "1" before anything below reads it. This decides the owner layout,
                    // the full memo visibility and the tab count.
                    val user: PersonalInfoEntity.DataBean? =
                        personal.data
                    user?.let {
                        if (returnBean.userCode.equals(user.userCode)) {
                            returnBean.isAuth = "1"
                        }
                        viewBinding.tvTa.text =
                            if (returnBean.userCode.equals(user.userCode)) "我的主页" else "TA的主页"
                    }

                    // Non-owners see areaNames. Owners see the cave address followed by
                    // stoAddress, and this second assignment replaces the first.
                    viewBinding.tvAddress.text =
                        "当前位置：${getEmptyString(it.areaNames)}"
                    if ("1" == it.isAuth) {
                        val caveAddress = it.cave?.let { cave -> getEmptyString(cave.caveAddress) } ?: ""
                        viewBinding.tvAddress.text =
                            "当前位置：${getEmptyString(caveAddress)}${
                                getEmptyString(
                                    it.stoAddress
                                )
                            }"
                    }
                    isAuth = getEmptyString(it.isAuth)
                    // isTab guards against adding tabs twice when this method runs again. The
                    // owner gets the four-tab layout and everyone else gets three.
                    if (!isTab) {
                        isTab = true
                        if ("1" == it.isAuth) {
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("详细信息"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("相似藏品"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("藏友评价"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("公开资讯"))
                        } else {
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("详细信息"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("藏友评价"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("公开资讯"))

                        }
                    }
                    viewBinding.tvViewCount.text = "${it.viewCount}"
                    viewBinding.tvTime.text = "${
                        Utils.getTime1(
                            it.createTime
                        )
                    } 收藏"
                    if ("1" == it.isAuth) {
                        viewBinding.linDistance.gone()
                        viewBinding.linViewCount.visible()
                    } else {
                        viewBinding.linDistance.visible()
                        viewBinding.linViewCount.gone()
                    }
                    viewBinding.tvViewCount.text = "${it.viewCount}"
                    // Navigation needs a token and the cave coordinates caveGpsx and caveGpsy. If
                    // either is empty, a toast is shown and nothing else happens. Otherwise nav
                    // runs, after the permission prompt if needed.
                    viewBinding.ivNav.setOnClickListener {
                        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                            PopupUtil.showLogin(mContext!!)
                            return@setOnClickListener
                        }
                        var gGpsX = ""
                        var gGpsY = ""
                        returnBean.cave?.let { cave ->
                            gGpsX = getEmptyString(cave.caveGpsx)
                            gGpsY = getEmptyString(cave.caveGpsy)
                        }
                        if (TextUtils.isEmpty(gGpsX) || TextUtils.isEmpty(gGpsY)) {
                            toasterr("未获取到位置信息")
                            return@setOnClickListener
                        }

                        //检测是否获取位置权限
                        if (!PermissionUtil.hasPermissionLocation(mContext!!)) {
                            CheckUtil.check(
                                this@ChangeInfoAct,
                                "需要获取您设备的定位功能,用于路线规划、导航等场景中",
                                object : CheckListener {
                                    override fun agreeLocation() {
                                        nav(gGpsX, gGpsY)
                                    }
                                })
                        } else {
                            nav(gGpsX, gGpsY)
                        }

                    }
                    viewBinding.imageSure.visibility =
                        if ("1" == returnBean.isAuth) View.VISIBLE else View.GONE
                    // The bottom-left button depends on myGoods. With "1" it opens the
                    // authorisation screen. Otherwise it sends a private message about this item
                    // from a coroutine.
                    if ("1" == returnBean.myGoods) {
                        viewBinding.tvLeft.text = "授权"
                        viewBinding.imageAdd.setOnClickListener {
                            _startActivity(MyAuthAct::class.java)
                        }
                    } else {
                        viewBinding.tvLeft.text = "私信"
                        viewBinding.imageAdd.setOnClickListener {
                            viewModel!!.viewModelScope.launch {
                                sendCaveGoodsAndChat(returnBean)
                            }
                        }
                    }
                    viewBinding.tvTa.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("userCode", returnBean.userCode)
                        startActivity(
                            TaInfoAct::class.java, bundle
                        )
                    }


                    GlideUtils.load(mContext!!, returnBean.userHeader, viewBinding.imgHead)
                    // The VIP badge appears only when userLevel parses to a number greater than 1.
                    viewBinding.imageVip.visibility =
                        if (!TextUtils.isEmpty(returnBean.userLevel) && returnBean.userLevel.toInt() > 1)
                            View.VISIBLE else View.GONE
                    viewBinding.tvUserName.text = getEmptyString(returnBean.userName)
                    // The star rating is parsed through Double and truncated, so "4.5" gives 4.
                    // Any parse failure leaves it at 0.
                    var userStar = 0
                    try {
                        userStar = returnBean.userStar.toDouble().toInt()
                    } catch (ex: Exception) {
                    }
                    viewBinding.ratingBar.setStar(userStar)

                    viewBinding.tvGname.text = getEmptyString(returnBean.gname)

                    val arrays = getEmptyString(returnBean.glabel)
                    AdapterUtil.setLabel1Adapter(
                        mContext!!,
                        viewBinding.recyclerviewLabel,
                        arrays
                    )
                    // This assignment replaces the earlier tvTime text, so the label ends with the
                    // published suffix.
                    viewBinding.tvTime.text = "${
                        Utils.getTime1(
                            returnBean.createTime
                        )
                    } 发布"

                    // Rebuilds the banner list. Each comma-separated gimg entry becomes an image
                    // item (viewType 0).
                    list3.clear()
                    if (!TextUtils.isEmpty(returnBean.gimg)) {
                        val arrays = returnBean.gimg.split(",")
                        for (data in arrays) {
                            list3.add(
                                DataBean(
                                    data,
                                    "",
                                    0
                                )
                            )
                        }
                    }

                    // With a video, gCoverImg2 becomes the video item (viewType 1), and gCoverImg
                    // is first added as an image unless it equals gCoverImg2. Without gCoverImg2,
                    // gCoverImg itself is the video item. Without a video, gCoverImg is a plain
                    // image. Example: gimg "a,b" with a video, cover "c" and cover2 "d" gives
                    // [a:0, b:0, c:0, d:1].
                    if (!TextUtils.isEmpty(gvideo)) {
                        if (!TextUtils.isEmpty(returnBean.getgCoverImg2())) {
                            if (!returnBean.gCoverImg.equals(returnBean.getgCoverImg2())) {
                                list3.add(
                                    DataBean(
                                        getEmptyString(returnBean.gCoverImg),
                                        "",
                                        0
                                    )
                                )
                            }
                            list3.add(
                                DataBean(
                                    getEmptyString(returnBean.getgCoverImg2()),
                                    "",
                                    1
                                )
                            )
                        } else {
                            list3.add(
                                DataBean(
                                    getEmptyString(
                                        returnBean.gCoverImg
                                    ), "", 1
                                )
                            )
                        }
                    } else {
                        list3.add(
                            DataBean(
                                getEmptyString(
                                    returnBean.gCoverImg
                                ), "", 0
                            )
                        )
                    }

                    // Shows the overlay for the first page before the banner is built, since the
                    // page-change listener only fires on later selections.
                    if (list3.size > 0) {
                        showPlay(0)
                        initBanner(list3)
                    }

                    // Local flag, separate from the field. It turns true when story or
                    // code-language memos exist, and then the iv_zk toggle is shown.
                    var isExpand = false
                    if (returnBean.memoList != null && returnBean.memoList.size > 0) {
                        viewBinding.recyclerviewYy.visible()
                        viewBinding.viewLineYy.visible()
                        var memoList1 = arrayListOf<CollectInfoEntity.MemoListDTO>()
                        var memoList2 = arrayListOf<CollectInfoEntity.MemoListDTO>()
                        var memoList3 = arrayListOf<CollectInfoEntity.MemoListDTO>()
                        // Memos are sorted by memoType "1", "2" and "3" into three lists. An owner
                        // gets every memo. Other users get only memos whose memoVisible is "1".
                        // Each section is shown only when its list is non-empty.
                        for (memo in returnBean.memoList) {
                            if ("1" == memo.memoType) {
                                if ("1" == returnBean.isAuth) {
                                    memoList1.add(memo)
                                } else {
                                    if ("1" == memo.memoVisible) {
                                        memoList1.add(memo)
                                    }
                                }
                            }
                            if ("2" == memo.memoType) {
                                if ("1" == returnBean.isAuth) {
                                    memoList2.add(memo)
                                } else {
                                    if ("1" == memo.memoVisible) {
                                        memoList2.add(memo)
                                    }
                                }
                            }
                            if ("3" == memo.memoType) {
                                if ("1" == returnBean.isAuth) {
                                    memoList3.add(memo)
                                } else {
                                    if ("1" == memo.memoVisible) {
                                        memoList3.add(memo)
                                    }
                                }
                            }
                        }
                        if (memoList1.size > 0) {
                            viewBinding.recyclerviewYy.visible()
                            viewBinding.viewLineYy.visible()
                            AdapterUtil.setYyAdapter(
                                mContext!!,
                                viewBinding.recyclerviewYy,
                                memoList1
                            )
                        } else {
                            viewBinding.recyclerviewYy.gone()
                            viewBinding.viewLineYy.gone()
                        }

                        if (memoList2.size > 0) {
                            isExpand = true
                            viewBinding.recyclerviewStory.visible()
                            viewBinding.viewStory.visible()
                            AdapterUtil.setStoryInfoAdapter(
                                mContext!!,
                                viewBinding.recyclerviewStory,
                                memoList2
                            )
                        } else {
                            viewBinding.recyclerviewStory.gone()
                            viewBinding.viewStory.gone()
                        }

                        if (memoList3.size > 0) {
                            isExpand = true
                            viewBinding.recyclerviewCodeLanguage.visible()
                            viewBinding.viewCodeLanguage.visible()
                            AdapterUtil.setStoryInfoAdapter(
                                mContext!!,
                                viewBinding.recyclerviewCodeLanguage,
                                memoList3,
                                description = "藏品暗语"
                            )
                        } else {
                            viewBinding.recyclerviewCodeLanguage.gone()
                            viewBinding.viewCodeLanguage.gone()
                        }

                    } else {
                        viewBinding.recyclerviewYy.gone()
                        viewBinding.viewLineYy.gone()
                        viewBinding.recyclerviewStory.gone()
                        viewBinding.viewStory.gone()
                        viewBinding.recyclerviewCodeLanguage.gone()
                        viewBinding.viewCodeLanguage.gone()
                    }

                    // The expand toggle appears only when the collapsible story or code-language
                    // sections have content.
                    viewBinding.ivZk.visibility = if (isExpand) View.VISIBLE else View.GONE

                    viewBinding.tvGsize.text = getEmptyString(returnBean.gsize)
                    viewBinding.top.ivStar.setImageResource(if ("1" == returnBean.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
                    // Negative favourite counts are shown as 0.
                    viewBinding.top.tvFavNums.text =
                        "${if (returnBean.favNums < 0) 0 else returnBean.favNums}"

                    viewBinding.top.linStar.setOnClickListener {
                        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                            PopupUtil.showLogin(mContext!!)
                            return@setOnClickListener
                        }
                        viewModel?.viewModelScope?.launch {
                            favoriteCaveGoods(returnBean)
                        }

                    }

                    // For an owner opened with evaluate, the flag is cleared so this happens only
                    // once. The tabs get a short wait to settle, and then index 2, the review tab
                    // in the four-tab layout, is selected.
                    if ("1" == isAuth) {
                        if (evaluate) {
                            evaluate = false
                            delay(200)
                            viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(2))
                        }
                    }

                }
            }
        }
    }

    var url = ""

    /**
     * Releases the AMap location helper along with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (aMapHelper != null) {
            aMapHelper?.onDestroy()
        }
    }

    /**
     * Banner items. Index positions match banner pages, and viewType decides between the image and
     * video behaviour.
     */
    val list3 = arrayListOf<DataBean>()
    var gvideo = ""
    /**
     * Adjusts the overlay for the given banner page. An image page hides the play icon and shows
     * the 360 icon only when g360 is non-empty. The video page shows the play icon and hides the
     * 360 icon.
     */
    fun showPlay(position: Int) {
        val data = list3[position]
        if (data.viewType == 0) {
            viewBinding.ivPlay.gone()
            viewBinding.iv360
                .setVisibility(
                    if (g360.isEmpty()) View.GONE
                    else View.VISIBLE
                )
        } else {
            viewBinding.ivPlay.visible()
            viewBinding.iv360.gone()
        }
    }

    /**
     * Binds the list to the banner with a circle indicator. Page changes update the overlay
     * through showPlay.
     */
    fun initBanner(list: ArrayList<DataBean>) {
        val listenerBanner = viewBinding.banner
            .setAdapter(ImageNetAdapter2(list))
            .setIndicator(CircleIndicator(mContext))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    showPlay(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        // Tapping the video item plays gvideo. Tapping an image opens the preview with only the
        // viewType 0 URLs and the tapped position. The video item is always appended after every
        // image, so the position of an image page is also its index in that filtered list.
        listenerBanner.setOnBannerListener { data, position ->
            val bean: DataBean = data as DataBean
            if (bean.viewType == 1) {
                val bundle = Bundle()
                bundle.putString("url", gvideo)
                startActivity(VideoPlayerAct::class.java, bundle)
            } else {
                // Collects only the viewType 0 URLs for the preview.
                val arrays = arrayListOf<String>()
                for (data in list) {
                    if (data.viewType == 0) {
                        arrays.add(data.imageUrl)
                    }
                }
                val intent = Intent(mContext, PreViewAct::class.java)
                intent.putStringArrayListExtra("preview_pic", arrays)
                intent.putExtra("position", position)
                intent.putExtra("columnNum", "")
                startActivity(intent)
            }
        }
    }


    /**
     * Loads the public articles for gcode into articleAdapter.
     */
    fun textList(pageNum: Int, pageSize: Int, gcode: String) {
        viewModel.viewModelScope.launch {
            val result = viewModel!!.textList(
                pageNum,
                pageSize,
                gcode
            )
            if (result.code == 0) {
                val returnBean =
                    result.data as? TextsameListEntity.DataDTO
                returnBean?.let {
                    it.list?.let {
                        articleAdapter?.setDatas(it)
                        // isArticle only turns true here, once a non-empty page has arrived.
                        if (it.size > 0) {
                            isArticle = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the reviews for gcode into evaluateAdapter. It is also called again after a successful
     * post.
     */
    fun scCaveGoodsReviewlist(pageNum: Int, pageSize: Int, gcode: String) {
        viewModel.viewModelScope.launch {
            val result = viewModel!!.scCaveGoodsReviewlist(
                pageNum,
                pageSize,
                gcode
            )
            if (result.code == 0) {
                val returnBean =
                    result.data as? ScCaveGoodsReviewlistEntity.DataDTO
                returnBean?.let {
                    it.list?.let {
                        evaluateAdapter?.setDatas(it)
                    }
                }
            }
        }
    }

    /**
     * Paging state for the similar list. pageSize is fixed at 10.
     */
    var pageNum = 1
    var pageSize = 10

    /**
     * Loads similar items. refresh resets to page 1 and replaces the list. Otherwise it advances a
     * page and appends.
     */
    fun setSimilarData(refresh: Boolean, gcode: String) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel.viewModelScope.launch {
            val result = viewModel?.sameList(
                pageNum,
                pageSize,
                gcode,
                NetworkUtil.GpsX,
                NetworkUtil.GpsY
            )
            // A null result or a non-zero code leaves the adapter unchanged, and isSimilar is
            // recomputed from its current contents.
            if (result != null && result.code == 0) {
                if (!refresh) {
                    val entity =
                        result.data as? SameListEntity.DataDTO
                    // When a load-more returns no list, or the adapter already holds at least
                    // total items, the page number is stepped back, never below 1, and the method
                    // returns before isSimilar is updated. Example: at page 2 a load-more moves to
                    // 3. With 20 of 20 items already shown it returns to 2, and the next load-more
                    // tries page 3 again.
                    if (entity == null || entity.list == null) {
                        pageNum--
                        if (pageNum < 1) {
                            pageNum = 1
                        }
                        return@launch
                    }
                    val size = similarAdapter?.datas!!.size
                    if (size >= entity.total) {
                        pageNum--
                        if (pageNum < 1) {
                            pageNum = 1
                        }
                        return@launch
                    }
                    similarAdapter?.addDatas(entity.list)
                } else {
                    // On refresh, a missing entity or missing list clears the adapter data.
                    val entity =
                        result.data as? SameListEntity.DataDTO
                    entity?.let {
                        if (it.list == null) {
                            similarAdapter?.datas?.clear()
                        } else {
                            similarAdapter?.setDatas(it.list)
                        }
                    } ?: run {
                        similarAdapter?.datas?.clear()
                    }
                }
            }

            // Recomputed after every completed refresh or append. Tab switching reads it for the
            // similar-items empty view.
            isSimilar = if (similarAdapter != null) similarAdapter?.datas!!.size > 0 else false
        }

    }

    /**
     * "1" when the current user is treated as the item's owner, set from the detail response in
     * scCaveGoodsview. Before that it is empty, so the tab listener uses the non-owner branch.
     */
    var isAuth: String = ""
    var isTab: Boolean = false
    var isArticle: Boolean = false

    /**
     * locationManager is set in doBusiness. locationListener is set only by startLocationUpdates.
     */
    private lateinit var locationManager: LocationManager
    private lateinit var locationListener: LocationListener

    /**
     * 导航
     */
    fun nav(gGpsX: String, gGpsY: String) {
        // Takes a fresh device fix before navigating. On success it stores the new coordinates in
        // NetworkUtil and hands the target over on Main. On failure it passes the error to
        // navLocationFailure.
        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                val lat = location.latitude
                val lon = location.longitude
                NetworkUtil.GpsY = lon.toString()
                NetworkUtil.GpsX = lat.toString()
                location.address
                location.adCode
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    // gGpsX is passed as the target latitude and gGpsY as the target longitude. A
                    // value that does not parse as a number becomes 0.0.
                    navigateAfterLocation(
                        activity = this@ChangeInfoAct,
                        endLatitude = gGpsX.toDoubleOrNull() ?: 0.0,     // 目标纬度
                        endLongitude = gGpsY.toDoubleOrNull() ?: 0.0,    // 目标经度
                    )
                }
            }

            override fun onLocationFailure(errorInfo: String) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    navLocationFailure(errorInfo)
                }
            }
        })
    }
}
