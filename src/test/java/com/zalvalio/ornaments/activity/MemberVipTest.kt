/*
 * Drives the VIP screen and its purchase history under Robolectric. Cards and card orders are
 * seeded through app.call with the admin's token. The tests then check both what the screens show
 * and what the server recorded. Each test logs a user in, opens VipAct from the Mine tab through
 * tv_open_vip, and waits with runUntil for the asynchronous loads before asserting anything. The
 * admin account is created lazily, so it is made inside a test body after the rule has started.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import com.google.gson.JsonParser
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.MemberScreens.popup
import com.zalvalio.ornaments.activity.MemberScreens.posted
import com.zalvalio.ornaments.activity.MemberScreens.row
import com.zalvalio.ornaments.activity.MemberScreens.shows
import com.zalvalio.ornaments.activity.MemberScreens.tapText
import com.zalvalio.ornaments.activity.MemberScreens.text
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Opening VIP from the Mine screen and its purchase history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberVipTest {
    @get:Rule
    val app = AppRule()

    /**
     * The admin is made on first access, not at construction. The first element of the pair from
     * app.user is what later calls pass as their token.
     */
    private val admin by lazy { app.user("13900000009").first }

    @Test
    fun openingVipOrdersTheChosenCardAndStaysUnpaid() {
        // Two cards are seeded so the screen offers a choice. Only the 199 card is picked later,
        // and the order body check below proves CY went out, not CM.
        app.call("api/frameCard/card/add", """{"cardCode":"CY","cardName":"年卡","cardPrice":"199"}""", admin)
        app.call("api/frameCard/card/add", """{"cardCode":"CM","cardName":"月卡","cardPrice":"29.9"}""", admin)
        app.login("13800000041")
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.tv_open_vip)
        val vip = app.follow(main, VipAct::class.java)
        // The card label puts two spaces between name and price and formats the price with two
        // decimals. runUntil polls until both the cards and the non-member caption have loaded.
        app.runUntil { vip.shows("年卡  ¥199.00") && vip.text(R.id.tv_expire) == "成为平台高级会员" }
        assertEquals("立即开通", vip.text(R.id.tv_sure))

        // no card chosen
        vip.tap(R.id.tv_sure)
        assertEquals("请选择会员卡", app.toast())

        // Tapping the card's label climbs to the nearest clickable ancestor, which is the card
        // row.
        vip.tapText("年卡  ¥199.00")
        vip.tap(R.id.tv_sure)
        // popup() returns the most recent PopupWindow, so it must be read right after tv_sure
        // opens the payment sheet.
        val sheet = popup()
        assertEquals("¥199.00", sheet.text(R.id.tv_price))
        app.settle()
        sheet.tapText("微信支付")
        // Choosing the WeChat row only selects the pay way. image_pay is what submits the order.
        sheet.findViewById<View>(R.id.image_pay)!!.performClick()
        // The test waits for two events: the order save reaching the server, and a log line
        // starting with sendReq. Only then are the logs complete for the checks below.
        app.runUntil {
            app.posted("cardOrder/save").isNotEmpty() && ShadowLog.getLogs().any { it.msg.startsWith("sendReq") }
        }
        assertTrue("WeChat gets the answered app id", ShadowLog.getLogsForTag("MicroMsg.PaySdk.WXFactory")
            .any { it.msg.startsWith("createWXAPI, appId = wx") })

        // single() fails if the app posted the order save more than once.
        val body = JsonParser.parseString(app.posted("cardOrder/save").single()).asJsonObject
        assertEquals(listOf("CY", "199", "1"), listOf("cardCode", "cardPrice", "payType").map { body[it].asString })
        // single() also asserts that exactly one card order exists for this user's token.
        val order = app.call("api/frameCard/cardOrder/list?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        // payState 0 shows the order was never marked paid, because nothing in this test reports a
        // payment back.
        assertEquals("0", order["payState"].asString)
        // The third recorded field of that post must mention 订单未支付.
        assertTrue(app.server.posts.single { it[0].endsWith("cardOrder/save") }[2].contains("订单未支付"))
        // The button still offers to open VIP, because the purchase left the user a non-member.
        assertEquals("立即开通", vip.text(R.id.tv_sure))
    }

    @Test
    fun purchaseHistoryListsCardOrdersWithTheirTerm() {
        app.login("13800000042")
        // Orders are saved straight through the API with the logged-in user's token. This gives
        // the history screen data without driving the purchase flow.
        val paid = app.call("api/frameCard/cardOrder/save", """{"cardCode":"CY","cardPrice":"199","payType":"1"}""",
            HttpUtils.TOKEN).asJsonObject["orderCode"].asString
        app.call("api/frameCard/cardOrder/save", """{"cardCode":"CM","cardPrice":"29.9","payType":"2"}""", HttpUtils.TOKEN)
        // Only the first order is edited by the admin, to status 2 with pay and service dates. The
        // second keeps its saved state, and the screen labels them 生效中 and 已失效 respectively.
        app.call("api/frameCard/cardOrder/edit", """{"orderCode":"$paid","orderStatus":"2",
            "payDate":"2026-12-01 10:00:00","serviceDate":"2027-12-01 10:00:00"}""", admin)
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.tv_open_vip)
        val vip = app.follow(main, VipAct::class.java)
        vip.tap(R.id.tv_history)
        val history = app.follow(vip, VipHistoryAct::class.java)
        app.runUntil { history.shows("生效中") && history.shows("已失效") }
        // The term line replaces the dashes of both dates with dots and drops the time of day.
        assertTrue(history.row("生效中").shows("权益时间：2026.12.01-2027.12.01"))
        // Prices show two decimals, so a saved 29.9 reads 29.90.
        assertTrue(history.row("生效中").shows("199.00") && history.row("已失效").shows("29.90"))
    }
}
