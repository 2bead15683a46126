/*
 * Tests the shop-order screens under Mine. Each test places an order through
 * PurchaseSteps.shopOrder and may pay and ship it on the server. It then opens the list or the
 * order page and checks the status text, cancelling, the WeChat Pay handoff, the parcel trace, or
 * the review. The private helpers only shorten PurchaseSteps calls. Server-side changes appear
 * only after a page loads, so the assertions follow runUntil waits.
 */
package com.zalvalio.ornaments.activity

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.paid

/** My shop orders (Mine → 文创订单), an order's page, paying it, its parcel, reviewing it. */
@RunWith(RobolectricTestRunner::class)
class PurchaseOrderTest {
    @get:Rule
    val app = AppRule()

    private fun orders() = PurchaseSteps.orders(app)

    private fun rows(list: MyShopOrderAct) = list.findViewById<RecyclerView>(R.id.recyclerview)!!

    private fun detail(list: MyShopOrderAct) = PurchaseSteps.detail(app, list)

    private fun text(act: ShopOrderInfoAct, id: Int) = act.findViewById<TextView>(id)!!.text.toString()

    private fun ship(orderCode: String) = PurchaseSteps.ship(app, orderCode)

    @Test
    fun ordersAreListedByStatusAndFoundByWord() {
        val placed = PurchaseSteps.shopOrder(app)
        val list = orders()
        // A new order is listed once, with status 待支付.
        app.runUntil { PurchaseSteps.texts(rows(list), R.id.tv_status) == listOf("待支付") }
        assertEquals(listOf("订单编号：${placed["orderNo"].asString}"), PurchaseSteps.texts(rows(list), R.id.tv_orderNo))
        assertEquals(listOf("青瓷茶盏"), PurchaseSteps.texts(rows(list), R.id.tv_gname))

        val tabs = list.findViewById<TabLayout>(R.id.tablayout)!!
        // Tab 2 shows only orders awaiting shipment, so the unpaid order drops out; tab 1 brings
        // it back.
        tabs.selectTab(tabs.getTabAt(2)) // 待发货
        app.runUntil { rows(list).adapter?.itemCount == 0 }
        tabs.selectTab(tabs.getTabAt(1)) // 待支付
        app.runUntil { rows(list).adapter?.itemCount == 1 }
        val search = list.findViewById<EditText>(R.id.ed_content)!!
        // A word not in the goods name empties the list. The search only runs on the done key.
        search.setText("白瓷")
        search.onEditorAction(EditorInfo.IME_ACTION_DONE)
        app.runUntil { rows(list).adapter?.itemCount == 0 }
        assertEquals(0, rows(list).adapter!!.itemCount)
    }

    @Test
    fun orderPageShowsTheOrderAndCancelsIt() {
        val placed = PurchaseSteps.shopOrder(app)
        val info = detail(orders())
        app.runUntil { text(info, R.id.tv_status) == "待支付" }
        assertEquals("订单号：${placed["orderNo"].asString}", text(info, R.id.tv_orderno))
        assertEquals("中山路8号", text(info, R.id.tv_address))
        // ¥25.00 is the total of the order that shopOrder places.
        assertEquals("¥25.00", text(info, R.id.tv_oOrderMoney))

        info.tap(R.id.tv_left) // 取消订单
        popup().tap(R.id.tv_save)
        // Cancelling sets orderStatus 9 on the server, and the page then shows 已关闭.
        app.awaitToast("取消订单成功")
        app.runUntil { text(info, R.id.tv_status) == "已关闭" }
        assertEquals("9", PurchaseSteps.myOrder(app)["orderStatus"].asString)
    }

    @Test
    fun pendingOrderIsHandedToWeChatPayAndStaysUnpaid() {
        val placed = PurchaseSteps.shopOrder(app)
        val info = detail(orders())
        app.runUntil { text(info, R.id.tv_info) == "立即付款" }
        // Paying opens a pay-way popup. The row titled 微信支付 is picked, and image_pay then sends
        // the request.
        info.tap(R.id.tv_info)
        val ways = popup().findViewById<RecyclerView>(R.id.recyclerview)!!
        PurchaseSteps.row(ways) { it.findViewById<TextView>(R.id.tv_title)?.text == "微信支付" }!!.performClick()
        popup().tap(R.id.image_pay)
        // The app logs what it hands to WeChat as JSON under test15. The test waits for that line
        // and parses it back.
        app.runUntil { ShadowLog.getLogsForTag("test15").any { it.msg.contains("prepayId") } }

        val sent = JsonParser.parseString(ShadowLog.getLogsForTag("test15").last { it.msg.contains("prepayId") }.msg)
            .asJsonObject
        val order = PurchaseSteps.myOrder(app)
        // The prepayId sent must be the one the server stored on the order, with the fixed package
        // value and a sign of 32 characters.
        assertEquals(order["prepayid"].asString, sent["prepayId"].asString)
        assertEquals("Sign=WXPay", sent["packageValue"].asString)
        assertEquals(32, sent["sign"].asString.length)
        assertEquals(placed["orderCode"].asString, info.payorderCode)
        PurchaseSteps.back(info) // back from WeChat: the order is asked after (in 800 ms) and is still unpaid
        // settle(1500) waits past the delayed check. Because the order is still unpaid, no screen
        // is started and payState stays 0.
        app.settle(1500)
        assertNull(shadowOf(info).nextStartedActivity)
        assertEquals("0", PurchaseSteps.myOrder(app)["payState"].asString)
    }

    @Test
    fun shippedOrderShowsItsParcel() {
        val placed = PurchaseSteps.shopOrder(app)
        app.server.paid(placed["orderCode"].asString)
        // The order is paid, then shipped. ship() supplies the express number SF0001 that the
        // parcel screen shows.
        ship(placed["orderCode"].asString)
        val info = detail(orders())
        app.runUntil { text(info, R.id.tv_status) == "待收货" }
        info.tap(R.id.lin_wl)
        val parcel = app.follow(info, LogisticsAct::class.java)
        app.runUntil { parcel.findViewById<TextView>(R.id.tv_billno)!!.text == "快递单号：SF0001" }
        assertEquals("物流公司：顺丰速运", parcel.findViewById<TextView>(R.id.tv_company)!!.text.toString())
        val trace = parcel.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The trace holds one line, the pickup entry for that number.
        assertEquals(listOf("顺丰速运已揽收，运单号：SF0001"), PurchaseSteps.texts(trace, R.id.tv_content))
    }

    @Test
    fun receivedOrderIsReviewed() {
        val placed = PurchaseSteps.shopOrder(app)
        app.server.paid(placed["orderCode"].asString)
        ship(placed["orderCode"].asString)
        val info = detail(orders())
        app.runUntil { text(info, R.id.tv_info) == "确认收货" }
        // Confirming receipt through the popup's tv_save turns tv_left into 评价.
        info.tap(R.id.tv_info)
        popup().tap(R.id.tv_save)
        app.awaitToast("已确认收货")
        app.runUntil { text(info, R.id.tv_left) == "评价" }
        info.tap(R.id.tv_left)
        val review = app.follow(info, Evaluate1Act::class.java)

        review.tap(R.id.tv_sure)
        assertEquals("请输入评价内容", app.toast())
        // After img_star41 is tapped, the stored commentLevel is 4.
        review.tap(R.id.img_star41)
        review.findViewById<EditText>(R.id.ed_content)!!.setText("釉色温润")
        review.tap(R.id.tv_sure)
        val done = app.follow(review, SubmitSuccessAct::class.java)
        // SubmitSuccessAct also follows an after-sales claim, where its title reads 售后提交. Here the
        // title must read 评价提交.
        assertEquals("评价提交", done.findViewById<TextView>(R.id.title)!!.text.toString())
        val comment: JsonObject = app.call("api/ecom/goodsComment/list", token = HttpUtils.TOKEN).asJsonObject["list"]
            .asJsonArray.single().asJsonObject
        assertEquals(placed["orderCode"].asString, comment["orderCode"].asString)
        // commentLevel is read as a string, matching the tapped star.
        assertEquals("4", comment["commentLevel"].asString)
        assertEquals("釉色温润", comment["commentContent"].asString)
    }
}
