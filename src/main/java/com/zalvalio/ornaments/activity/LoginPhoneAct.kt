/*
 * Runs the phone-and-SMS-code sign-in screen and the QQ, WeChat and Douyin sign-ins, with Weibo
 * and Alipay helpers alongside, all gated on the agreement checkbox. Clicks go through
 * widgetClick. Each third-party branch first makes sure a push registration ID is stored in
 * NetworkUtil, waiting up to ten seconds, then sets the shared companion `state` to tag the
 * platform and starts that SDK's authorization. Results return along separate paths:
 * onActivityResult for QQ and Weibo, onNewIntent plus the MyHandler message chain for WeChat, an
 * EventBus InfoEvent for Douyin, and the Alipay callback. A successful login clears SharePrefUtil
 * and HttpUtils, stores the returned token and finishes; myhandler drives the resend countdown on
 * the code button.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil
import com.alipay.sdk.app.OpenAuthTask
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.google.gson.Gson
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActLoginPhoneBinding
import com.zalvalio.ornaments.douyinapi.DouYinEntryActivity
import com.zalvalio.ornaments.entity.LoginByPhoneBody
import com.zalvalio.ornaments.entity.OpenIdEntity
import com.zalvalio.ornaments.entity.QQEntity
import com.zalvalio.ornaments.entity.QQInfo
import com.zalvalio.ornaments.entity.TiktokloginBody
import com.zalvalio.ornaments.entity.UserinfoEntity
import com.zalvalio.ornaments.entity.WechatloginBody
import com.zalvalio.ornaments.event.InfoEvent
import com.zalvalio.ornaments.http.Constant
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.span.MyClickSpan
import com.zalvalio.ornaments.utils.NetworkUtil
import com.zalvalio.ornaments.viewmodel.LoginPhoneViewModel
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * 手机验证码页面
 */
class LoginPhoneAct : BaseFullscreenVMActivity<LoginPhoneViewModel, ActLoginPhoneBinding>() {
    /**
     * Takes no launch parameters; the bundle is ignored.
     */
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Central click dispatcher for every listener set in doBusiness, keyed on the clicked view's
     * id; a null view matches no branch and does nothing.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            //qq登录
            R.id.lin_qq -> {
                // The agreement checkbox must be ticked before any login or code request; every
                // branch repeats this check and returns before doing any work.
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }

                // Runs in the view model's scope so the wait below can suspend without blocking
                // the UI; when no registration ID is cached yet, push collection is authorized and
                // the push SDK initialised so that one can be issued.
                viewModel.viewModelScope.launch {
                    if (TextUtils.isEmpty(NetworkUtil.registrationID)) {
                        JCollectionAuth.setAuth(applicationContext, true);
                        JPushInterface.init(applicationContext);
                    }
                    val registrationID = JPushInterface.getRegistrationID(mContext)
                    if (!TextUtils.isEmpty(registrationID)) {
                        NetworkUtil.registrationID = registrationID
                    } else {
                        showProgress()
                        // withTimeoutOrNull caps the wait at 10000 ms; on timeout it returns null,
                        // the dialog is still dismissed and QQ login goes ahead with whatever ID
                        // NetworkUtil holds.
                        withTimeoutOrNull(10000L) {
                            waitRegistrationIdForQq()
                        }
                        dismissProgress()
                    }
                    // state 2 marks QQ; onActivityResult sends any state other than 5 to the
                    // Tencent SDK, so this result reaches loginListener.
                    state = 2
                    LoginQQ()
                }
            }
            //微信登录
            R.id.lin_wx -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }

                viewModel.viewModelScope.launch {
                    if (TextUtils.isEmpty(NetworkUtil.registrationID)) {
                        JCollectionAuth.setAuth(applicationContext, true);
                        JPushInterface.init(applicationContext);
                    }
                    val registrationID = JPushInterface.getRegistrationID(mContext)
                    if (!TextUtils.isEmpty(registrationID)) {
                        NetworkUtil.registrationID = registrationID
                    } else {
                        showProgress()
                        withTimeoutOrNull(10000L) {
                            waitRegistrationIdForWx()
                        }
                        dismissProgress()
                    }
                    // state 1 marks WeChat; the authorization result then comes back through
                    // onNewIntent rather than onActivityResult.
                    state = 1
                    //发起微信授权登录
                    regToWx()
                }
            }

            R.id.lin_Tiktok -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }

                viewModel.viewModelScope.launch {
                    if (TextUtils.isEmpty(NetworkUtil.registrationID)) {
                        JCollectionAuth.setAuth(applicationContext, true);
                        JPushInterface.init(applicationContext);
                    }
                    val registrationID = JPushInterface.getRegistrationID(mContext)
                    if (!TextUtils.isEmpty(registrationID)) {
                        NetworkUtil.registrationID = registrationID
                    } else {
                        showProgress()
                        withTimeoutOrNull(10000L) {
                            waitRegistrationIdForDouYin()
                        }
                        dismissProgress()
                    }
                    // state 3 marks Douyin; event() later forwards this value to CheckPhoneAct
                    // when the server returns no token.
                    state = 3
                    LoginDouYin()
                }
            }
            //登录
            R.id.tv_login -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }

                val phone: String = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }

                val yzm: String = viewBinding.edYzm.text.toString()
                if (TextUtils.isEmpty(yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }

                viewModel.viewModelScope.launch {
                    if (TextUtils.isEmpty(NetworkUtil.registrationID)) {
                        JCollectionAuth.setAuth(applicationContext, true);
                        JPushInterface.init(applicationContext);
                    }
                    // Unlike the third-party branches, the progress dialog goes up before the ID
                    // lookup and stays up through the login request, so it covers both waits.
                    showProgress()
                    val registrationID = JPushInterface.getRegistrationID(mContext)
                    if (!TextUtils.isEmpty(registrationID)) {
                        NetworkUtil.registrationID = registrationID
                    } else {
                        withTimeoutOrNull(10000L) {
                            waitRegistrationIdForPhoneLogin()
                        }
                    }
                    val loginByPhoneBody: LoginByPhoneBody = LoginByPhoneBody()
                    loginByPhoneBody.phoneNumber = phone
                    loginByPhoneBody.verifyCode = yzm
                    loginByPhoneBody.password = yzm
                    val loginByPhone = viewModel.loginByPhone(loginByPhoneBody)
                    dismissProgress()
                    // Code 0 means success: the server message is shown, stored prefs and
                    // HttpUtils state are wiped so nothing from a previous account survives, and
                    // the token is saved only if the response carries a non-empty one; the screen
                    // finishes either way.
                    if (loginByPhone.code == 0) {
                        toast(loginByPhone.msg)
                        SharePrefUtil.clear(mContext)
                        HttpUtils.clear()
                        if (loginByPhone.data != null && !TextUtils.isEmpty(loginByPhone.data!!.token)) {
                            HttpUtils.setTOKEN(loginByPhone.data!!.token)
                        }
                        finish()
                    } else {
                        showToast(1, loginByPhone.msg)
                    }

                }
            }
            //密码登录
            R.id.tv_into_password -> {

                // Password login replaces this screen, while register below opens on top of it, so
                // going back from registration returns here.
                _startActivity(LoginAct::class.java)
                finish()
            }
            //注册
            R.id.tv_register -> {

                _startActivity(RegisterAct::class.java)
            }

            R.id.lin_left -> {

                finish()
            }
            //点击获取验证码
            R.id.tv_yzm -> {
                if (!viewBinding.checkbox.isChecked) {
                    toasterr("请先勾选协议")
                    return
                }

                // The phone number is only checked for being non-empty before the SMS request is
                // sent.
                val phone: String = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                viewModel.viewModelScope.launch {
                    showProgress()
                    val smsSendByAli = viewModel.smsSendByAli(phone)
                    dismissProgress()
                    // The countdown starts only after the server reports code 0, so a failed send
                    // leaves the button enabled for another try.
                    if (smsSendByAli.code == 0) {
                        sendYzm()
                    } else {
                        showToast(1, smsSendByAli.msg)
                    }
                }
            }
        }
    }

    /**
     * One-time screen setup: title styling, SDK preparation, EventBus registration, click
     * listeners, the agreement text and the server switch for push collection.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "手机验证登录"
        viewBinding.top.title.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._ffffff))

        // Resets the shared NetworkUtil.LoginID to 0 each time this screen is set up.
        NetworkUtil.LoginID = 0

        if (mWBAPI == null) {
            mWBAPI = WBAPIFactory.createWBAPI(this)
        }
        // Tells the QQ SDK that permission has been granted before any Tencent call is made.
        Tencent.setIsPermissionGranted(true)
        //获取了权限了
        EventBus.getDefault().register(this)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.tvIntoPassword.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.linWx.setOnClickListener(this)
        viewBinding.linTiktok.setOnClickListener(this)
        viewBinding.linQq.setOnClickListener(this)

        // The agreement text is built before getSysKeyValue, which may start push collection
        // asynchronously.
        setAgreement()
        getSysKeyValue()
    }


    companion object {
        @JvmField
        var state = 0
        private var user_openId: String? = null
        var openId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var scope: String? = null
    }


    private var api: IWXAPI? = null
    var mTencent: Tencent? = null
    private var mWBAPI: IWBAPI? = null
    /**
     * Receives the QQ login result; BaseUiListener only calls doComplete for a non-empty JSON
     * response.
     */
    var loginListener: IUiListener = object : BaseUiListener() {

        override fun doComplete(values: JSONObject) {
            super.doComplete(values)

            // The QQ response supplies the access token and openid, which are put into the
            // get_user_info request URL.
            val entity = Gson().fromJson(values.toString(), QQEntity::class.java)
            val url =
                "https://graph.qq.com/user/get_user_info?access_token=${entity.access_token}&oauth_consumer_key=YOUR_QQ_APP_ID&openid=${entity.openid}"
            // mTencent.request is run on the disk-IO executor, and the result is handed back to
            // the main thread before the view model is touched; the openid fills both the openid
            // and unionId of the login body.
            MyApplication.instance.mAppExecutors!!.diskIO().execute(Runnable {
                val requestMsg: JSONObject = try {
                    mTencent!!.request(url, null, "GET")
                } catch (e: Exception) {
                    Log.i("test20", "qq=" + e.message)
                    MyApplication.instance.mAppExecutors!!.mainThread().execute(Runnable {
                        toasterr("QQ登录失败")
                    })
                    return@Runnable
                }
                MyApplication.instance.mAppExecutors!!.mainThread().execute(Runnable {
                    val userinfo = Gson().fromJson(requestMsg.toString(), QQInfo::class.java)
                    val wechatloginBody = WechatloginBody()
                    wechatloginBody.userHeader = userinfo.figureurl_qq_1
                    wechatloginBody.unionId = entity.openid
                    wechatloginBody.openid = entity.openid
                    viewModel.viewModelScope.launch {
                        loginWithQq(this@LoginPhoneAct, wechatloginBody, userinfo)
                    }
                })
            })


        }

        override fun onError(e: UiError?) {
            Log.i("test20", "qq=" + e?.errorMessage)
            super.onError(e)
        }

        override fun onWarning(warning: Int) {
            super.onWarning(warning)
        }

    }

    /**
     * Set only when the server's "aurora" key reports "1" in either data or msg; getRegistrationID
     * does nothing while it is false.
     */
    var aurora = false

    /**
     * Asks the server whether push collection is on; when it is, authorizes and initialises the
     * push SDK, then reads the registration ID. A null result or a non-zero code leaves push off.
     */
    fun getSysKeyValue() {
        viewModel.viewModelScope.launch {
            val sysKeyValue = viewModel.getSysKeyValue("aurora")
            if (sysKeyValue != null && sysKeyValue.code == 0) {
                if ("1" == sysKeyValue.data || "1" == sysKeyValue.msg) {
                    aurora = true
                    JCollectionAuth.setAuth(applicationContext, true);
                    JPushInterface.init(applicationContext);
                    getRegistrationID()
                }
            }
        }
    }


    fun getRegistrationID() {
        if (!aurora) {
            return
        }
        viewModel.viewModelScope.launch {
            // The 200 ms delay gives the freshly initialised push SDK a moment before the ID is
            // read; the stored value can still be empty, which the login branches handle by
            // waiting again.
            delay(200)
            NetworkUtil.registrationID = JPushInterface.getRegistrationID(mContext)
            Log.i("test55", "registrationID=" + NetworkUtil.registrationID)
        }
    }


    /**
     * Creates the Weibo API only if doBusiness has not already done so.
     */
    private fun initSdk() {
        if (mWBAPI == null) {
            mWBAPI = WBAPIFactory.createWBAPI(this)
        }

    }

    /**
     * Starts Weibo client authorization; when state is 5, onActivityResult forwards the result
     * here through authorizeCallback.
     */
    fun loginWb() {
        mWBAPI!!.authorizeClient(this, object : WbAuthListener {

            override fun onComplete(token: Oauth2AccessToken) {
                // A token without a uid is rejected before any server call; otherwise loginWbUser
                // runs on the main dispatcher.
                if (TextUtils.isEmpty(token.uid)) {
                    toasterr("uid获取失败失败")
                    return
                }
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    loginWbUser(token, this@LoginPhoneAct)
                }

            }

            override fun onError(error: com.sina.weibo.sdk.common.UiError) {
                toasterr("请安装微博客户端")
            }

            override fun onCancel() {
                toasterr("微博授权取消")

            }
        })
    }

    fun loginZFB() {
        openAuthScheme()
    }

    /**
     * Runs an Alipay account-auth task with the auth URL; the callback logs the result code,
     * message and data, then passes the bundle's auth_code to loginZfbAuth on the main dispatcher.
     */
    fun openAuthScheme() {
        val appID = "YOUR_ALIPAY_APP_ID"
        val params: MutableMap<String, String> = HashMap()
        params["url"] =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init"
        val activityWeakReference = WeakReference(this)
        val task = OpenAuthTask(this)
        val callback = OpenAuthTask.Callback { i, s, bundle ->
            val result =
                String.format(
                    "结果码: %s\n结果信息: %s\n结果数据: %s", i, s, bundleToString(
                        bundle
                    )
                )
            Log.i("test20", result)

            // The bundle is dereferenced with !!, so a null bundle throws here; a missing key
            // yields the empty-string default.
            val authCode = bundle!!.getString("auth_code", "")
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                loginZfbAuth(this@LoginPhoneAct, authCode)
            }
        }
        val deliver = true
        task.execute(appID, OpenAuthTask.BizType.AccountAuth, params, callback, deliver)
    }

    /**
     * Flattens a bundle into one "key=>value" line per key, e.g. a bundle holding auth_code "abc"
     * becomes "auth_code=>abc\n"; a null bundle gives the text "null".
     */
    private fun bundleToString(bundle: Bundle?): String? {
        if (bundle == null) {
            return "null"
        }
        val sb = StringBuilder()
        for (key in bundle.keySet()) {
            sb.append(key).append("=>").append(bundle[key])
                .append("\n")
        }
        return sb.toString()
    }


    /**
     * Lazily creates the Tencent instance with the app ID and the app's file-provider authority,
     * then starts QQ login with loginListener when there is no valid session.
     */
    private fun LoginQQ() {
        if (mTencent == null) {
            mTencent = Tencent.createInstance(
                "YOUR_QQ_APP_ID",
                applicationContext,
                "com.zalvalio.ornaments.fileprovider"
            )
        }

        Log.i("test15", "qq=YOUR_QQ_APP_ID")

        if (!mTencent!!.isSessionValid) {
            mTencent!!.login(this, "Scope", loginListener)
        } else {
            mTencent!!.logout(this)
            mTencent!!.login(this, "Scope", loginListener)
        }
    }

    /**
     * Base QQ listener that drops empty responses and hands non-empty ones to doComplete; the
     * response must be a JSONObject, since the cast throws otherwise.
     */
    open class BaseUiListener : DefaultUiListener() {
        override fun onError(e: UiError?) {
            super.onError(e)
        }

        override fun onComplete(response: Any) {
            val jsonObject = response as JSONObject
            if (jsonObject.length() == 0) {
                return
            }
            doComplete(jsonObject)
        }

        override fun onCancel() {
            super.onCancel()

        }

        override fun onWarning(warning: Int) {
            super.onWarning(warning)
        }


        /**
         * No-op hook; loginListener overrides it to carry on the login.
         */
        protected open fun doComplete(values: JSONObject) {


        }


    }

    /**
     * Routes results by the shared state: 5 goes to the Weibo SDK, every other value to the
     * Tencent SDK with loginListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (state == 5) {
            Log.i("test25", "onActivityResult")
            mWBAPI!!.authorizeCallback(this, requestCode, resultCode, data)
        } else {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
    }


    /**
     * Creates and registers the WeChat API only once per activity, stops with a toast if WeChat is
     * not installed, and otherwise sends a SendAuth request with the listed scopes and state
     * "none".
     */
    private fun regToWx() {
        if (api == null) {
            val APP_ID = "YOUR_WECHAT_APP_ID"
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            api = WXAPIFactory.createWXAPI(this, APP_ID, false)
            // 将应用的appId注册到微信
            api!!.registerApp(APP_ID)
        }


        if (!api!!.isWXAppInstalled) {
            toast("您的设备未安装微信客户端")
            return
        }
        // send oauth request
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
        req.state = "none"
        api!!.sendReq(req)
    }

    /**
     * Stores the token extras in the companion so MyHandler can read them, then, if an openId came
     * in, shows progress and sends a token check to sns/auth whose result arrives as message 2.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent
        user_openId = intent!!.getStringExtra("openId")
        openId = user_openId
        accessToken = intent.getStringExtra("accessToken")
        refreshToken = intent.getStringExtra("refreshToken")
        scope = intent.getStringExtra("scope")
        Log.i("test20", "user_openId=" + user_openId)
        if (!TextUtils.isEmpty(user_openId)) {
            showProgress()
            // A new MyHandler is made for each incoming intent, and each keeps only a weak
            // reference to this activity.
            handler = MyHandler(this)
            var urlStr = String.format(
                "https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s", accessToken,
                openId
            )

            NetworkUtil.sendWxAPI(handler, urlStr, 2)

        }

    }

    private var handler: MyHandler? = null

    /**
     * Runs the WeChat message chain: 2 checks the token and goes to 4 if errcode is 0, or to 3 to
     * refresh it otherwise; 3 stores the refreshed tokens and goes to 4; 4 parses the user info
     * and calls handleOpenId. The weak reference keeps queued messages from holding the activity
     * alive.
     */
    class MyHandler(activity: LoginPhoneAct) : Handler() {
        val activityRef: WeakReference<LoginPhoneAct> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                2 -> {
                    try {
                        var json = msg.data.getString("result")
                        var authJson = JSONObject(json)
                        var ret = 0
                        // A response without errcode throws JSONException, which is caught below
                        // and ends the chain with no further request.
                        ret = authJson.getInt("errcode")
                        if (ret == 0) {
                            val urlStr: String = String.format(
                                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                accessToken,
                                openId
                            )
                            NetworkUtil.sendWxAPI(this, urlStr, 4)
                        } else {
                            val urlStr: String = String.format(
                                "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
                                "YOUR_WECHAT_APP_ID", refreshToken
                            )
                            NetworkUtil.sendWxAPI(this, urlStr, 3)
                        }
                    } catch (e: JSONException) {
                        activityRef.get()?.dismissProgress()
                        activityRef.get()?.toasterr("微信登录失败")
                    }
                }
                //刷新Token值
                3 -> {
                    // Overwrites the shared companion tokens with the refreshed values, so later
                    // requests use them.
                    try {
                        val json = msg.data.getString("result")
                        val dataJson = JSONObject(json)
                        openId = dataJson.getString("openid")
                        accessToken = dataJson.getString("access_token")
                        refreshToken = dataJson.getString("refresh_token")
                        scope = dataJson.getString("scope")
                        val urlStr = String.format(
                            "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                            accessToken, openId
                        )
                        NetworkUtil.sendWxAPI(this@MyHandler, urlStr, 4)
                    } catch (e: JSONException) {
                        activityRef.get()?.dismissProgress()
                        activityRef.get()?.toasterr("微信登录失败")
                    }
                }
                //获取用户个人信息（UnionID机制）
                4 -> {
                    try {
                        val json = msg.data.getString("result")
                        val entity = Gson().fromJson(json, OpenIdEntity::class.java)
                        Log.i("test20", "str=" + json)
                        Log.i("test20", "nickname=" + entity.nickname)
                        // get()!! throws if the activity has already been collected; otherwise
                        // handleOpenId runs on the main dispatcher in the activity's view model
                        // scope.
                        val act = activityRef.get()!!
                        act.viewModel.viewModelScope.launch(Dispatchers.Main) {
                            handleOpenId(entity, this@MyHandler)
                        }

                    } catch (e: Exception) {
                        activityRef.get()?.dismissProgress()
                        activityRef.get()?.toasterr("微信登录失败")
                    }
                }
                // Decodes the "imgdata" bytes into a bitmap when present, and leaves it null
                // otherwise.
                5 -> {
                    val bt = msg.data.getByteArray("imgdata");
                    val bitmap = if (bt != null) {
                        BitmapFactory.decodeByteArray(
                            bt, 0,
                            bt.size
                        )
                    } else {
                        null
                    }
                }
                else -> {
                }
            }
        }

    }

    var nickname = ""
    var head_portrait: String? = null


    /**
     * Asks Douyin for the user_info scope and names DouYinEntryActivity as the entry the SDK
     * returns the response to; the user data then arrives here as an InfoEvent.
     */
    private fun LoginDouYin() {
        val api: DouYinOpenApi = DouYinOpenApiFactory.create(this)
        val request = Authorization.Request()
        request.scope = "user_info"
        val callerLocalEntry = DouYinEntryActivity::class.java.canonicalName
        Log.i("test20", "callerLocalEntry=$callerLocalEntry")
        request.callerLocalEntry = callerLocalEntry
        api.authorize(request)
    }

    /**
     * Handles the Douyin user JSON: logs in on the server, and if the response has no token, opens
     * CheckPhoneAct with the identity fields, state and auth for phone binding; with a token it
     * resets stored state, saves it and finishes. A non-zero code only dismisses the dialog.
     */
    @Subscribe
    fun event(event: InfoEvent) {
        val entity = Gson().fromJson(event.info, UserinfoEntity::class.java)
        Log.i("test20", "a=" + entity.data.nickname)
        viewModel.viewModelScope.launch {
            showProgress()
            val tiktokloginBody = TiktokloginBody()
            tiktokloginBody.openid = entity.data.open_id
            tiktokloginBody.userHeader = entity.data.avatar
            tiktokloginBody.unionId = entity.data.union_id
            val tiktoklogin = viewModel.tiktoklogin(tiktokloginBody)

            dismissProgress()
            if (tiktoklogin.code == 0) {
                if (TextUtils.isEmpty(tiktoklogin.data!!.token)) {
                    val bundle = Bundle()
                    bundle.putInt("state", state)
                    bundle.putString("openId", entity.data.open_id)
                    bundle.putString("nickname", entity.data.nickname)
                    bundle.putString("headimgurl", entity.data.avatar)
                    bundle.putString("unionId", entity.data.union_id)
                    bundle.putString("auth", tiktoklogin.data!!.auth)
                    startActivity(CheckPhoneAct::class.java, bundle)
                } else {
                    if (!TextUtils.isEmpty(tiktoklogin.data!!.token)) {
                        SharePrefUtil.clear(mContext)
                        HttpUtils.clear()
                        HttpUtils.setTOKEN(tiktoklogin.data!!.token)
                        finish()
                    }
                }

            }

        }


    }

    /**
     * Builds the agreement line with two clickable spans, each opening WebViewAct1 with its own
     * document key and an empty title.
     */
    fun setAgreement() {


        val agreementText: SpannableStringBuilder = SpannableStringBuilder()
        agreementText.append("我已阅读并同意 《用户隐私政策》及《用户服务协议》")

        val span1: MyClickSpan = object : MyClickSpan(
            mContext,
            ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._51D41B), false
        ) {
            override fun onClick(widget: View) {
                val bundle: Bundle = Bundle()
                bundle.putString(
                    "url",
                    "5a34af65396011f1b02200163e1cabe5"
                )
                bundle.putString(
                    "title",
                    ""
                )
                startActivity(WebViewAct1::class.java, bundle)
            }
        }


        val span2: MyClickSpan = object : MyClickSpan(
            mContext,
            ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._51D41B), false
        ) {
            override fun onClick(widget: View) {
                val bundle: Bundle = Bundle()
                bundle.putString(
                    "url",
                    "cf21669d39fd11f1b02200163e1cabe5"
                )
                bundle.putString(
                    "title",
                    ""
                )
                startActivity(WebViewAct1::class.java, bundle)
            }
        }

        // Offsets follow the fixed text: 0-6 are the seven leading characters, 7 is the space,
        // 8-15 are the first bracketed title, so span 7..16 covers the space and the first title,
        // 16 is the joining character, and 17 to the length of 25 covers the second title.
        agreementText.setSpan(span1, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(span2, 17, agreementText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight hides the tap flash, and LinkMovementMethod is needed for the
        // spans to receive clicks at all.
        viewBinding.tvYs.setHighlightColor(Color.TRANSPARENT)
        viewBinding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvYs.text = agreementText

    }

    /**
     * Countdown handler: arg1 carries the seconds left; above 0 it shows them, keeps the button
     * disabled and reposts itself with arg1 - 1 after one second, and at 0 it restores the label,
     * colour and enabled state. With a total of 3 it shows 3s, 2s and 1s, then resets.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val currentTimeSec = msg.arg1
                if (currentTimeSec <= 0) {
                    viewBinding.tvYzm.setText("发送验证码")
                    viewBinding.tvYzm.isEnabled = true
                    viewBinding.tvYzm.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._51D41B))
                } else {
                    viewBinding.tvYzm.setText("${currentTimeSec}s 后重新获取")
                    viewBinding.tvYzm.isEnabled = false
                    val nextTick = Message.obtain()
                    nextTick.what = Constant.COUNTDOWN_TIME_CODE
                    nextTick.arg1 = currentTimeSec - 1
                    sendMessageDelayed(nextTick, 1000)
                }
            }
        }
    }

    /**
     * Removes any pending countdown messages first, so repeated sends never run two countdowns;
     * the button is disabled and greyed at once, and the first tick comes after one second.
     */
    fun sendYzm() {
        if (myhandler != null) {
            myhandler?.removeCallbacksAndMessages(null)
        }
        val msg = Message.obtain()
        msg.what = Constant.COUNTDOWN_TIME_CODE
        msg.arg1 = Constant.total_time
        myhandler?.sendMessageDelayed(msg, 1000);
        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._999999))
    }

    /**
     * Unregisters from EventBus and drops queued countdown messages so nothing updates the views
     * after the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        myhandler?.removeCallbacksAndMessages(null)
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Only ACTION_DOWN is checked, and the event is always passed to super so taps still reach
        // their views.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否需要隐藏软键盘
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the focused EditText's bounds in window coordinates, using
        // strict inequalities so a touch on the edge counts as outside. A field at left 40, top
        // 300, 600 by 120 keeps the keyboard for a touch at (100, 350) and hides it at (100, 450),
        // past the bottom of 420; a non-EditText focus never hides.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null window token is skipped; HIDE_NOT_ALWAYS leaves a keyboard that the user opened
        // explicitly in place.
        if (token != null) {
            val im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
