/*
 * Covers points on the Mine screen: the daily sign-in, the points mall's list and search,
 * redeeming points goods against an address, points orders after shipping, and spending points to
 * pin an item. Goods, point grants, orders and shipping are set up through back-office calls with
 * the admin's token. app.posted answers the bodies the app sent to an endpoint, so tests can show
 * that a refused action sent nothing.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import android.widget.EditText
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.MemberScreens.book
import com.zalvalio.ornaments.activity.MemberScreens.fromMine
import com.zalvalio.ornaments.activity.MemberScreens.popup
import com.zalvalio.ornaments.activity.MemberScreens.posted
import com.zalvalio.ornaments.activity.MemberScreens.row
import com.zalvalio.ornaments.activity.MemberScreens.search
import com.zalvalio.ornaments.activity.MemberScreens.shown
import com.zalvalio.ornaments.activity.MemberScreens.shows
import com.zalvalio.ornaments.activity.MemberScreens.tapText
import com.zalvalio.ornaments.activity.MemberScreens.text
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Points from the Mine screen's sign-in, the points mall and a pinned item. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MemberPointsTest {
    @get:Rule
    val app = AppRule()

    /**
     * admin is the token half of app.user's pair, created lazily on the first back-office call.
     */
    private val admin by lazy { app.user("13900000009").first }

    /** Points goods (cateType "2") sent to an address (gtype "1"), as the back office lists them; answers the gcode. */
    private fun pointsGoods(gname: String, points: String): String = app.call("api/ecom/ecomGoods/add",
        """{"gname":"$gname","goutPrice":"$points","cateType":"2","gtype":"1","gsalenum":"3","gimg":"",
        "gmsg":"<p>$gname</p>"}""", admin).asJsonObject["gcode"].asString

    /** [phone]'s default address in the address book; answers its addrCode. */
    private fun address(phone: String): String = app.call("api/frame/scFrameUserAddr/add", """{"userName":"李四",
        "userMobile":"$phone","areaNames":"浙江省杭州市西湖区","addrAddr":"文三路1号","isDefault":1}""", HttpUtils.TOKEN)
        .asJsonObject["addrCode"].asString

    @Test
    fun signInMarksTodayOnce() {
        app.login("13800000001")
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.lin_jf)
        val sign = app.follow(main, SignInAct::class.java)
        // The button only reads as ready once the screen has loaded today's state.
        app.runUntil { sign.text(R.id.tv_sign_in) == "立即签到" }
        sign.tap(R.id.tv_sign_in)

        app.runUntil { sign.text(R.id.tv_sign_in) == "已签到" }
        assertEquals("已签到", sign.text(R.id.tv_sign_in1))
        assertEquals("操作成功", popup().text(R.id.tv_msg))
        // Characters 8 and 9 of the current time string are taken as today's day number, which
        // must be the only day the month's sign-in info lists.
        val today = Utils.getCurrentTime().substring(8, 10).toInt()
        assertEquals(listOf(today), app.call("api/frame/userSign/viewMonthSignInfo?monthDate=" + Utils.getCurrentMonth(),
            token = HttpUtils.TOKEN).asJsonArray.map { it.asInt })
        // Exactly one body must be posted: the current time as signDate and signType "1".
        assertEquals(listOf("""{"signDate":"${Utils.getCurrentTime()}","signType":"1"}"""), app.posted("userSign/save"))

        // signed already: a second tap sends nothing
        sign.tap(R.id.tv_sign_in)
        app.settle()
        assertEquals(1, app.posted("userSign/save").size)
    }

    @Test
    fun pointsMallListsPointsGoodsAndSearches() {
        pointsGoods("青花瓷盘", "120")
        pointsGoods("铜镜", "80")
        app.login("13800000002")
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.lin_jf)
        val sign = app.follow(main, SignInAct::class.java)
        sign.tap(R.id.iv_change)
        val mall = app.follow(sign, IntegralAct::class.java)
        app.runUntil { mall.shows("铜镜") && mall.shows("青花瓷盘") }
        // 120 is the first goods' goutPrice, and the redeemed count comes from gsalenum "3" in
        // pointsGoods.
        assertTrue(mall.shows("120") && mall.shows("已兑换3件"))

        // The search matches a character inside a name, so it keeps the first goods and drops the
        // second.
        mall.search("瓷")
        app.runUntil { !mall.shows("铜镜") }
        assertTrue(mall.shows("青花瓷盘"))

        // a word no goods has: the empty page
        mall.search("玉")
        app.runUntil { !mall.shows("青花瓷盘") }
        assertEquals(MultiStateView.ViewState.EMPTY, mall.findViewById<MultiStateView>(R.id.multiStateView)!!.viewState)
    }

    @Test
    fun redeemPointsGoodsToTheDefaultAddress() {
        val gcode = pointsGoods("青花瓷盘", "120")
        val me = app.login("13800000003")
        // The back office grants 100 points, less than the 120 the goods cost.
        app.book(admin, """{"userCode":"$me","jifenNums":100}""")
        val main = app.mainTab(R.id.lin_jf_near)
        app.runUntil { main.shows("青花瓷盘") }
        main.tapText("青花瓷盘")
        val goods = app.follow(main, YhjInfoAct::class.java)
        app.runUntil { goods.text(R.id.tv_goutPrice) == "120积分" }
        goods.tap(R.id.image_buy)
        popup().tapText("确认兑换")
        // tv_lack only exists once the confirmation sheet is shown, so it marks the sheet as open.
        app.runUntil { popup().findViewById<View>(R.id.tv_lack) != null }
        val sheet = popup()

        // no address yet: confirming asks for one
        assertTrue(sheet.shown(R.id.tv_no_data))
        sheet.findViewById<View>(R.id.tv_sure)!!.performClick()
        assertEquals("请选选择地址", app.toast())
        // The missing address stops the order inside the app, so no save2 body was posted.
        assertTrue(app.posted("scEcomOrders/save2").isEmpty())

        val addr = address("13800000003")
        goods.tap(R.id.image_buy)
        popup().tapText("确认兑换")
        // The sheet kept from the first opening is read again, and now it shows the default
        // address just added to the address book.
        app.runUntil { sheet.text(R.id.tv_name) == "李四 13800000003" }
        assertEquals("浙江省杭州市西湖区文三路1号", sheet.text(R.id.tv_address))

        // 100 points don't cover 120: refused, and no order is kept
        assertTrue(sheet.shown(R.id.tv_lack))
        // This refusal comes only after confirming, and the order list must still be empty
        // afterwards.
        sheet.findViewById<View>(R.id.tv_sure)!!.performClick()
        app.awaitToast("积分不足")
        assertEquals(0, app.call("api/ecom/scEcomOrders/myList?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["total"].asInt)

        // A second grant of 100 brings the balance to 200.
        app.book(admin, """{"userCode":"$me","jifenNums":100}""")
        app.pause()
        goods.tap(R.id.image_buy)
        popup().tapText("确认兑换")
        app.runUntil { !sheet.shown(R.id.tv_lack) }
        assertFalse("200 points cover 120", sheet.shown(R.id.tv_lack))
        sheet.findViewById<View>(R.id.tv_sure)!!.performClick()

        assertEquals("120积分", app.follow(goods, YhjSuccessAct::class.java).text(R.id.tv_goutPrice))
        val order = app.call("api/ecom/scEcomOrders/myList?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(addr, order["addressId"].asString)
        assertEquals(gcode, order["orderDetailParamsList"].asJsonArray[0].asJsonObject["gcode"].asString)
        assertEquals("2", order["orderStatus"].asString)
        // 200 granted minus 120 spent leaves 80.
        assertEquals(80, app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN)
            .asJsonObject["jifenNums"].asInt)
    }

    /** A points order of [phone]'s, placed as YhjInfoAct places it and shipped by the back office; answers its orderCode. */
    private fun shippedPointsOrder(phone: String): String {
        val gcode = pointsGoods("青花瓷盘", "120")
        // Exactly 120 points are granted, the cost of the single item ordered below.
        app.book(admin, """{"userCode":"${app.login(phone)}","jifenNums":120}""")
        val order = app.call("api/ecom/scEcomOrders/save2", """{"addressId":"${address(phone)}",
            "orderDetailParamsList":[{"gcode":"$gcode","gorderCount":1}]}""", HttpUtils.TOKEN).asJsonObject
        // fahuo with the admin's token gives the order an express company and number; the list
        // then offers the receipt button that the next test taps.
        app.call("api/ecom/scEcomOrders/fahuo", """{"orderCode":"${order["orderCode"].asString}","expressType":"SF",
            "expressNo":"SF1001"}""", admin)
        return order["orderCode"].asString
    }

    @Test
    fun confirmReceiptOfAShippedPointsOrder() {
        val orderCode = shippedPointsOrder("13800000005")
        val orders = app.fromMine("积分订单", MyIntegralOrderAct::class.java)
        app.runUntil { orders.shows("青花瓷盘") }
        val row = orders.row("青花瓷盘")
        assertTrue(row.shows("订单号：$orderCode") && row.shows("120") && row.shows("待收货"))
        row.tapText("确认收货")
        popup().tapText("确认收货")
        app.runUntil { orders.row("青花瓷盘").shows("已完成") } // the tabs read 已完成 too
        assertEquals(listOf("""{"orderCode":"$orderCode"}"""), app.posted("scEcomOrders/deliveryGoods"))
        // After deliveryGoods is posted once with only the orderCode, the order detail must report
        // status "5".
        assertEquals("5", app.call("api/ecom/scEcomOrders/findOrderDetail?orderCode=$orderCode",
            token = HttpUtils.TOKEN).asJsonObject["orderStatus"].asString)
    }

    @Test
    fun pointsOrderDetailShowsItsAddressAndSharesToWeChat() {
        val orderCode = shippedPointsOrder("13800000006")
        val orders = app.fromMine("积分订单", MyIntegralOrderAct::class.java)
        app.runUntil { orders.shows("青花瓷盘") }
        orders.row("青花瓷盘").performClick()
        val detail = app.follow(orders, OrderIntegralInfoAct::class.java)
        app.runUntil { detail.text(R.id.tv_orderNo) == orderCode }
        assertEquals("李四   138****006", detail.text(R.id.tv_user))
        assertEquals("文三路1号", detail.text(R.id.tv_addrAddr))
        assertEquals("青花瓷盘", detail.text(R.id.tv_gname))
        assertEquals("积分120", detail.text(R.id.tv_jf))

        // lin_right opens the share popup; choosing its WeChat entry is checked only through the
        // shareWx log line under tag test20.
        detail.tap(R.id.lin_right)
        app.runUntil { popup().findViewById<View>(R.id.lin_wx) != null }
        popup().findViewById<View>(R.id.lin_wx)!!.performClick()
        app.runUntil { ShadowLog.getLogsForTag("test20").any { it.msg == "shareWx" } }
        assertTrue(ShadowLog.getLogsForTag("test20").any { it.msg == "shareWx" })
    }

    @Test
    fun pinAPublicItemWithPoints() {
        // Seeds a cmsText entry under a fixed tCode with the pin rule text before the popup is
        // opened.
        app.call("api/cms/cmsText/add", """{"tCode":"755b21342c1b11f1b02200163e1cabe5","tTitle":"积分置顶",
            "tMsg":"每10积分置顶1小时"}""", admin)
        app.book(admin, """{"userCode":"${app.login("13800000004")}","jifenNums":50}""")
        // The item is added with the user's own token and isPublish "1", and the test expects it
        // listed on the lin_bzk_near tab where the pin button is tapped.
        val gcode = app.call("api/cultural/scCaveGoods/add", """{"gname":"宣德炉","isPublish":"1"}""",
            HttpUtils.TOKEN).asJsonObject["gcode"].asString
        val main = app.mainTab(R.id.lin_bzk_near)
        app.runUntil { main.shows("宣德炉") }
        main.tapText("置顶")
        app.runUntil { popup().findViewById<View>(R.id.tv_jifenNums) != null }
        val zd = popup()
        // The popup shows the 50 points granted above.
        assertEquals("50", zd.text(R.id.tv_jifenNums))

        // no points entered
        zd.findViewById<View>(R.id.tv_save)!!.performClick()
        assertEquals("请输入置顶券", app.toast())
        assertTrue(app.posted("saveGoodsTop").isEmpty())

        zd.findViewById<EditText>(R.id.ed_content)!!.setText("30")
        zd.findViewById<View>(R.id.tv_save)!!.performClick()
        app.runUntil { main.shows("取消置顶") }
        // The points go out as the string "30", and the balance drops from 50 to 20.
        assertEquals(listOf("""{"gcode":"$gcode","jifenNums":"30"}"""), app.posted("saveGoodsTop"))
        assertEquals(20, app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN)
            .asJsonObject["jifenNums"].asInt)
    }
}
