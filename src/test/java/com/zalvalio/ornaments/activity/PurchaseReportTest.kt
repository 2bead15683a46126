/*
 * Runs the report flow from start to finish under Robolectric. An admin adds one report reason to
 * the reason dictionary. A second user logs in through the app and opens the reported user's page
 * from the browsing history. They go through the 更多 popup to ReportAct and submit a reason and
 * text. The test checks the toast that appears when no reason is chosen, the ReportSuccessAct
 * title, and the single report record returned by the server list.
 */
package com.zalvalio.ornaments.activity

import android.widget.TextView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Report a user from their page (更多 → 举报). */
@RunWith(RobolectricTestRunner::class)
class PurchaseReportTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun reportCarriesTheReasonTheTextAndTheUser() {
        // app.user gives a pair here: .first is used as the token for admin calls, and .second is
        // the user code later compared with the report's userCode.
        val admin = app.user("13900000400").first
        val reported = app.user("13900000402").second
        // Seeds the only reason the wheel can offer, so wheelFirst picks it: tv_sel then reads 骚扰
        // and the saved reportReason is its dictValue 3.
        app.call("api/common/tools/add", """{"dictType":"frame_user_report_reason","dictLabel":"骚扰","dictValue":"3"}""", admin)
        app.login("13800000401")
        val page = PurchaseSteps.userPage(app, reported)
        page.tap(R.id.iv_update)
        popup().tap(R.id.lin_2)
        val report = app.follow(page, ReportAct::class.java)

        // Tapping submit before choosing a reason must only raise the toast; the screen stays on
        // ReportAct.
        report.tap(R.id.iv_sure)
        assertEquals("请选择举报原因", app.toast())
        report.tap(R.id.lin_sel)
        PurchaseSteps.wheelFirst(app)
        assertEquals("骚扰", report.findViewById<TextView>(R.id.tv_sel)!!.text.toString())
        report.type(R.id.ed_complianContent, "深夜反复发消息")
        report.tap(R.id.iv_sure)
        val done = app.follow(report, ReportSuccessAct::class.java)
        assertEquals("举报成功", done.findViewById<TextView>(R.id.title)!!.text.toString())
        // .single() fails the test if no report was filed, or more than one.
        val filed = app.call("api/social/scSocialReport/list").asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(reported, filed["userCode"].asString)
        assertEquals("3", filed["reportReason"].asString)
        assertEquals("深夜反复发消息", filed["reportContent"].asString)
    }
}
