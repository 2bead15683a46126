/*
 * Tests the Settings screen reached from the Mine tab: the notice switch saved in frameConfig, the
 * cache size and clearing, the version labels, and sending feedback with a reason picked from a
 * wheel popup. settings() opens a fresh screen on each visit, so the switch's state is read from
 * the server again. popupView polls the latest popup until it contains the wanted view. Each test
 * logs in its own user number.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Settings rows, Settings opened from the Mine tab, logged in through the app. */
@RunWith(RobolectricTestRunner::class)
class ShellSettingsTest {
    @get:Rule
    val app = AppRule()

    private fun settings(): SettingAct {
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.layout_setting)
        // Returns the opened SettingAct after letting its startup work settle.
        return app.follow(main, SettingAct::class.java).also { app.settle() }
    }

    /**
     * Popups appear after asynchronous work, so this waits until the latest popup contains id and
     * then returns that view.
     */
    private fun popupView(id: Int): View {
        val shown = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(id) }
        app.runUntil { shown() != null }
        return shown()!!
    }

    /**
     * Reads the logged-in user's noticeTask value from view2.
     */
    private fun noticeTask() = app.call("api/frame/frameConfig/view2", token = HttpUtils.TOKEN).asJsonObject["noticeTask"].asString

    @Test
    fun noticeSwitchSavesMySetting() {
        app.login("13800000023")
        // The first tap on a fresh user's switch must save noticeTask as "0".
        settings().tap(R.id.switch_button)
        app.runUntil { noticeTask() == "0" }
        assertEquals("0", noticeTask())

        // Opened again, the switch shows the saved "off", so a tap turns notices back on.
        settings().tap(R.id.switch_button)
        app.runUntil { noticeTask() == "1" }
        assertEquals("1", noticeTask())
    }

    @Test
    fun clearCacheEmptiesTheCacheFolders() {
        app.login("13800000024")
        // The 2048 bytes written to the cache dir must show as 2.00KB, since 2048 / 1024 = 2.
        // After clearing, the label reads 0K in a different format, and the file is gone.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "img.cache").apply { writeBytes(ByteArray(2048)) }
        val settings = settings()
        val total = settings.findViewById<TextView>(R.id.tv_total)!!
        assertEquals("2.00KB", total.text.toString())

        settings.tap(R.id.lin_clear)
        popupView(R.id.tv_sure).performClick()
        app.runUntil { total.text.toString() == "0K" }
        assertEquals("0K", total.text.toString())
        assertFalse(cached.exists())
    }

    @Test
    fun aboutUsShowsTheVersion() {
        app.login("13800000025")
        val settings = settings()
        // The version is expected in two formats: 当前版本1.0.0 in Settings and v1.0.0 on AboutUsAct.
        assertEquals("当前版本1.0.0", settings.findViewById<TextView>(R.id.tv_verison)!!.text.toString())
        settings.tap(R.id.lin_about)
        val about = app.follow(settings, AboutUsAct::class.java)
        assertEquals("v1.0.0", about.findViewById<TextView>(R.id.tv_code)!!.text.toString())
    }

    @Test
    fun feedbackIsSent() {
        val (admin, _) = app.user("13800000099")
        // Another user adds a single feedback reason with value 1 to the frame_user_report_reason2
        // dictionary, and that user's token later reads the sent report.
        app.call("api/common/tools/add", "{\"dictType\":\"frame_user_report_reason2\",\"dictLabel\":\"功能建议\",\"dictValue\":\"1\"}", admin)
        app.login("13800000026")
        val settings = settings()
        settings.tap(R.id.lin_user_feedback)
        val report = app.follow(settings, ReportAct::class.java)
        report.tap(R.id.iv_sure)
        // Sending with no reason is refused. The wheel then holds only this reason, so confirming
        // picks it and reportReason comes back as "1".
        assertEquals("请选择反馈原因", app.toast())

        report.tap(R.id.lin_sel)
        popupView(R.id.wheelview)
        popupView(R.id.tv_sure).performClick()
        assertEquals("功能建议", report.findViewById<TextView>(R.id.tv_sel)!!.text.toString())
        report.findViewById<EditText>(R.id.ed_complianContent)!!.setText("希望增加夜间模式")
        report.tap(R.id.iv_sure)
        app.follow(report, ReportSuccessAct::class.java)
        val sent = app.call("api/social/scSocialReport2/list", token = admin).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("希望增加夜间模式", sent["reportContent"].asString)
        assertEquals("1", sent["reportReason"].asString)
    }
}
