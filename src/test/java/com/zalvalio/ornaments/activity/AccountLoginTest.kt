package com.zalvalio.ornaments.activity

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.MemberScreens.posted
import com.zalvalio.ornaments.douyinapi.DouYinEntryActivity
import com.zalvalio.ornaments.event.InfoEvent
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The ways in from the login screen — third-party hand-offs, password, register, bind phone, reset. */
@RunWith(RobolectricTestRunner::class)
class AccountLoginTest {
    @get:Rule
    val app = AppRule()

    private fun loginScreen(): LoginPhoneAct = app.start(LoginPhoneAct::class.java).also {
        it.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
    }

    private fun logged(tag: String, line: String): Boolean = ShadowLog.getLogsForTag(tag).any { it.msg == line }

    /** Sends the SMS code from [act]'s code button (its countdown starts once the server sent it); answers the code. */
    private fun sendCode(act: android.app.Activity, phone: String): String {
        act.tap(R.id.tv_yzm)
        app.runUntil { !act.findViewById<TextView>(R.id.tv_yzm)!!.isEnabled }
        return app.smsCode(phone)
    }

    private fun mobileOf(token: String) =
        app.call("api/frame/scFrameUserVip/personalInfo", token = token).asJsonObject["userMobile"].asString

    /** WeChat login hands off to WeChat, which this device lacks. */
    @Test
    fun weChatLoginAnswersNotInstalled() {
        loginScreen().tap(R.id.lin_wx)
        app.awaitToast("您的设备未安装微信客户端")
        assertEquals("", HttpUtils.TOKEN)
    }

    /** QQ login hands off to QQ; its "not installed" answer reaches the app's login listener. */
    @Test
    fun qqLoginGetsTheNotInstalledAnswer() {
        loginScreen().tap(R.id.lin_qq)
        app.runUntil { logged("test20", "qq=QQ未安装") }
        assertTrue(logged("test20", "qq=QQ未安装"))
        assertEquals("", HttpUtils.TOKEN)
    }

    /** The Douyin request names the app's entry screen; the user Douyin hands back goes to the server's Douyin login. */
    @Test
    fun douyinLoginAsksForTheUserAndPostsWhatComesBack() {
        loginScreen().tap(R.id.lin_Tiktok)
        val entry = "callerLocalEntry=" + DouYinEntryActivity::class.java.canonicalName
        app.runUntil { logged("test20", entry) }
        assertTrue(logged("test20", entry))

        EventBus.getDefault().post(InfoEvent("{\"data\":{\"nickname\":\"抖友\",\"open_id\":\"dy-open-1\"," +
            "\"avatar\":\"https://p.example/a.jpg\",\"union_id\":\"dy-union-1\"}}"))
        app.runUntil { app.posted("api/thirdParty/tiktok/login").isNotEmpty() }
        val body = app.posted("api/thirdParty/tiktok/login").last()
        for (field in listOf("\"openid\":\"dy-open-1\"", "\"unionId\":\"dy-union-1\"", "\"userHeader\":\"https://p.example/a.jpg\"")) {
            assertTrue(body, body.contains(field))
        }
        assertEquals("the stand-in has no third-party login", "", HttpUtils.TOKEN)
    }

    /** Password login from the SMS login screen's link. */
    @Test
    fun passwordLogin() {
        val (token, _) = app.user("13800000041")
        app.call("api/frame/scFrameUserVip/modPsw2", "{\"oldPsw\":\"\",\"viewPsw\":\"pass1234\"}", token)
        val phoneLogin = loginScreen()
        phoneLogin.tap(R.id.tv_into_password)
        val act = app.follow(phoneLogin, LoginAct::class.java)
        act.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        act.type(R.id.ed_name, "13800000041")
        act.tap(R.id.tv_login)
        assertEquals("请输入密码", app.toast())
        act.type(R.id.ed_password, "pass0000")
        act.tap(R.id.tv_login)
        app.awaitToast("账号或密码错误")

        act.type(R.id.ed_password, "pass1234")
        act.tap(R.id.tv_login)
        app.runUntil { act.isFinishing }
        assertEquals("13800000041", mobileOf(HttpUtils.TOKEN))
    }

    /** Registering from the SMS login screen's link; the new account then logs in with its password. */
    @Test
    fun registerAnAccount() {
        val phoneLogin = loginScreen()
        phoneLogin.tap(R.id.tv_register)
        val act = app.follow(phoneLogin, RegisterAct::class.java)
        act.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        act.type(R.id.ed_phoneNumber, "13800000131")
        act.tap(R.id.tv_register)
        assertEquals("请输入账号", app.toast())
        act.type(R.id.ed_username, "藏友注册")
        act.type(R.id.ed_verifyCode, sendCode(act, "13800000131"))
        act.type(R.id.ed_password, "reg12345")
        act.tap(R.id.tv_register)
        app.runUntil { act.isFinishing }
        val token = app.call("api/user/login", "{\"viewName\":\"藏友注册\",\"viewPsw\":\"reg12345\"}").asJsonObject["token"].asString
        assertEquals("13800000131", mobileOf(token))
    }

    /** Binding a phone after a third-party login that came back without a token posts that identity with the phone. */
    @Test
    fun bindPhonePostsTheThirdPartyIdentity() {
        // What LoginPhoneAct hands on when the server's Douyin login answers no token.
        val identity = Bundle().apply {
            putInt("state", 3)
            putString("openId", "dy-open-2")
            putString("nickname", "抖友")
            putString("headimgurl", "https://p.example/b.jpg")
            putString("unionId", "dy-union-2")
            putString("auth", "auth-2")
        }
        val act = app.start(CheckPhoneAct::class.java, Intent().putExtras(identity))
        act.tap(R.id.tv_sure)
        assertEquals("请输入手机号", app.toast())
        act.type(R.id.ed_phone, "13800000061")
        act.type(R.id.ed_yzm, sendCode(act, "13800000061"))
        act.tap(R.id.tv_sure)
        app.runUntil { app.posted("api/thirdParty/bind").isNotEmpty() }
        val body = app.posted("api/thirdParty/bind").last()
        for (field in listOf("\"phoneNumber\":\"13800000061\"", "\"openId\":\"dy-open-2\"", "\"unionId\":\"dy-union-2\"",
                "\"auth\":\"auth-2\"", "\"state\":3")) {
            assertTrue(body, body.contains(field))
        }
        app.awaitToast("stand-in: third-party login is not available")
        assertFalse(act.isFinishing)
    }

    /** A forgotten password is reset with the SMS code from the password login screen; the account then logs in with it. */
    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        app.user("13800000051")
        val phoneLogin = loginScreen()
        phoneLogin.tap(R.id.tv_into_password)
        val login = app.follow(phoneLogin, LoginAct::class.java)
        login.tap(R.id.tv_forget_password)
        val act = app.follow(login, ForgetPasswordAct::class.java)
        act.type(R.id.ed_phone, "13800000051")
        act.type(R.id.ed_yzm, sendCode(act, "13800000051"))
        act.type(R.id.ed_password, "reset123")
        act.type(R.id.ed_password1, "reset124")
        act.tap(R.id.tv_sure)
        assertEquals("两次密码不一致", app.toast())

        act.type(R.id.ed_password1, "reset123")
        act.tap(R.id.tv_sure)
        app.runUntil { act.isFinishing }
        val token = app.call("api/user/login", "{\"viewName\":\"13800000051\",\"viewPsw\":\"reset123\"}").asJsonObject["token"].asString
        assertEquals("13800000051", mobileOf(token))
    }
}
