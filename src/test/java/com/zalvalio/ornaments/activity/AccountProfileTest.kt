package com.zalvalio.ornaments.activity

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.fragment.MineFragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The signed-in user's account — log out, cancel it, profile, avatar, phone, background, password. */
@RunWith(RobolectricTestRunner::class)
class AccountProfileTest {
    @get:Rule
    val app = AppRule()

    private val application get() = RuntimeEnvironment.getApplication()

    /** The Mine tab of a user logged in through the app, once it shows the account. */
    private fun mine(phone: String): Pair<MainAct, View> {
        // Logging in before MainAct starts means the tab loads with HttpUtils.TOKEN already set.
        app.login(phone)
        val main = app.mainTab(R.id.lin_tab_mine)
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        // Waits for the exit button's logged-in label, which logOutFromTheMineTab later compares
        // with the logged-out one.
        app.runUntil { mine.findViewById<TextView>(R.id.tv_exit)!!.text == "退出账号" }
        return main to mine
    }

    /** Mine tab → the profile screen. */
    private fun profile(phone: String): UpdateInfoAct {
        val (main, mine) = mine(phone)
        mine.findViewById<View>(R.id.layout_info)!!.performClick()
        // Waits for the name to load, so the edits that follow don't race the screen's first
        // request.
        return app.follow(main, UpdateInfoAct::class.java).also { info ->
            app.runUntil { info.findViewById<TextView>(R.id.tv_name)!!.text.isNotEmpty() }
        }
    }

    /** Mine tab → Settings. */
    private fun settings(phone: String): SettingAct {
        val (main, mine) = mine(phone)
        mine.findViewById<View>(R.id.layout_setting)!!.performClick()
        return app.follow(main, SettingAct::class.java).also { app.settle() }
    }

    private fun popup(): View = shadowOf(application).latestPopupWindow.contentView

    private fun <T : View> popupView(id: Int): T = popup().findViewById<T>(id)!!

    /**
     * The default token is read at each call, so me() follows whatever login or logout happened
     * last.
     */
    private fun me(token: String = HttpUtils.TOKEN): JsonObject = app.call("api/frame/scFrameUserVip/personalInfo", token = token).asJsonObject

    /** The picker's answer: [screen]'s confirm button, the photo sheet's album, then the picked file handed back; answers the file. */
    private fun pickPicture(screen: Activity, confirm: Int): File {
        // Permissions are granted before the tap, since the test expects the photo sheet to appear
        // at once.
        shadowOf(application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        freshPicker()
        screen.tap(confirm)
        popupView<View>(R.id.tv_photo).performClick()
        // The album's intent is only popped and checked, never launched.
        val picker = shadowOf(screen).nextStartedActivity
        assertEquals("the album opens", "com.luck.picture.lib.basic.PictureSelectorSupporterActivity", picker.component?.className)
        val file = File.createTempFile("picked", ".png")
        // The file gets a known drawable's bytes, so the uploaded picture can be compared byte for
        // byte.
        file.writeBytes(application.resources.openRawResource(R.drawable.ic_guide_pic2).readBytes())
        // Calls the picker's result listener directly, as the album would after a pick, with
        // realPath pointing at the temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = file.path }))
        return file
    }

    private fun fetch(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    /** Logging out from the Mine tab ends the session on the server too; "再想想" keeps it. */
    @Test
    fun logOutFromTheMineTab() {
        val (_, mine) = mine("13800000071")
        val token = HttpUtils.TOKEN
        mine.findViewById<View>(R.id.tv_exit)!!.performClick()
        // The cancel choice must leave the token untouched.
        popupView<View>(R.id.tv_cancel).performClick()
        assertEquals(token, HttpUtils.TOKEN)

        mine.findViewById<View>(R.id.tv_exit)!!.performClick()
        popupView<View>(R.id.tv_save).performClick()
        // Logout clears the token only after its request returns, so the test waits for it.
        app.runUntil { HttpUtils.TOKEN.isEmpty() }
        assertEquals("登录账号", mine.findViewById<TextView>(R.id.tv_exit)!!.text.toString())
        assertEquals(501, app.reply("api/frame/scFrameUserVip/personalInfo", token = token)["code"].asInt)
    }

    /** Cancelling the account from Settings, after ticking the notice, removes it; the phone then starts a new account. */
    @Test
    fun cancelTheAccountFromSettings() {
        val settings = settings("13800000072")
        val token = HttpUtils.TOKEN
        // The userCode is captured before cancelling, so a new account on the same phone can be
        // told apart.
        val userCode = me()["userCode"].asString
        settings.tap(R.id.iv_zx)
        val act = app.follow(settings, LogoutAct::class.java)
        act.tap(R.id.image_sure)
        // The first tap, before the notice checkbox is ticked, is refused with a toast.
        assertEquals("请先勾选注销须知", app.toast())
        act.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        act.tap(R.id.image_sure)
        app.follow(act, LoginPhoneAct::class.java)
        assertEquals("", HttpUtils.TOKEN)
        assertEquals(501, app.reply("api/frame/scFrameUserVip/personalInfo", token = token)["code"].asInt)
        // The same phone logged in again gets a different userCode, so the old account is gone.
        assertNotEquals(userCode, app.user("13800000072").second)
    }

    /** Nickname, age and sex edited on the profile screen are saved; an empty nickname is refused. */
    @Test
    fun editNicknameAgeAndSex() {
        val info = profile("13800000081")
        info.tap(R.id.lin_nickname)
        // The nickname popup is kept in name, since the refused empty entry leaves it open for the
        // second try.
        val name = popup()
        name.findViewById<EditText>(R.id.ed_content)!!.setText("")
        name.findViewById<View>(R.id.tv_sure)!!.performClick()
        assertEquals("请输入昵称", app.toast())
        name.findViewById<EditText>(R.id.ed_content)!!.setText("藏友小李")
        name.findViewById<View>(R.id.tv_sure)!!.performClick()
        info.tap(R.id.lin_age)
        popupView<EditText>(R.id.ed_content).setText("35")
        popupView<View>(R.id.tv_sure).performClick()
        info.tap(R.id.lin_sex)
        popupView<View>(R.id.lin_nv).performClick()

        // Sex is the last edit sent, so once it reads "1" the earlier ones have been saved as
        // well. lin_nv stores "1" and shows "女".
        app.runUntil { me()["userSex"].asString == "1" }
        assertEquals(listOf("藏友小李", "35", "1"), listOf("userName", "userAge", "userSex").map { me()[it].asString })
        assertEquals(listOf("藏友小李", "35", "女"), listOf(R.id.tv_name, R.id.tv_age, R.id.tv_sex).map { info.findViewById<TextView>(it)!!.text.toString() })
    }

    /** The avatar picked in the album is uploaded and saved as the user's head picture. */
    @Test
    fun changeAvatar() {
        val info = profile("13800000091")
        info.tap(R.id.lin_head)
        val head = app.follow(info, UpdateHeadAct::class.java)
        // UpdateHeadAct confirms with image_sure, while UpdateHomeBgAct uses iv_sure.
        val picked = pickPicture(head, R.id.image_sure)
        app.runUntil { me()["userHeader"].asString.isNotEmpty() }
        assertArrayEquals(picked.readBytes(), fetch(me()["userHeader"].asString))
    }

    /** The bound phone changes to a new number proved by its SMS code. */
    @Test
    fun changeBoundPhone() {
        val info = profile("13800000101")
        info.tap(R.id.lin_phone)
        val act = app.follow(info, UpdatePhoneAct::class.java)
        act.type(R.id.ed_phone, "13800000102")
        act.tap(R.id.tv_sure)
        assertEquals("请输入验证码", app.toast())
        act.tap(R.id.tv_yzm)
        // The code button turns disabled once its countdown starts, that is, once the SMS was
        // sent.
        app.runUntil { !act.findViewById<TextView>(R.id.tv_yzm)!!.isEnabled }
        act.type(R.id.ed_yzm, app.smsCode("13800000102"))
        act.tap(R.id.tv_sure)
        app.runUntil { act.isFinishing }
        // The phone screen hands RESULT_OK back to the profile screen.
        assertEquals(Activity.RESULT_OK, shadowOf(act).resultCode)
        assertEquals("13800000102", me()["userMobile"].asString)
    }

    /** The home-page background picked in the album is uploaded and saved. */
    @Test
    fun changeHomeBackground() {
        val info = profile("13800000111")
        info.tap(R.id.lin_home_bg)
        val act = app.follow(info, UpdateHomeBgAct::class.java)
        val picked = pickPicture(act, R.id.iv_sure)
        app.runUntil { me()["homeBackground"].asString.isNotEmpty() }
        assertArrayEquals(picked.readBytes(), fetch(me()["homeBackground"].asString))
    }

    /** Settings sets a first password, then changes it with the old one; the account logs in with the new one. */
    @Test
    fun setThenChangePasswordFromSettings() {
        val settings = settings("13800000121")
        // Opens UpdatePasswordAct from Settings each time, types the fields and confirms. A null
        // old value leaves the old-password field untyped.
        val password = { old: String?, new: String, again: String ->
            settings.tap(R.id.lin_update_password)
            val act = app.follow(settings, UpdatePasswordAct::class.java)
            app.settle()
            if (old != null) act.type(R.id.ed_old_password, old)
            act.type(R.id.ed_password, new)
            act.type(R.id.ed_password1, again)
            act.tap(R.id.image_sure)
            act
        }
        // With no password set, the old-password row is hidden, and the mismatched pair is
        // refused.
        assertEquals(View.GONE, password(null, "first111", "first112").findViewById<View>(R.id.lin_old)!!.visibility)
        assertEquals("两次密码不一致", app.toast())
        val first = password(null, "first111", "first111")
        app.runUntil { first.isFinishing }
        val second = password("first111", "second22", "second22")
        // Once a password exists, the old-password row shows.
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.lin_old)!!.visibility)
        app.runUntil { second.isFinishing }
        // call asserts code 0 for the new password. The old one then gets 500.
        app.call("api/user/login", "{\"viewName\":\"13800000121\",\"viewPsw\":\"second22\"}")
        assertEquals(500, app.reply("api/user/login", "{\"viewName\":\"13800000121\",\"viewPsw\":\"first111\"}")["code"].asInt)
    }
}
