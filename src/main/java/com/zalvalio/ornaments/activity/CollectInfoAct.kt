/*
 * Shows the detail screen for one collection item, identified by the gcode read in initParms.
 * doBusiness wires the click handlers, creates empty list adapters and installs the app bar
 * listener. It then starts independent coroutines that load the item details, related articles and
 * reviews, and starts location so similar items can be loaded near the device. scCaveGoodsview is
 * the central loader. It fills the header, the memo sections and the banner, adds the tabs once,
 * and sets the shared fields (gname, gCoverImg, gvideo, g360, isAuth, list3) that the tab
 * listener, the toolbar collapse logic and the banner handlers read later. A CollectEvent posted
 * on EventBus re-runs scCaveGoodsview; the subscription lasts from doBusiness until onDestroy.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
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
import com.zalvalio.ornaments.databinding.ActCollectInfoBinding
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.DataBean
import com.zalvalio.ornaments.entity.SaveGoodsPublicBody
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewAddBody
import com.zalvalio.ornaments.entity.ScCaveGoodsReviewlistEntity
import com.zalvalio.ornaments.entity.TextsameListEntity
import com.zalvalio.ornaments.event.CollectEvent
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CollectInfoAct : BaseFullscreenVMActivity<CollectInfoViewModel, ActCollectInfoBinding>() {

    /**
     * Created in doBusiness and released in onDestroy; its callback feeds the similar-items
     * request.
     */
    var aMapHelper: AMapHelper? = null
    /**
     * Item code taken from the launch bundle; every request and every child screen in this class
     * is keyed by it, and it stays empty if the bundle lacks it.
     */
    var gcode = ""
    /**
     * gCoverImg, gname and createTime stay empty strings until scCaveGoodsview succeeds, so the
     * history buttons forward empty values if tapped before the details arrive.
     */
    var gCoverImg = ""
    var gname = ""
    var createTime = ""
    /**
     * The three adapters start over empty lists in doBusiness; the loaders later replace or extend
     * their data.
     */
    var similarAdapter: CommonAdapter<CollectInfoEntity>? = null
    var articleAdapter: CommonAdapter<TextsameListEntity.DataDTO.ListDTO>? = null
    var evaluateAdapter: CommonAdapter<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO>? = null
    /**
     * Decides whether the 360 button may show; showPlay reads it again whenever the banner page
     * changes.
     */
    var g360 = ""
    /**
     * Read from the bundle. When true and the item is the user's own, scCaveGoodsview selects tab
     * index 2 once and then clears this flag, so later reloads don't jump again.
     */
    var evaluate = false
    /**
     * Dispatches clicks by view id for every view that registered this activity as its click
     * listener.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.iv_zk -> {
                // Flips the flag first, because showMore derives both the icon and the panel
                // visibility from it.
                isExpand = !isExpand
                showMore()
            }
            R.id.iv_history_location -> {
                // Opens the history screen with logType "1"; the iv_history_auth branch opens the
                // same screen with logType "2".
                var bundle = Bundle()
                bundle.putString("gcode", gcode)
                bundle.putString("logType", "1")
                bundle.putString("gCoverImg", gCoverImg)
                bundle.putString("gname", gname)
                bundle.putString("createTime", createTime)
                startActivity(HisotryLocationAct::class.java, bundle)
            }
            R.id.tv_send -> {
                // Sending a review requires a non-empty token; otherwise the login popup shows and
                // nothing is sent.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                val dpMsg = viewBinding.edReMsg.text.toString()
                if (TextUtils.isEmpty(dpMsg)) {
                    toasterr("请填写评价")
                    return
                }
                val body = ScCaveGoodsReviewAddBody()
                body.reMsg = dpMsg
                body.gcode = gcode
                // On success (code 0), the input is cleared and the first page of up to 200
                // reviews is reloaded after a 200 ms pause. The reload replaces the adapter data,
                // so the new review appears in the full list. Any other code only shows the server
                // message.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.scCaveGoodsReviewAdd(body)
                    dismissProgress()
                    if (result.code == 0) {
                        viewBinding.edReMsg.setText("")
                        delay(200)
                        scCaveGoodsReviewlist(1, 200, gcode)
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
            R.id.iv_history_auth -> {
                var bundle = Bundle()
                bundle.putString("gcode", gcode)
                bundle.putString("logType", "2")
                bundle.putString("gCoverImg", gCoverImg)
                bundle.putString("gCoverImg", gCoverImg)
                bundle.putString("gname", gname)
                bundle.putString("createTime", createTime)
                startActivity(HisotryLocationAct::class.java, bundle)
            }
            R.id.image_sure -> {
                // Without location permission, CheckUtil shows the explanation prompt and
                // intoCollect runs only from its agreeLocation callback. The return keeps
                // intoCollect from also running right away.
                if (!PermissionUtil.hasPermissionLocation(mContext!!)) {
                    CheckUtil.check(
                        this,
                        "需要获取您设备的定位功能,用于推荐附近服务等场景中",
                        object : CheckListener {
                            override fun agreeLocation() {
                                intoCollect()
                            }
                        }
                    )
                    return
                }

                intoCollect()
            }
            R.id.iv_360 -> {
                // Opens the 360 web view for this item, passing gcode and gname.
                Goto.startH5(mContext!!, gcode, gname)
            }
            R.id.image_add -> {
                _startActivity(MyAuthAct::class.java)
            }
            R.id.right_img -> {
                //创建二维码
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                lifecycleScope.launch {
                    val res = viewModel.personalInfo()
                    if (res.code == 0) {
                        val data = res.data
                        data?.let {
                            createPoster("https://share.example/share/collection/?gcode=" + gcode + "&parentCode=" + data.userCode, "1")
                        }
                    } else {
                        toasterr(res.msg)
                    }
                }
            }
            R.id.lin_star -> {
                // After the favorite request succeeds, the item is fetched again, and the star
                // icon and count come from the server's isFav and favNums instead of being toggled
                // locally. A negative count shows as 0; for example, -1 displays "0".
                viewModel?.viewModelScope?.launch {
                    showProgress()
                    val body = SaveGoodsPublicBody()
                    body.gcode = gcode
                    val res = viewModel!!.scCaveGoodsFavadd(body)
                    dismissProgress()
                    if (res.code == 0) {
                        val detail = viewModel.scCaveGoodsview(gcode, "", "")
                        if (detail.code == 0) {
                            val data = detail.data
                            data?.let {
                                viewBinding.top.ivStar.setImageResource(if ("1" == data.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
                                viewBinding.top.tvFavNums.text = (if (data.favNums < 0) 0 else data.favNums).toString()
                            }
                        }
                    } else {
                        toasterr(res.msg)
                    }
                }

            }
        }
    }

    /**
     * Holds the last poster address returned by createPoster, stored as the string form of
     * res.data.
     */
    var url = ""
    /**
     * Requests a poster image for the given QR content and type, then hands the returned address
     * to ShareUtils. A non-zero code only shows the server message.
     */
    fun createPoster(qrCodeUrl: String, type: String) {
        viewModel!!.viewModelScope.launch {
            showProgress()
            val res = viewModel!!.createPoster(qrCodeUrl, type)
            dismissProgress()
            if (res.code == 0) {
                url = res.data.toString()
                ShareUtils.sharePoster(mContext!!, url)
            } else {
                toasterr(res.msg)
            }
        }
    }

    //提交到我的藏品
    fun intoCollect() {
        // isUpdate is passed as true together with the item code when opening the add-collection
        // screen.
        val bundle = Bundle()
        bundle.putString("gcode", gcode)
        bundle.putBoolean("isUpdate", true)
        startActivity(AddCollectAct::class.java, bundle)
    }

    /**
     * Runs once at setup. The tab listener is attached here before any tab exists, because the
     * tabs are only added later by scCaveGoodsview. When the first tab is added to an empty
     * TabLayout, it becomes selected and fires onTabSelected with position 0.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "藏品详情"
        aMapHelper = AMapHelper(this)
        viewBinding.top.rightImg.setOnClickListener(this)
        viewBinding.top.title.setTextColor(Color.parseColor("#ffffff"))
        changeStatusBarTextImgColor(false)
        // Registered here and unregistered in onDestroy; each CollectEvent reloads the item
        // details.
        EventBus.getDefault().register(this)
        viewBinding.tvSend.setOnClickListener(this)
        visible(viewBinding.top.linStar)
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setImageResource(R.drawable.icon_share)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.ivZk.setOnClickListener(this)
        viewBinding.imageSure.setOnClickListener(this)
        viewBinding.ivHistoryLocation.setOnClickListener(this)
        viewBinding.ivHistoryAuth.setOnClickListener(this)
        viewBinding.iv360.setOnClickListener(this)
        viewBinding.top.linStar.setOnClickListener(this)
        // isExpand starts false, so the extra panel starts hidden and the expand icon shows.
        showMore()
        // Tab positions mean different sections depending on isAuth. Own items ("1") have four
        // tabs: details, similar items, reviews, articles. Other users' items have three tabs:
        // details, reviews, articles. isAuth is read at selection time, so it must already be set
        // by scCaveGoodsview.
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if ("1" == isAuth) {
                    when (tab!!.position) {
                        0 -> {
                            visible(viewBinding.linCollectInfo)
                            gone(viewBinding.linSimilar)
                            gone(viewBinding.linArticle)
                            gone(viewBinding.linPj)
                            gone(viewBinding.linNoData)
                        }
                        1 -> {
                            gone(viewBinding.linCollectInfo)
                            gone(viewBinding.linArticle)
                            visible(viewBinding.linSimilar)
                            gone(viewBinding.linPj)
                            // The empty placeholder on the similar tab depends on isSimilar, which
                            // setSimilarData sets after each load.
                            viewBinding.linNoData.visibility = if (isSimilar) View.GONE else View.VISIBLE
                            viewBinding.tvNoDataMsg.text = "暂无相似藏品"
                        }
                        2 -> {
                            gone(viewBinding.linCollectInfo)
                            gone(viewBinding.linArticle)
                            gone(viewBinding.linSimilar)
                            visible(viewBinding.linPj)
                            gone(viewBinding.linNoData)
                        }
                        3 -> {
                            gone(viewBinding.linCollectInfo)
                            visible(viewBinding.linArticle)
                            gone(viewBinding.linSimilar)
                            gone(viewBinding.linPj)
                            // isArticle is only ever set to true, so once articles were found the
                            // placeholder stays hidden on this tab.
                            viewBinding.linNoData.visibility = if (isArticle) View.GONE else View.VISIBLE
                            viewBinding.tvNoDataMsg.text = "暂无资讯"
                        }
                    }
                } else {
                    // Three-tab layout for other users' items; here position 1 is the reviews
                    // section and position 2 the articles section.
                    when (tab!!.position) {
                        0 -> {
                            visible(viewBinding.linCollectInfo)
                            gone(viewBinding.linSimilar)
                            gone(viewBinding.linArticle)
                            gone(viewBinding.linPj)
                            gone(viewBinding.linNoData)
                        }
                        1 -> {
                            gone(viewBinding.linCollectInfo)
                            gone(viewBinding.linArticle)
                            if ("1" == isAuth) {
                                visible(viewBinding.linSimilar)
                                gone(viewBinding.linPj)
                                viewBinding.linNoData.visibility = if (isSimilar) View.GONE else View.VISIBLE
                                viewBinding.tvNoDataMsg.text = "暂无相似藏品"
                            } else {
                                gone(viewBinding.linSimilar)
                                visible(viewBinding.linPj)
                                gone(viewBinding.linNoData)
                            }
                        }
                        2 -> {
                            gone(viewBinding.linCollectInfo)
                            gone(viewBinding.linSimilar)
                            visible(viewBinding.linArticle)
                            gone(viewBinding.linPj)
                            viewBinding.linNoData.visibility = if (isArticle) View.GONE else View.VISIBLE
                            viewBinding.tvNoDataMsg.text = "暂无资讯"
                        }
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        // AdapterUtil binds each adapter to its RecyclerView. The list instances passed here are
        // the ones the adapters start with before the loaders replace the data.
        var list = ArrayList<CollectInfoEntity>()
        similarAdapter = AdapterUtil.setChangeAdapter(mContext!!, viewBinding.recyclerviewSimilar, list, false, false)
        var list2 = ArrayList<TextsameListEntity.DataDTO.ListDTO>()
        articleAdapter = AdapterUtil.setArticle(mContext, viewBinding.recyclerviewArticle, list2)
        var list3 = ArrayList<ScCaveGoodsReviewlistEntity.DataDTO.ListDTO>()
        evaluateAdapter = AdapterUtil.setEvaluateAdapter(mContext, viewBinding.recyclerviewPj, list3)
        // Installs the app bar collapse listener; it waits for layout through post, so the banner
        // height is known.
        onOffsetChanged()
        // Each loader launches its own coroutine, so details, articles and reviews arrive
        // independently and in any order. Articles and reviews ask for page 1 with up to 200
        // entries.
        scCaveGoodsview()
        TextsameList(1, 200, gcode)
        scCaveGoodsReviewlist(1, 200, gcode)
        //定位
        aMapHelper?.startLocation(object : AMapHelper.LocationCallback {
            override fun onLocationSuccess(location: AMapLocation) {
                NetworkUtil.GpsX = location.latitude.toString()
                NetworkUtil.GpsY = location.longitude.toString()
                val address = location.address ?: ""
                val adCode = location.adCode ?: ""
                setSimilarData(true, gcode)
            }

            override fun onLocationFailure(errorInfo: String) {
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    toasterr(errorInfo)
                }
            }
        })
    }

    /**
     * Replaces the review list with the returned page. A non-zero code or a null list leaves the
     * previous reviews on screen without a message.
     */
    fun scCaveGoodsReviewlist(pageNum: Int, pageSize: Int, gcode: String) {
        viewModel.viewModelScope.launch {
            val res = viewModel!!.scCaveGoodsReviewlist(pageNum, pageSize, gcode)
            if (res.code == 0) {
                res.data?.let {
                    if (it.list != null) {
                        evaluateAdapter?.setDatas(it.list)
                    }
                }
            }
        }
    }

    /**
     * Toggled by the iv_zk click; showMore maps it to the icon and to the visibility of linMore.
     */
    var isExpand: Boolean = false
    fun showMore() {
        viewBinding.ivZk.setImageResource(if (isExpand) R.drawable.ic_sqgd else R.drawable.ic_ckkgd)
        viewBinding.linMore.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    var isArticle: Boolean = false
    /**
     * Replaces the article list. A non-empty result marks isArticle, which the articles tab reads
     * to hide its empty placeholder.
     */
    fun TextsameList(pageNum: Int, pageSize: Int, gcode: String) {
        viewModel.viewModelScope.launch {
            val res = viewModel!!.TextsameList(pageNum, pageSize, gcode)
            if (res.code == 0) {
                res.data?.let {
                    if (it.list != null) {
                        articleAdapter?.setDatas(it.list)
                        if (it.list!!.size > 0) {
                            isArticle = true
                        }
                    }
                }
            }
        }
    }

    /**
     * pageNum is shared by setSimilarData and scCaveGoodsAddrLoglist, so paging in one changes the
     * page the other requests.
     */
    var pageNum: Int = 1
    var pageSize = 10
    /**
     * Hides the history line first, then shows it only when log type "2" returns at least one
     * entry. The text is that first entry's logMsg.
     */
    fun scCaveGoodsAddrLoglist() {
        viewModel.viewModelScope.launch {
            gone(viewBinding.tvAuthHistory)
            val res = viewModel!!.scCaveGoodsAddrLoglist(pageNum, pageSize, gcode, "2")
            if (res.code == 0) {
                res.data?.let {
                    if (it.list != null) {
                        if (it.list!!.size > 0) {
                            visible(viewBinding.tvAuthHistory)
                            viewBinding.tvAuthHistory.text = "最新记录：" + it.list!!.get(0).logMsg
                        }
                    }
                }
            }
        }
    }

    /**
     * Set on the first successful details load, so reloads from CollectEvent don't add the tabs
     * again.
     */
    var isTab: Boolean = false
    /**
     * Banner entries, rebuilt on every details load. showPlay indexes it by banner position, so it
     * must match the list given to initBanner.
     */
    val list3 = ArrayList<DataBean>()
    var gvideo = ""
    /**
     * "1" when the item counts as the user's own, either from the server's isAuth or because the
     * logged-in userCode equals the item's userCode.
     */
    var isAuth = ""
    /**
     * Fetches the item and then the user profile one after the other in the same coroutine, so the
     * progress dialog covers both. The user comparison needs both results.
     */
    fun scCaveGoodsview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val res = viewModel.scCaveGoodsview(gcode, "", "")
            val personal = viewModel.personalInfo()
            dismissProgress()
            if (res.code == 0) {
                var data = res.data
                data?.let {
                    viewBinding.top.ivStar.setImageResource(if ("1" == data.isFav) R.drawable.ic_star_sel else R.drawable.ic_star_nor)
                    viewBinding.top.tvFavNums.text = (if (data.favNums < 0) 0 else data.favNums).toString()
                    // Builds the combined label. For example, cName "A" and gsize "5cm" give "分类：A
                    // 尺寸：5cm", and an empty cName leaves only the size part.
                    var name = ""
                    if (!TextUtils.isEmpty(data.getcName())) {
                        name = "分类：" + data.getcName() + "   "
                    }
                    var size = ""
                    if (!TextUtils.isEmpty(data.gsize)) {
                        size = "尺寸：" + data.gsize
                    }
                    viewBinding.tvCName1.text = getEmptyString(data.getcName())
                    viewBinding.tvDes.text = getEmptyString(data.gdes)
                    viewBinding.linDes.visibility = if (TextUtils.isEmpty(data.gdes)) View.GONE else View.VISIBLE
                    viewBinding.tvCName.text = name + size
                    viewBinding.tvViewCount.text = data.viewCount.toString()
                    g360 = getEmptyString(data.g360)
                    viewBinding.iv360.visibility = if (TextUtils.isEmpty(g360)) View.GONE else View.VISIBLE
                    gname = getEmptyString(data.gname)
                    viewBinding.top.title.text = gname
                    gCoverImg = getEmptyString(data.gCoverImg)
                    createTime = getEmptyString(data.createTime)
                    gvideo = getEmptyString(data.gvideo)
                    viewBinding.tvGname.text = getEmptyString(data.gname)
                    // Provisional address text; it is overwritten further down with the cave name
                    // plus stoAddress.
                    viewBinding.tvAddress.text = "当前位置：" + getEmptyString(data.areaNames)
                    // If the profile call fails, for example when not logged in, ownership comes
                    // only from the server's isAuth.
                    if (personal.code == 0) {
                        val userInfo = personal.data
                        userInfo?.let {
                            if (userInfo!!.userCode == data.userCode) {
                                data.isAuth = "1"
                                viewBinding.tvTa.text = if (data.userCode == userInfo!!.userCode) "我的主页" else "TA的主页"
                            }
                        }
                    }
                    // For the owner (myGoods "1"), the left button opens the authorization screen.
                    // Otherwise it becomes a private-message button, which sends the item card to
                    // its owner and then opens the chat (sendCaveGoods).
                    if ("1" == data.myGoods) {
                        viewBinding.tvLeft.text = "授权"
                        viewBinding.imageAdd.setOnClickListener {
                            _startActivity(MyAuthAct::class.java)
                        }
                    } else {
                        viewBinding.tvLeft.text = "私信"
                        viewBinding.imageAdd.setOnClickListener {
                            viewModel!!.viewModelScope.launch {
                                sendCaveGoods(data)
                            }

                        }
                    }
                    // Copied after the possible override above, so the tab listener and the
                    // toolbar logic see the final ownership.
                    isAuth = getEmptyString(data.isAuth)
                    // The tab set is chosen only on the first load. A later reload that changes
                    // isAuth keeps the original tabs, while the listener maps positions with the
                    // new value.
                    if (!isTab) {
                        isTab = true
                        if ("1" == data.isAuth) {//自己的藏品
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("详细信息"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("相似藏品"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("藏友评价"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("公开资讯"))
                        } else {//别人的藏品
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("详细信息"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("藏友评价"))
                            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText("公开资讯"))
                        }
                    }
                    if (data.cave != null) {
                        // Distance is formatted by Utils.Decimal3 and suffixed with "km"; it is
                        // left unchanged when cave is null.
                        viewBinding.tvDistance.text = Utils.Decimal3(data.cave!!.distance) + "km"
                    }
                    viewBinding.tvViewCount.text = data.viewCount.toString()
                    viewBinding.tvTime.text = Utils.getTime1(data.createTime) + " " + "收藏"
                    // Own items show the view count and hide the distance; other items do the
                    // opposite. imageSure is shown only for own items.
                    if ("1" == data.isAuth) {
                        gone(viewBinding.linDistance)
                        visible(viewBinding.linViewCount)
                    } else {
                        visible(viewBinding.linDistance)
                        gone(viewBinding.linViewCount)
                    }
                    viewBinding.imageSure.visibility = if ("1" == data.isAuth) View.VISIBLE else View.GONE
                    val stoAddress = if (data.cave != null) getEmptyString(data.cave!!.caveName) else ""
                    // The final address combines the cave name, or an empty string without cave,
                    // with stoAddress.
                    viewBinding.tvAddress.text = "当前位置：" + stoAddress + getEmptyString(data.stoAddress)
                    viewBinding.tvTa.setOnClickListener {
                        var bundle = Bundle()
                        bundle.putString("userCode", data.userCode)
                        startActivity(TaInfoAct::class.java, bundle)
                    }
                    //用户信息
                    GlideUtils.load(mContext!!, data.userHeader, viewBinding.imgHead)
                    // The VIP badge shows only when userLevel parses to an integer above 1. For
                    // example, "2" shows it, while "1" or an empty value hides it.
                    viewBinding.imageVip.visibility = if (!TextUtils.isEmpty(data.userLevel)) {
                        if (data.userLevel.toInt() > 1) View.VISIBLE else View.GONE
                    } else View.GONE
                    viewBinding.tvUserName.text = getEmptyString(data.userName)
                    // Parsed as a double and truncated, so "4.5" gives 4 stars. Any parse failure
                    // leaves 0.
                    var userStar = 0
                    try {
                        userStar = data.userStar.toDouble().toInt()
                    } catch (e: Exception) {

                    }
                    viewBinding.ratingBar.setStar(userStar)
                    var glabel = getEmptyString(data.glabel)
                    AdapterUtil.setLabel1Adapter(mContext!!, viewBinding.recyclerviewLabel, glabel)
                    viewBinding.tvTime.text = Utils.getTime1(data.createTime) + " " + "收藏"
                    // The update line says "您" when the log's userCode equals the item owner's
                    // userCode; otherwise it shows the log's userName.
                    data.addrLog?.let {
                        viewBinding.tvUpdateTime.text = "最近整理:" + Utils.getTime11(it.createTime) + "由" + (if (data.userCode == it.userCode) "您" else it.userName) + "整理"
                    }
                    // These three views follow whether addrLog exists. The block below then hides
                    // the history text again when its logMsg is empty.
                    viewBinding.tvUpdateTime.visibility = if (data.addrLog == null) View.GONE else View.VISIBLE
                    viewBinding.tvAuthHistory.visibility = if (data.addrLog == null) View.GONE else View.VISIBLE
                    viewBinding.linAuth.visibility = if (data.addrLog == null) View.GONE else View.VISIBLE
                    data.addrLog?.let {
                        viewBinding.tvAuthHistory.visibility = if (TextUtils.isEmpty(it.logMsg)) View.GONE else View.VISIBLE
                        viewBinding.tvAuthHistory.text = "最新记录：" + getEmptyString(it.logMsg)
                    }
                    // Non-owners never see the authorization section or the location history
                    // button, even when addrLog exists.
                    if ("1" != data.myGoods) {
                        gone(viewBinding.linAuth)
                        gone(viewBinding.ivHistoryLocation)
                    }
                    // the expand button only shows when story or code-language memos exist
                    var isZk = false
                    val memoList = data.memoList
                    if (memoList != null && memoList.size > 0) {
                        visible(viewBinding.recyclerviewYy)
                        visible(viewBinding.viewLineYy)
                        // These local lists shadow the list3 field only inside this block; the
                        // banner code after the block uses the field.
                        var list1 = ArrayList<CollectInfoEntity.MemoListDTO>()
                        var list2 = ArrayList<CollectInfoEntity.MemoListDTO>()
                        var list3 = ArrayList<CollectInfoEntity.MemoListDTO>()
                        // Memos are grouped by memoType "1", "2" and "3", and any other type is
                        // dropped. Owners see every memo; others see only memos whose memoVisible
                        // is "1".
                        memoList.forEach {
                            if ("1" == it.memoType) {
                                if ("1" == data.isAuth) {//自己的藏品
                                    list1.add(it)
                                } else {
                                    if ("1" == it.memoVisible) {
                                        list1.add(it)
                                    }
                                }
                            }
                            if ("2" == it.memoType) {
                                if ("1" == data.isAuth) {//自己的藏品
                                    list2.add(it)
                                } else {
                                    if ("1" == it.memoVisible) {
                                        list2.add(it)
                                    }
                                }
                            }
                            if ("3" == it.memoType) {
                                if ("1" == data.isAuth) {//自己的藏品
                                    list3.add(it)
                                } else {
                                    if ("1" == it.memoVisible) {
                                        list3.add(it)
                                    }
                                }
                            }
                        }
                        if (list1.size > 0) {
                            visible(viewBinding.recyclerviewYy)
                            visible(viewBinding.viewLineYy)
                            AdapterUtil.setYyAdapter(mContext!!, viewBinding.recyclerviewYy, list1)
                        } else {
                            gone(viewBinding.recyclerviewYy)
                            gone(viewBinding.viewLineYy)
                        }
                        if (list2.size > 0) {
                            visible(viewBinding.recyclerviewStory)
                            visible(viewBinding.viewStory)
                            AdapterUtil.setStoryInfoAdapter(mContext!!, viewBinding.recyclerviewStory, list2)
                            isZk = true
                        } else {
                            gone(viewBinding.recyclerviewStory)
                            gone(viewBinding.viewStory)
                            isZk = false
                        }

                        // isZk ends true if either the story group or the code-language group is
                        // non-empty. For example, no stories and one code-language memo still show
                        // the expand button.
                        if (list3.size > 0) {
                            visible(viewBinding.recyclerviewCodeLanguage)
                            visible(viewBinding.viewCodeLanguage)
                            AdapterUtil.setStoryInfoAdapter(mContext!!, viewBinding.recyclerviewCodeLanguage, list3, "藏品暗语")
                            isZk = true
                        } else {
                            gone(viewBinding.recyclerviewCodeLanguage)
                            gone(viewBinding.viewCodeLanguage)
                        }
                    } else {
                        gone(viewBinding.recyclerviewYy)
                        gone(viewBinding.viewLineYy)
                        gone(viewBinding.recyclerviewStory)
                        gone(viewBinding.viewStory)
                        gone(viewBinding.recyclerviewCodeLanguage)
                        gone(viewBinding.viewCodeLanguage)
                        isZk = false
                    }
                    viewBinding.ivZk.visibility = if (isZk) View.VISIBLE else View.GONE
                    viewBinding.tvGsize.text = getEmptyString(data.gsize)
                    // The banner list is rebuilt from scratch. Comma-separated gimg entries come
                    // first as images (type 0), and video-related entries are always appended
                    // after them.
                    list3.clear()
                    if (!TextUtils.isEmpty(data.gimg)) {
                        val split = data.gimg.split(",")
                        for (item in split) {
                            val dataBean = DataBean(item, "", 0)
                            list3.add(dataBean)
                        }
                    }
                    // With a video and a distinct second cover, the first cover is added as an
                    // image and the second as the video entry (type 1). For example, gimg "a,b",
                    // covers "c" and "d" give [a, b, c, d(video)]. With a video but no second
                    // cover, the first cover becomes the video entry. Without a video, the cover
                    // is appended as an image.
                    if (!TextUtils.isEmpty(gvideo)) {
                        if (!TextUtils.isEmpty(data.getgCoverImg2())) {
                            if (data.gCoverImg != data.getgCoverImg2()) {
                                list3.add(DataBean(getEmptyString(data.gCoverImg), "", 0))
                            }
                            list3.add(DataBean(getEmptyString(data.getgCoverImg2()), "", 1))
                        } else {
                            val dataBean = DataBean(getEmptyString(data.gCoverImg), "", 1)
                            list3.add(dataBean)
                        }
                    } else {
                        val dataBean = DataBean(getEmptyString(data.gCoverImg), "", 0)
                        list3.add(dataBean)
                    }

                    if (list3.size > 0) {
                        // Sets the play and 360 icons for the first page before the banner is
                        // built.
                        showPlay(0)
                        initBanner(list3)
                    }
                    // A review-jump request only applies to own items, whose four-tab layout puts
                    // reviews at index 2. The pause runs after the tabs were added.
                    if ("1" == isAuth) {
                        if (evaluate) {
                            evaluate = false
                            delay(200)
                            viewBinding.tablayout.selectTab(viewBinding.tablayout.getTabAt(2))
                        }
                    }
                }
            } else {
                toasterr(res.msg)
            }
        }
    }

    /**
     * The page listener keeps the play and 360 icons in sync through showPlay. A tap on a video
     * entry opens the player with gvideo. A tap on an image opens the preview with all type-0 URLs
     * at the tapped position. That position matches because video entries always sit after the
     * images.
     */
    fun initBanner(list: ArrayList<DataBean>) {
        val imageNetAdapter = ImageNetAdapter2(list)
        viewBinding.banner.setAdapter(imageNetAdapter)
            .setIndicator(CircleIndicator(mContext))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    showPlay(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            }).setOnBannerListener { data, position ->
                val data = data as DataBean
                //跳转界面
                if (data.viewType == 1) {
                    //播放视频
                    val bundle = Bundle()
                    bundle.putString("url", gvideo)
                    startActivity(VideoPlayerAct::class.java, bundle)

                } else {
                    val list1 = java.util.ArrayList<String>()
                    list.forEach { if (it.viewType == 0) list1.add(it.imageUrl) }
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", list1)
                    intent.putExtra("position", position)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }
            }
    }

    /**
     * Expects position to be within list3. A video page shows the play icon and hides the 360
     * button; an image page hides the play icon and shows 360 only when g360 is non-empty.
     */
    fun showPlay(position: Int) {
        val dataBean = list3[position]
        if (dataBean.viewType == 0) {
            gone(viewBinding.ivPlay)
            viewBinding.iv360.visibility = if (TextUtils.isEmpty(g360)) View.GONE else View.VISIBLE
        } else {
            visible(viewBinding.ivPlay)
            gone(viewBinding.iv360)
        }
    }

    /**
     * True when the similar adapter holds items after the last completed load; it drives the empty
     * placeholder on the similar tab.
     */
    var isSimilar: Boolean = false
    /**
     * With refresh, paging resets to page 1 and the adapter data is replaced. Otherwise the next
     * page is requested and appended.
     */
    fun setSimilarData(refresh: Boolean, gcode: String) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum += 1
        }
        viewModel.viewModelScope.launch {
            val res = viewModel?.sameList(pageNum, pageSize, gcode,
                NetworkUtil.GpsX, NetworkUtil.GpsY
            )
            if (res != null) {
                if (res!!.code == 0) {
                    if (!refresh) {
                        //分页
                        if (res!!.data != null && res!!.data!!.list != null) {

                            // When the adapter already holds total items, the increment is undone
                            // and nothing is appended. For example, with total 25 and 25 items
                            // loaded, pageNum drops back by one, not below 1. The early returns
                            // also skip the isSimilar update below.
                            if (similarAdapter?.datas!!.size >= res.data!!.total) {
                                pageNum--
                                if (pageNum < 1) {
                                    pageNum = 1
                                }
                                return@launch
                            }

                            res.data?.let {
                                similarAdapter?.let {
                                    it.addDatas(res!!.data!!.list!!)
                                }
                            }
                        } else {
                            pageNum--
                            if (pageNum < 1) {
                                pageNum = 1
                            }
                            return@launch
                        }
                    } else {
                        if (res!!.data != null && res!!.data!!.list != null) {
                            res.data?.let {
                                similarAdapter?.let {
                                    it.setDatas(res!!.data!!.list!!)
                                }
                            }
                        } else {
                            // A refresh without a list empties the adapter's data list in place.
                            similarAdapter?.datas?.clear()
                        }
                    }
                }
            }
            // Recomputed after every completed request that reaches this point, including failed
            // codes, from what the adapter currently holds.
            if (similarAdapter != null && similarAdapter?.datas?.size!! > 0) {
                isSimilar = true
            } else isSimilar = false
        }
    }

    fun onOffsetChanged() {
        // Posted so the banner has been laid out before its height is read.
        viewBinding?.ConstraintTop?.post {
            // The collapse threshold is the banner height minus dpToPx(60). For example, with a
            // 900 px banner and dpToPx giving 180, the toolbar switches once the offset magnitude
            // reaches 720.
            val minimumHeightForVisibleOverlappingContent = viewBinding?.banner?.let { it.height - Utils.dpToPx(30F * 2) }
            // Past the threshold the top bar turns solid; scrolling back makes it transparent again.
            viewBinding?.appbarlayout?.addOnOffsetChangedListener(OffsetChangedListener(minimumHeightForVisibleOverlappingContent, this@CollectInfoAct))
        }
    }

    /**
     * Reloads only the item details; the review, article and similar lists are not refreshed by
     * this event.
     */
    @Subscribe
    fun event(ev: CollectEvent) {
        scCaveGoodsview()
    }

    /**
     * Unregisters from EventBus and releases the location helper, matching the setup in
     * doBusiness.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        aMapHelper?.onDestroy()
    }

    /**
     * Runs with the launch bundle; a null bundle leaves gcode empty and evaluate false.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            gcode = it.getString("gcode", "")
            evaluate = it.getBoolean("evaluate", false)
        }

    }
}
