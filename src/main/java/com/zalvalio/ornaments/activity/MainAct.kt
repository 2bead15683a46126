/*
 * Hosts the app's five-tab home screen and runs the background work that depends on whether
 * HttpUtils.TOKEN is set. doBusiness accepts the map SDK privacy terms, clears Glide caches,
 * builds the five root fragments, reads server switches, checks that the session is still valid
 * and shows the first-run guide once. Each onResume logs into the chat WebSocket and refreshes
 * unread badges. A ten-second handler loop reconnects the socket whenever a token exists but the
 * link is down. EventBus events either open detail screens with bundled extras or, for socket
 * messages, refresh badges and show a three-second floating notice. Notification fields arrive
 * through initParms or onNewIntent and go to Goto.intoMsgType.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.IdentityEntity
import cn.pk.mylibrary.util.SharePrefStepUtil
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.pk.im.component.face.FaceManager
import com.pk.im.entity.SocketBody
import com.pk.im.event.ChangeInfoPayEvent
import com.pk.im.event.ChangeOrderEvent
import com.pk.im.event.DeliveryOrderEvent
import com.pk.im.event.IntegralOrderEvent
import com.pk.im.event.OpenChangeInfoEvent
import com.pk.im.event.OpenChangeOrderEvent
import com.pk.im.event.PlaceOrderEvent
import com.pk.im.event.SendRedPacketEvent
import com.pk.im.event.ServiceOrderEvent
import com.pk.im.event.ShopOrderEvent
import com.pk.im.event.SocketEvent
import com.pk.im.event.TaInfoEvent
import com.pk.im.http.HttpUtil
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActMainBinding
import com.zalvalio.ornaments.databinding.LayoutGuideBinding
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.event.PushEvent
import com.zalvalio.ornaments.event.RefreshPosEvent
import com.zalvalio.ornaments.fragment.ChangeFragment
import com.zalvalio.ornaments.fragment.IntegralFragment
import com.zalvalio.ornaments.fragment.MainTabFragment
import com.zalvalio.ornaments.fragment.MineFragment
import com.zalvalio.ornaments.fragment.TreasureFragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.listener.OnPictureListener
import com.zalvalio.ornaments.service.FloatingNotificationService
import com.zalvalio.ornaments.utils.AMapHelper
import com.zalvalio.ornaments.utils.Goto
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.utils.PictureSelectorUtil
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.MainViewModel
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 首页
 */
class MainAct : BaseFullscreenVMActivity<MainViewModel, ActMainBinding>() {

    /**
     * Cell width in pixels for the guide's picture grid; doBusiness computes it before showGuide
     * runs, so the grid gets a real width.
     */
    var itemWidth: Int = 0

    /**
     * Set only once showGuide has inflated the overlay; until then showStep does nothing.
     */
    private var guideBinding: LayoutGuideBinding? = null

    /**
     * Tab index read from the launch bundle; doBusiness switches to it only when it is above 0,
     * because tab 0 is already shown.
     */
    var pos: Int = 0

    var status: Int = 0

    /**
     * Fragment
     */
    private val mFragments = arrayOfNulls<ISupportFragment>(5)

    /**
     * Created in doBusiness and released in onDestroy.
     */
    private var aMapHelper: AMapHelper? = null

    /**
     * Setup order matters: the fragments must be loaded before any setSelTab call, and itemWidth
     * must exist before showGuide builds its grid.
     */
    override fun doBusiness(mContext: Context?) {

        //隐私接口
        MapsInitializer.updatePrivacyShow(this, true, true);
        //隐私接口
        MapsInitializer.updatePrivacyAgree(this, true);
        // AMapHelper builds an AMapLocationClient, which needs the location SDK's own consent too
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        // Set again in onResume, so the socket layer sees identity 1 whenever this screen is in
        // front.
        WebSocketManager.identityid = 1

        // Stores an identity record with state 1 through the view model on the IO dispatcher.
        insert(1)

        // Glide clears its memory cache on the main thread and its disk cache on a background
        // thread, so the two clears run on different dispatchers.
        Glide.get(mContext!!).clearMemory()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            //清理磁盘缓存 需要在子线程中执行
            Glide.get(mContext!!).clearDiskCache()
        }

        // 加载表情资源
        FaceManager.loadFaceFiles()

        // Balanced by unregister in onDestroy; event() receives every posted type because its
        // parameter is Any.
        EventBus.getDefault().register(this)

        //腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)

        // Without a token, the message entry shows the login popup instead of opening the message
        // list.
        viewBinding.layoutMessage.setOnClick {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext!!)
            } else {
                _startActivity(MyMessageAct::class.java)
            }
        }

        // All five tab views report to widgetClick, which maps each view id to a tab index from 0
        // to 4.
        viewBinding.linTabMain.setOnClickListener(this)
        viewBinding.linBzkNear.setOnClickListener(this)
        viewBinding.linHzNear.setOnClickListener(this)
        viewBinding.linJfNear.setOnClickListener(this)
        viewBinding.linTabMine.setOnClickListener(this)

        // For example, on a 1080 px screen where 8 dp and 50 dp come to 24 px and 150 px, integer
        // division gives (1080 - 24 - 150) / 2 = 453 px.
        itemWidth = ((Utils.getScreenWidth(mContext) - Utils.dpToPx(8.0f) - Utils.dpToPx(50.0f)) / 2)

        // The index order here is the contract for setSelTab, widgetClick and the MineFragment
        // cast in event().
        mFragments[0] = MainTabFragment()
        mFragments[1] = TreasureFragment()
        mFragments[2] = ChangeFragment()
        mFragments[3] = IntegralFragment()
        mFragments[4] = MineFragment()

        // Fragmentation adds all five roots to fl_container at once and shows index 0, so later
        // tab changes only show and hide them.
        loadMultipleRootFragment(
            R.id.fl_container,
            0,
            mFragments[0],
            mFragments[1],
            mFragments[2],
            mFragments[3],
            mFragments[4],
        )

        // Waits 300 ms after the roots are loaded before selecting the requested tab.
        if (pos > 0) {
            viewModel.viewModelScope.launch {
                delay(300)
                setSelTab(pos)
            }
        }

        loadPushSwitch()

        // Starts the self-repeating ten-second reconnect check.
        isconnect()

        aMapHelper = AMapHelper(this)

        handle.postDelayed(runnable, 0);

        loadAccountMessageSwitch()

        personInfo()

        showGuide()

        // A non-empty msgType means the launch bundle carried a notification target, so the user
        // is routed to it once setup is done.
        if (!TextUtils.isEmpty(msgType)) {
            Goto.intoMsgType(
                mContext,
                msgType,
                orderCode,
                userCode,
                userName,
                userHeader,
                gcode,
                title
            )
        }
    }

    /**
     * When the activity is already running, the fields are overwritten from the new intent, and a
     * missing extra becomes an empty string.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        try {
            intent?.run {
                msgType = getStringExtra("msgType") ?: ""
                orderCode = getStringExtra("orderCode") ?: ""
                userCode = getStringExtra("userCode") ?: ""
                userName = getStringExtra("userName") ?: ""
                userHeader = getStringExtra("userHeader") ?: ""
                gcode = getStringExtra("gcode") ?: ""
                title = getStringExtra("title") ?: ""

                // Routing happens only when msgType is present; the other fields may be empty.
                if (!TextUtils.isEmpty(msgType)) {
                    Goto.intoMsgType(
                        this@MainAct,
                        msgType,
                        orderCode,
                        userCode,
                        userName,
                        userHeader,
                        gcode,
                        title
                    )
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Shows the guide only while the "Guide" preference is empty; the last step saves "1", so
     * later launches return at once.
     */
    fun showGuide() {

        val str = SharePrefStepUtil.getString(getMContext(), "Guide", "")
        if (!TextUtils.isEmpty(str)) return

        // The stub is never inflated here; the guide layout is inflated separately and added on
        // top of the root view, as long as the stub still has a parent.
        val g = viewBinding.viewstubGuide
        if (g.parent != null) {
            guideBinding = LayoutGuideBinding.inflate(
                layoutInflater, viewBinding.root as? ViewGroup,
                false
            )
            (viewBinding.root as? ViewGroup)?.addView(guideBinding?.root)

            // Four sample pictures (one placeholder colour each) fill the demo grid, and the same
            // count is passed as the limit.
            val datas = ArrayList<PicBean>()
            datas.add(PicBean(0, "android.resource://$packageName/" + R.drawable.ic_guide_pic1, false))
            datas.add(PicBean(0, "android.resource://$packageName/" + R.drawable.ic_guide_pic2, false))
            datas.add(PicBean(0, "android.resource://$packageName/" + R.drawable.ic_guide_pic3, false))
            datas.add(PicBean(0, "android.resource://$packageName/" + R.drawable.ic_guide_pic4, false))

            // The picture callbacks do nothing, because the grid is only a visual part of the
            // guide.
            PictureSelectorUtil.photos(this, datas, datas.size,
                guideBinding!!.recyclerview, itemWidth, "请允许" + this.resources.getString(R.string.app_name) + "使用相机、存储权限",
                "我们需要获取您设备的相机、存储功能用于图片上传场景中", false, 2, object : OnPictureListener {
                    override fun add() {

                    }

                    override fun delete() {

                    }

                    override fun showPicProgress() {

                    }

                    override fun dismissPicProgress() {

                    }
                }
            )

            // The buttons move the guide through steps 1, 3, 6, 4 and 5 in that order.
            guideBinding?.ivNext1?.setOnClickListener {
                showStep(3)
            }
            guideBinding?.ivNext2?.setOnClickListener {
            }
            guideBinding?.ivNext3?.setOnClickListener {
                showStep(6)
            }
            guideBinding?.ivNext6?.setOnClickListener {
                showStep(4)
            }
            guideBinding?.ivNext4?.setOnClickListener {
                showStep(5)
            }
            // Finishing hides the overlay and saves the flag that showGuide checks.
            guideBinding?.ivNext5?.setOnClickListener {
                guideBinding?.root?.visibility = View.GONE
                SharePrefStepUtil.saveString(getMContext(), "Guide", "1")
            }

            //显示1
            showStep(1)
        }

    }

    /**
     * Hides every step panel first, so exactly one is visible afterwards. Steps 3, 4 and 5 also
     * show the bottom bar with V2, V3 or V4 in turn. The bottom sub-views use INVISIBLE, so they
     * keep their layout space. A step outside 1 to 6 leaves everything hidden.
     */
    fun showStep(step: Int) {
        guideBinding?.let {
            it.clStep1?.visibility = View.GONE
            it.clStep2?.visibility = View.GONE
            it.clStep3?.visibility = View.GONE
            it.clStep4?.visibility = View.GONE
            it.clStep5?.visibility = View.GONE
            it.clStep6?.visibility = View.GONE
            it.flBottomStep?.visibility = View.GONE

            it.flBottomStepV2?.visibility = View.INVISIBLE
            it.flBottomStepV3?.visibility = View.INVISIBLE
            it.flBottomStepV4?.visibility = View.INVISIBLE

            when (step) {
                1 -> {
                    it.clStep1?.visibility = View.VISIBLE
                }

                2 -> {
                    it.clStep2?.visibility = View.VISIBLE
                }

                3 -> {
                    it.clStep3?.visibility = View.VISIBLE
                    it.flBottomStep?.visibility = View.VISIBLE
                    it.flBottomStepV2?.visibility = View.VISIBLE
                }

                4 -> {
                    it.clStep4?.visibility = View.VISIBLE
                    it.flBottomStep?.visibility = View.VISIBLE
                    it.flBottomStepV3?.visibility = View.VISIBLE
                }

                5 -> {
                    it.clStep5?.visibility = View.VISIBLE
                    it.flBottomStep?.visibility = View.VISIBLE
                    it.flBottomStepV4?.visibility = View.VISIBLE
                }

                6 -> {
                    it.clStep6?.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Checks that the stored session is still valid. A 501 code shows the login-expired popup, and
     * a flow error shows its message as a toast.
     */
    fun personInfo() {

        if (TextUtils.isEmpty(HttpUtils.TOKEN)) return

        viewModel.viewModelScope.launch {
            viewModel.personalInfo1()
                .catch {
                    toasterr(it.message)
                }
                .collect {
                    if (it.code == 501) {
                        //登录失效
                        PopupUtil.showLoginError(getMContext()!!)
                    }
                }
        }
    }

    /**
     * The "account_message" switch can only set NetworkUtil.account_message to 1; any other value
     * or a failed call leaves it unchanged.
     */
    fun loadAccountMessageSwitch() {
        viewModel!!.viewModelScope.launch {
            val repss = viewModel!!.getSysKeyValue("account_message")
            if (repss.code == 0) {
                val data = repss.data
                data?.let {
                    if ("1" == it) {
                        NetworkUtil.account_message = 1
                    }
                }
            }
        }
    }

    /**
     * Runs on the IO dispatcher so the database write stays off the main thread.
     */
    fun insert(state: Int) {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val identity = IdentityEntity()
            identity.state = state
            viewModel.insertIdentity(identity)
        }
    }

    /**
     * Reconnects the socket and refreshes badges every time the screen comes back to the front.
     */
    override fun onResume() {
        super.onResume()

        WebSocketManager.identityid = 1

        LoginWebSocket()

        getNoticeNums()

    }

    /**
     * Sums friend and system counts for both badge views. For example, 60 + 50 = 110 shows "99+",
     * and 0 + 0 keeps the badges hidden.
     */
    fun getNoticeNums() {

        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            gone(viewBinding?.flNum)
            return
        }

        viewModel!!.viewModelScope.launch {
            val rep = viewModel!!.getNoticeNums()

            // Hiding before the result is checked means a failed call also leaves the badges
            // hidden.
            gone(viewBinding?.flNum)
            gone(viewBinding.tvNum)

            if (rep.code == 0) {
                rep.data?.let {
                    val num = it.friendNums + it.systemNums

                    viewBinding?.tvNum1?.text = if (num > 99) "99+" else num.toString()
                    viewBinding.tvNum.text = if (num > 99) "99+" else num.toString()

                    if (it.friendNums > 0 || it.systemNums > 0) {
                        visible(viewBinding?.flNum)
                        visible(viewBinding.tvNum)
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the creating thread's looper, the main one here; onDestroy
     * removes all its callbacks, which ends the reconnect loop.
     */
    var handle: Handler = Handler()

    private val runnable: Runnable = object : Runnable {
        override fun run() {
        }
    }

    /**
     * The first check runs 10,000 ms after the call, and each run schedules the next one.
     */
    fun isconnect() {

        handle.postDelayed(object : Runnable {
            override fun run() {

                Log.i("mysocket", "isconnect")

                if (!TextUtils.isEmpty(HttpUtils.TOKEN))
                    if (!WebSocketManager.getInstance().isConnect()) {

                        LoginWebSocket()

                    }

                // Reposts itself whether or not a token exists, so checking continues until
                // onDestroy.
                handle.postDelayed(this, 1000 * 10);
            }
        }, 1000 * 10);
    }

    /**
     * Called from onResume and from the reconnect loop. With no token it disconnects. Otherwise it
     * fetches the profile, keeps the user's code, photo and name for floating notices, sets the
     * socket's sender and token, and connects with the user code appended.
     */
    fun LoginWebSocket() {
        Log.i("mysocket", "LoginWebSocket")
        viewModel.viewModelScope.launch {

            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                WebSocketManager.getInstance().disconnect()
                return@launch
            }

            // Set from HttpUtils first; after a successful profile call the response token
            // replaces it.
            WebSocketManager.token = HttpUtils.TOKEN

            val rep = viewModel?.personalInfo()
            if (rep!!.code == 0) {

                // Each profile field falls back to an empty string when the data is missing.
                mycode = try {
                    rep.data!!.userCode
                } catch (e: Exception) {
                    ""
                }
                myphoto = try {
                    if (TextUtils.isEmpty(rep.data!!.userPhoto)) "" else rep.data!!.userPhoto
                } catch (e: Exception) {
                    ""
                }
                myname = try {
                    rep.data!!.userName
                } catch (e: Exception) {
                    ""
                }

                HttpUtil.clear()

                WebSocketManager.From = getEmptyString(rep.data?.userCode)
                WebSocketManager.token = getEmptyString(rep.data!!.token)

                Log.i("mysocket", "Constant.Socket_HOST1=wss://im.example/wsb/ws/")

                // Both onResume and the loop call this method, so the check stops a second
                // connection from opening.
                if (!WebSocketManager.getInstance().isConnect()) {
                    WebSocketManager.getInstance()
                        .connectWebSocket("wss://im.example/wsb/ws/" + rep.data?.userCode)
                }
            }

        }
    }


    /**
     * A single subscriber for all event types, dispatched by type checks. EventBus's default
     * thread mode runs it on the posting thread, so the socket branch moves its work onto Main
     * explicitly.
     */
    @Subscribe
    fun event(event: Any) {
        // A socket message refreshes the badges here and in MineFragment. The floating notice
        // follows only if NetworkUtil.into_chat is not set and overlay permission is granted.
        if (event is SocketEvent) {

            val str = event.getMessage()
            Log.i("test20", "str=" + str)

            if (TextUtils.isEmpty(str)) return

            viewModel.viewModelScope.launch(Dispatchers.Main) {
                try {
                    getNoticeNums()

                    (mFragments[4] as MineFragment).getNoticeNums()

                    if (NetworkUtil.into_chat) return@launch

                    //如果没有权限
                    if (!Utils.isSystemAlertWindowPermissionGranted(getMContext())) {
                        return@launch
                    }

                    //显示悬浮
                    val data =
                        gson.fromJson<SocketBody>(str, SocketBody::class.java)

                    // This default label stays for any message type not listed below.
                    var msg = "[未知消息]"

                    // Text messages show their own text; image, audio and video messages show a
                    // bracketed label.
                    if (data?.type != null) {
                        when (data.type) {
                            "text" -> {
                                msg = data.getText().getMessage()
                            }

                            "image" -> {
                                msg = "[图片]"
                            }

                            "audio" -> {
                                msg = "[音频]"
                            }

                            "video" -> {
                                msg = "[视频]"
                            }
                        }
                    }

                    showMessage(data.getPhoto(), data.getName(), msg, data.getFrom())
                } catch (e: Exception) {

                }
            }

        } else if (event is OpenChangeInfoEvent) {
            //打开兑换详情
            val bundle = Bundle()
            // Each branch below copies the event's fields into a Bundle and opens the matching
            // screen; the key names must match what that screen reads.
            bundle.putString("gcode", event.gcode)
            Goto._startActivity(getMContext()!!, ChangeInfoAct::class.java, bundle)
        } else if (event is ChangeInfoPayEvent) {
            val bundle = Bundle()
            bundle.putString("_id", event._id)
            bundle.putString("gcode", event.gcode)
            startActivity(ChangeOrderSubmitAct::class.java, bundle)
        } else if (event is OpenChangeOrderEvent) {
            val bundle = Bundle()
            bundle.putString("orderCode", event.orderCode)
            startActivity(ChangeOrderInfoAct::class.java, bundle)
        } else if (event is PlaceOrderEvent) {
            val bundle = Bundle()
            bundle.putString("gcode", event.gcode)
            bundle.putString("saleUserCode", event.saleUserCode)
            Goto._startActivity(getMContext()!!, PlaceOrderAct::class.java, bundle)
        } else if (event is SendRedPacketEvent) {
            val bundle = Bundle()
            bundle.putString("userCode2", event.userCode2)
            startActivity(SendRedPacketAct::class.java, bundle)
        } else if (event is RefreshPosEvent) {
            // event.pos indexes mFragments through setSelTab, so it must be 0 to 4.
            setSelTab(event.pos)
        } else if (event is TaInfoEvent) {
            val bundle = Bundle()
            bundle.putString("userCode", event.userCode)
            startActivity(TaInfoAct::class.java, bundle)
        } else if (event is ChangeOrderEvent) {
            val bundle = Bundle()
            bundle.putString("orderCode", event.orderCode)
            bundle.putInt("identity", event.identity)
            startActivity(ChangeOrderInfoAct::class.java, bundle)
        } else if (event is ShopOrderEvent) {
            val bundle = Bundle()
            bundle.putString("orderCode", event.orderCode)
            bundle.putBoolean("isShow", event.isShow)
            startActivity(ShopOrderInfoAct::class.java, bundle)
        } else if (event is IntegralOrderEvent) {
            val bundle = Bundle()
            // This event's orderCode is stored under the "id" key, not "orderCode".
            bundle.putString("id", event.orderCode)
            bundle.putBoolean("isShow", event.isShow)
            startActivity(OrderIntegralInfoAct::class.java, bundle)
        } else if (event is ServiceOrderEvent) {
            val bundle = Bundle()
            bundle.putInt("identity", event.identity)
            bundle.putString("orderCode", event.orderCode)
            startActivity(ServiceOrderInfoAct::class.java, bundle)
        } else if (event is PushEvent) {
            intoMsgType(event)
        } else if (event is DeliveryOrderEvent) {
            val bundle = Bundle()
            bundle.putString("orderCode", event.orderCode)
            // The delivery screen is always opened with type 4.
            bundle.putInt("type", 4)
            startActivity(DeliveryAct::class.java, bundle)
        }
    }

    //接收通知事件
    fun intoMsgType(event: PushEvent) {

        // Logs the push event as JSON, then sends its fields to the same Goto.intoMsgType router
        // used on launch and on a new intent.
        Log.i("test99", "event=" + Gson().toJson(event))

        val msgType = event.msgType
        val orderCode = event.orderCode
        val userCode = event.userCode
        val userName = event.userName
        val userHeader = event.userHeader
        val gcode = event.gcode
        val title = event.title

        Goto.intoMsgType(
            getMContext()!!,
            msgType,
            orderCode,
            userCode,
            userName,
            userHeader,
            gcode,
            title
        )
    }

    /**
     * Shared parser for socket message bodies.
     */
    val gson = Gson()

    /**
     * mycode, myphoto and myname stay empty until LoginWebSocket gets a successful profile; they
     * are sent with every floating notice.
     */
    var mycode: String = ""

    var myphoto: String = ""

    var myname: String = ""

    /**
     * Used only to schedule the floating notice's automatic hide.
     */
    private val handlemessage = Handler()

    /**
     * Starts the floating notice service with the sender's and the user's details, then stops it
     * after 3,000 ms. Clearing earlier callbacks first means a new message gets a full three
     * seconds instead of being hidden by the previous timer.
     */
    fun showMessage(photo: String, name: String, message: String, code: String) {
        // 先清除消息，否则3秒后还是会执行隐藏操作
        handlemessage.removeCallbacksAndMessages(null)

        val serviceIntent =
            Intent(this, FloatingNotificationService::class.java)

        serviceIntent.putExtra("photo", photo)
        serviceIntent.putExtra("name", name)
        serviceIntent.putExtra("message", message)
        serviceIntent.putExtra("code", code)
        serviceIntent.putExtra("mycode", mycode)
        serviceIntent.putExtra("myphoto", myphoto)
        serviceIntent.putExtra("myname", myname)

        startService(serviceIntent)

        handlemessage.postDelayed({
            // 隐藏消息弹窗
            stopService(Intent(this, FloatingNotificationService::class.java))
        }, 1000 * 3.toLong())

    }

    /**
     * The view ids map to tab indexes in the same order as mFragments.
     */
    override fun widgetClick(v: View?) {

        when (v?.id) {
            R.id.lin_tab_main -> {
                setSelTab(0)
            }

            R.id.lin_bzk_near -> {
                setSelTab(1)
            }

            R.id.lin_hz_near -> {
                setSelTab(2)
            }

            R.id.lin_jf_near -> {
                setSelTab(3)
            }

            R.id.lin_tab_mine -> {
                setSelTab(4)
            }

        }
    }

    /**
     * Releases the map helper, closes the socket, stops the reconnect loop and the empty runnable,
     * and unregisters from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()

        aMapHelper?.onDestroy()

        WebSocketManager.getInstance().disconnect()

        handle.removeCallbacksAndMessages(null)

        EventBus.getDefault().unregister(this)
    }

    /**
     * When the "aurora" switch is "1", data-collection consent is granted before JPush starts, and
     * the registration ID is saved in NetworkUtil. Any other value leaves push uninitialised.
     */
    fun loadPushSwitch() {
        viewModel!!.viewModelScope.launch {
            val repss = viewModel!!.getSysKeyValue("aurora")
            if (repss.code == 0) {
                val data = repss.data
                data?.let {
                    if ("1" == it) {

                        JCollectionAuth.setAuth(
                            getApplicationContext(),
                            true
                        )

                        JPushInterface.init(getApplicationContext())
                        NetworkUtil.registrationID = JPushInterface.getRegistrationID(getMContext())

                        Log.i("test55", "registrationID=" + NetworkUtil.registrationID)
                    }
                }
            }
        }
    }

    /**
     * 切换页面
     */
    fun setSelTab(position: Int) {

        // Every tab is reset to white text and its normal icon. Only the selected tab's icon then
        // changes, and the text colour stays the same for all tabs.
        viewBinding.tvMain.setTextColor(
            ContextCompat.getColor(
                getMContext()!!,
                com.pk.im.R.color._ffffff
            )
        );
        viewBinding.imgMain.setImageResource(R.drawable.ic_sy_main)

        viewBinding.tvBzk.setTextColor(
            ContextCompat.getColor(
                getMContext()!!,
                com.pk.im.R.color._ffffff
            )
        );
        viewBinding.imgBzk.setImageResource(R.drawable.ic_sy_bzk)

        viewBinding.tvHz.setTextColor(
            ContextCompat.getColor(
                getMContext()!!,
                com.pk.im.R.color._ffffff
            )
        );
        viewBinding.imgHz.setImageResource(R.drawable.ic_sy_hz)

        viewBinding.tvJf.setTextColor(
            ContextCompat.getColor(
                getMContext()!!,
                com.pk.im.R.color._ffffff
            )
        );
        viewBinding.imgJf.setImageResource(R.drawable.ic_sy_jf)

        viewBinding.tvMy.setTextColor(
            ContextCompat.getColor(
                getMContext()!!,
                com.pk.im.R.color._ffffff
            )
        );
        viewBinding.imgMine.setImageResource(R.drawable.ic_sy_mine)

        when (position) {
            0 -> {
                viewBinding.imgMain.setImageResource(R.drawable.ic_sy_main_sel)
            }

            1 -> {
                viewBinding.imgBzk.setImageResource(R.drawable.ic_sy_bzk_sel)
            }

            2 -> {
                viewBinding.imgHz.setImageResource(R.drawable.ic_sy_hz_sel)
            }

            3 -> {
                viewBinding.imgJf.setImageResource(R.drawable.ic_sy_jf_sel)
            }

            4 -> {
                viewBinding.imgMine.setImageResource(R.drawable.ic_sy_mine_sel)
            }
        }

        // Shows the chosen root and hides the current one. A position outside 0 to 4 overruns the
        // five-slot array and throws.
        showHideFragment(mFragments[position])

        // A tab switch also refreshes the unread badges.
        getNoticeNums()
    }

    /**
     * Notification routing fields filled by initParms or onNewIntent and used in doBusiness; all
     * default to empty strings.
     */
    var msgType: String = ""
    var orderCode: String = ""
    var userCode: String = ""
    var userName: String = ""
    var userHeader: String = ""
    var gcode: String = ""
    var title: String = ""

    /**
     * Reads the launch bundle. Missing keys give 0 for pos and empty strings for the rest, and a
     * null bundle leaves all defaults unchanged.
     */
    override fun initParms(parms: Bundle?) {

        parms?.run {
            pos = getInt("pos", 0)
            msgType = getString("msgType", "")
            orderCode = getString("orderCode", "")
            userCode = getString("userCode", "")
            userName = getString("userName", "")
            userHeader = getString("userHeader", "")
            gcode = getString("gcode", "")
            title = getString("title", "")
        }
    }

}
