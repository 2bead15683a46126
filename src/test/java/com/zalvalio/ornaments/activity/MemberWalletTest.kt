/*
 * Exercises the coupon and wallet screens of the Mine tab. Coupon records and back-office account
 * entries are seeded with the admin token to set up lists and balances. Each test then opens the
 * screen from the Mine tab and checks which tab lists each record, the amounts shown, and what the
 * app sends when withdrawing. Both withdrawal paths end on a refusal toast from the server, so the
 * tests check that the balance is unchanged and that the app stays where it was.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.MemberScreens.book
import com.zalvalio.ornaments.activity.MemberScreens.popup
import com.zalvalio.ornaments.activity.MemberScreens.posted
import com.zalvalio.ornaments.activity.MemberScreens.row
import com.zalvalio.ornaments.activity.MemberScreens.shown
import com.zalvalio.ornaments.activity.MemberScreens.shows
import com.zalvalio.ornaments.activity.MemberScreens.tapText
import com.zalvalio.ornaments.activity.MemberScreens.text
import com.zalvalio.ornaments.fragment.IntegralFragment
import com.zalvalio.ornaments.fragment.TreasureFragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** My coupons, the wallet's balance and records, withdrawing to Alipay, a WeChat transfer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberWalletTest {
    @get:Rule
    val app = AppRule()

    private val admin by lazy { app.user("13900000009").first }

    /**
     * Builds the entry by string splicing. acMoney goes in unquoted, as a JSON number. Any
     * non-empty more must begin with a comma, since it is pasted just before the closing brace;
     * with more empty the entry is a plain credit.
     */
    private fun book(userCode: String, cname: String, acMoney: String, more: String = "") =
        app.book(admin, """{"userCode":"$userCode","cname":"$cname","acMoney":$acMoney$more}""")

    /**
     * Opens the wallet by tapping lin_yr on a freshly opened Mine tab, so each call yields a new
     * MyWalletAct.
     */
    private fun wallet(): MyWalletAct {
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.lin_yr)
        return app.follow(main, MyWalletAct::class.java)
    }

    @Test
    fun couponsListByStateAndLeadToTheirTab() {
        val me = app.login("13800000011")
        // Three coupons are seeded: two with status 0 and one with status 2. The status-0 coupons
        // list on the first tab, and the status-2 one only on the second.
        for (c in listOf("""{"ytitle":"满减券","yType":"1","status":"0","ymoney":"20","yamt":"100","endTime":"2027-01-31 23:59:59"}""",
            """{"ytitle":"置顶券","yType":"2","status":"0","ymoney":"0","yTime":"60"}""",
            """{"ytitle":"过期券","yType":"1","status":"2","ymoney":"5","yamt":"50","endTime":"2026-01-01 00:00:00"}"""))
            // replace swaps every opening brace, but each literal has just one. userCode therefore
            // becomes the first field of each coupon.
            app.call("api/ecom/scEcomYhqOwner/add", c.replace("{", """{"userCode":"$me","""), admin)
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tapText("优惠券")
        val coupons = app.follow(main, MyCouponAct::class.java)
        app.runUntil { coupons.shows("满减券") && coupons.shows("置顶券") }
        // ymoney 20 and yamt 100 render as a threshold sentence, and endTime is cut to the day.
        assertTrue(coupons.row("满减券").shows("满100元可减20元") && coupons.row("满减券").shows("有效期：2027-01-31"))
        assertTrue(coupons.row("置顶券").shows("置顶时长60分钟(可叠加)"))
        assertFalse(coupons.shows("过期券"))

        coupons.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        app.runUntil { coupons.shows("过期券") }
        assertFalse(coupons.shows("满减券"))
        // an expired coupon leads nowhere
        coupons.row("过期券").tapText("已失效")
        // The tap is given time to act. The screen must not close, unlike the 去使用 taps below.
        app.settle()
        assertFalse(coupons.isFinishing)

        coupons.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(0)!!.select()
        app.runUntil { coupons.shows("置顶券") }
        // A type-2 coupon's 去使用 closes the coupon screen and leaves TreasureFragment as the one
        // visible fragment of main.
        coupons.row("置顶券").tapText("去使用")
        app.runUntil { coupons.isFinishing }
        // single { it.isVisible } also asserts that exactly one fragment is visible.
        assertTrue(main.supportFragmentManager.fragments.single { it.isVisible } is TreasureFragment)
        // The coupon screen is reopened from a new Mine tab, so the type-1 coupon's 去使用 can be
        // checked the same way; it leads to IntegralFragment.
        val again = app.mainTab(R.id.lin_tab_mine)
        again.tapText("优惠券")
        val couponsAgain = app.follow(again, MyCouponAct::class.java)
        app.runUntil { couponsAgain.shows("满减券") }
        couponsAgain.row("满减券").tapText("去使用")
        app.runUntil { couponsAgain.isFinishing }
        assertTrue(again.supportFragmentManager.fragments.single { it.isVisible } is IntegralFragment)
    }

    @Test
    fun walletShowsBalanceDetailsAndWithdrawals() {
        val me = app.login("13800000012")
        // A credit of 100 and a type-1 entry of 30 leave 70. Both the withdrawable and the total
        // amount show 70.00.
        book(me, "推广收益", "100")
        // This type-1 entry carries acCode T1, and its record later shows 已到账 with no confirm
        // button.
        book(me, "提现到支付宝", "30", ""","type":"1","ptCode":"1205414939127541760","acCode":"T1"""")
        val wallet = wallet()
        app.runUntil { wallet.text(R.id.tv_mayExtractMoney) == "70.00" && wallet.shows("推广收益") }
        assertEquals("70.00", wallet.text(R.id.tv_countMoney))
        assertTrue(wallet.row("推广收益").shows("¥100.00"))
        // Records split by tab: the credit appears only on the first, the type-1 entry only on the
        // second.
        assertFalse(wallet.shows("提现到支付宝"))

        wallet.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        app.runUntil { wallet.shows("提现到支付宝") }
        assertFalse(wallet.shows("推广收益"))
        val row = wallet.row("提现到支付宝")
        assertTrue(row.shows("¥30.00") && row.shows("已到账"))
        // shown reads isShown, so a confirm button hidden in this row gives false.
        assertFalse(row.shown(R.id.tv_sure))
    }

    @Test
    fun withdrawToAlipayIsRefusedByTheStandIn() {
        val me = app.login("13800000013")
        book(me, "推广收益", "100")
        val wallet = wallet()
        wallet.tap(R.id.tv_sure)
        val amount = app.follow(wallet, WithdrawalAct::class.java)
        // The withdraw screen offers the whole 100 credit as withdrawable.
        app.runUntil { amount.text(R.id.tv_mayExtractMoney) == "100.00" }

        // more than the balance
        amount.type(R.id.ed_price, "150")
        amount.tap(R.id.tv_submit)
        // The toast is read at once, with no wait for a request.
        assertEquals("可提现余额不足", app.toast())

        // tv_all fills the field with the full withdrawable amount at two decimals.
        amount.tap(R.id.tv_all)
        assertEquals("100.00", amount.text(R.id.ed_price))
        amount.tap(R.id.tv_submit)
        val alipay = app.follow(amount, ZfbTxAct::class.java)
        alipay.type(R.id.ed_userMobile, "13800000013")
        alipay.type(R.id.ed_userName, "王五")
        alipay.tap(R.id.tv_submit)
        // The confirm popup's tv_sure sends the Alipay request.
        popup().findViewById<View>(R.id.tv_sure)!!.performClick()

        app.awaitToast("stand-in: payouts to payment providers are not available")
        val body = JsonParser.parseString(app.posted("alipay/extract").single()).asJsonObject
        // 100.00 entered goes out as moneyNum 10000, so the amount is sent in hundredths: 100.00 ×
        // 100 = 10000.
        assertEquals("10000", body["moneyNum"].asString)
        assertEquals("13800000013", body["userMobile"].asString)
        assertEquals("王五", body["userName"].asString)
        // After the refusal the Alipay screen stays open, and the server balance still reads the
        // full 100.00.
        assertFalse(alipay.isFinishing)
        assertEquals("100.00", app.call("api/frame/scFrameUserVip/getUserBalanceInfo", token = HttpUtils.TOKEN)
            .asJsonObject["balance"].asString)
    }

    @Test
    fun confirmingAWeChatTransferAsksItsStateWhichTheStandInRefuses() {
        // Two type-1 entries are seeded with the same ptCode. One has acCode T9 and the other has
        // none, so each confirm button takes a different path.
        val me = app.login("13800000014")
        book(me, "推广收益", "50")
        book(me, "提现到微信", "20", ""","type":"1","ptCode":"8209ccb10e0811f0a56000163e3a3869","acCode":"T9"""")
        book(me, "提现待补单", "10", ""","type":"1","ptCode":"8209ccb10e0811f0a56000163e3a3869"""")
        val wallet = wallet()
        app.runUntil { wallet.shows("推广收益") }
        wallet.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        app.runUntil { wallet.shows("提现到微信") && wallet.shows("提现待补单") }
        // The record with acCode T9 shows 待确认, where the record with T1 and a different ptCode
        // showed 已到账.
        assertTrue(wallet.row("提现到微信").shows("待确认"))

        // a record without its transfer code
        wallet.row("提现待补单").findViewById<View>(R.id.tv_sure)!!.performClick()
        // The missing acCode is caught in the app, so the toast is read at once.
        assertEquals("acCode为空", app.toast())

        // With acCode T9 the app queries extract/status for that code. The HttpUtils log line ends
        // with the query string.
        wallet.row("提现到微信").findViewById<View>(R.id.tv_sure)!!.performClick()
        app.awaitToast("stand-in: payouts to payment providers are not available")
        assertTrue(ShadowLog.getLogsForTag("HttpUtils").any { it.msg.endsWith("/extract/status?acCode=T9") })
        assertTrue("no transfer is handed to WeChat", ShadowLog.getLogsForTag("test66").isEmpty())
    }
}
