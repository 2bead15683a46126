/*
 * Checks service orders from both sides: the buyer's list with its stage tabs and the order
 * screen's pay, cancel, confirm, review and share actions, and the provider's waiting orders and
 * voucher upload. buyService sets up an admin service type and a provider with one service priced
 * 100. It then logs the app's user in and places an unpaid order through PlaceOrderAct, keeping
 * the provider's token and userCode in provider. Tests move the order's state either by taps or by
 * direct token calls such as app.server.paid and fahuoService2. They check the screen and the
 * fields returned by findServiceDetail, and openOrder reaches ServiceOrderInfoAct from the Mine
 * tile and waits for the expected status.
 */
package com.zalvalio.ornaments.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.activity.ServiceSteps.admin
import com.zalvalio.ornaments.activity.ServiceSteps.backOn
import com.zalvalio.ornaments.activity.ServiceSteps.mineTile
import com.zalvalio.ornaments.activity.ServiceSteps.openMyServices
import com.zalvalio.ornaments.activity.ServiceSteps.popupView
import com.zalvalio.ornaments.activity.ServiceSteps.publishService
import com.zalvalio.ornaments.activity.ServiceSteps.textOf
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import standin.paid

/** Service orders, from the Mine screen's tiles to the order's own screen. */
@RunWith(RobolectricTestRunner::class)
class ServiceOrderTest {
    @get:Rule
    val app = AppRule()

    /** The provider, another user acting straight against the stand-in: (token, userCode). */
    private lateinit var provider: Pair<String, String>

    @Test
    fun listsTheOrderIBoughtAndSharesIt() {
        // The first row must show the order from buyService with its price, the unpaid status and
        // its order number.
        val order = buyService()
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "服务订单")
        val list = app.follow(main, MyServiceOrderAct::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        val row = rows.getChildAt(0)
        assertEquals(listOf("鉴定服务", "100.00", "待支付", "订单编号：$order"),
            listOf(R.id.tv_gname, R.id.tv_gOrderMoneyShifu, R.id.tv_status, R.id.tv_orderNo).map { textOf(row, it) })
        // The stage 3 tab must be empty for this unpaid order, while the provider's own
        // listService2 returns exactly this order. The stage 2 tab brings the row back.
        list.tap(R.id.rb_stage3)
        app.runUntil { rows.adapter!!.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals(order, app.call("api/ecom/scEcomOrders/listService2?pageNum=1&pageSize=10", token = provider.first)
            .asJsonObject["list"].asJsonArray.single().asJsonObject["orderCode"].asString)
        list.tap(R.id.rb_stage2)
        app.runUntil { rows.childCount > 0 }

        rows.getChildAt(0).performClick()
        val info = app.follow(list, ServiceOrderInfoAct::class.java)
        // The order screen fills in asynchronously, so the status is polled before the other
        // fields are read.
        app.runUntil { textOf(info, R.id.tv_status) == "待支付" }
        assertEquals(listOf("鉴定服务", "¥100.00", "用户0002"),
            listOf(R.id.tv_gname, R.id.tv_goutPrice, R.id.tv_userName).map { textOf(info, it) })
        // lin_right opens the share popup, and sharing is checked through the shareWx message the
        // app logs under tag test20.
        info.tap(R.id.lin_right)
        app.runUntil { popupView().findViewById<View>(R.id.lin_wx) != null }
        popupView().findViewById<View>(R.id.lin_wx)!!.performClick()
        app.runUntil { ShadowLog.getLogsForTag("test20").any { it.msg == "shareWx" } }
        assertTrue("handed to WeChat", ShadowLog.getLogsForTag("test20").any { it.msg == "shareWx" })
    }

    @Test
    fun buyerPaysTheUnpaidOrderByWeChat() {
        val order = buyService()
        // Logs are cleared so that the test15 entry read below can only come from this payment.
        ShadowLog.clear()
        val info = openOrder(order, "待支付")
        assertEquals("立即付款", textOf(info, R.id.tv_info))
        // The latest popup is still the one left from buying. The wait below therefore requires a
        // different popup whose payment list has more than one row.
        val placed = popupView() // the order screen's pay popup, from buying
        info.tap(R.id.tv_info)
        app.runUntil { popupView() !== placed && (popupView().findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 1 }
        val pay = popupView()
        app.runUntil { textOf(pay, R.id.tv_price) == "¥100.00" }
        assertEquals(listOf("¥100.00", "减¥0.00"), listOf(R.id.tv_price, R.id.tv_y_price).map { textOf(pay, it) })
        // The first payment row is picked and pay is tapped. The request logged under test15 must
        // carry the order's prepayid and the Sign=WXPay package, and the screen must record the
        // order as payOrderCode. payState stays "0", so the order is still unpaid.
        pay.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0).performClick()
        pay.findViewById<View>(R.id.image_pay)!!.performClick()
        app.runUntil { ShadowLog.getLogsForTag("test15").isNotEmpty() }
        val req = JsonParser.parseString(ShadowLog.getLogsForTag("test15").last().msg).asJsonObject
        assertEquals(listOf(orderOf(order)["prepayid"].asString, "Sign=WXPay"), listOf(req["prepayId"].asString, req["packageValue"].asString))
        assertEquals(order, info.payOrderCode)
        assertEquals("0", orderOf(order)["payState"].asString)
    }

    @Test
    fun buyerCancelsAnUnpaidOrder() {
        val order = buyService()
        val info = openOrder(order, "待支付")
        // tv_left asks for confirmation. Cancelling the popup must keep orderStatus at "1", and
        // confirming moves it to "9" and shows the cancelled status.
        info.tap(R.id.tv_left)
        popupView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals("1", orderOf(order)["orderStatus"].asString)

        info.tap(R.id.tv_left)
        popupView().findViewById<View>(R.id.tv_save)!!.performClick()
        app.awaitToast("取消订单成功")
        app.runUntil { textOf(info, R.id.tv_status) == "已取消" }
        assertEquals("已取消", textOf(info, R.id.tv_status))
        assertEquals("9", orderOf(order)["orderStatus"].asString)
    }

    @Test
    fun buyerConfirmsTheFinishedServiceAndReviewsIt() {
        val order = buyService()
        // The order is marked paid, and the provider reports the service done through
        // fahuoService2 with its own token. This puts the order into the state the buyer's screen
        // offers to confirm.
        app.server.paid(order)
        app.call("api/ecom/scEcomOrders/fahuoService2", "{\"orderCode\":\"$order\",\"serviceImg\":\"\",\"serviceMsg\":\"已鉴定\"}",
            provider.first)
        val info = openOrder(order, "待确认")
        assertEquals("确认完成", textOf(info, R.id.tv_info))
        info.tap(R.id.tv_info)
        // As with cancelling, the popup's cancel keeps orderStatus "3", and save moves it to "4",
        // shown as awaiting review.
        popupView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals("3", orderOf(order)["orderStatus"].asString)
        info.tap(R.id.tv_info)
        popupView().findViewById<View>(R.id.tv_save)!!.performClick()
        app.runUntil { textOf(info, R.id.tv_status) == "待评价" }
        assertEquals("4", orderOf(order)["orderStatus"].asString)

        // In that state tv_left opens EvaluateServiceAct, which refuses an empty comment. After
        // img_star41 is tapped, the saved comment must have commentLevel "4".
        info.tap(R.id.tv_left)
        val review = app.follow(info, EvaluateServiceAct::class.java)
        review.tap(R.id.tv_sure)
        assertEquals("请输入评价内容", app.toast())
        review.tap(R.id.img_star41)
        review.type(R.id.ed_content, "看得仔细")
        review.tap(R.id.tv_sure)
        app.follow(review, PlSubmitSuccessAct::class.java)
        val comment = app.call("api/ecom/goodsComment/list?orderCode=$order&pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(listOf("4", "看得仔细"), listOf(comment["commentLevel"].asString, comment["commentContent"].asString))
    }

    @Test
    fun providerOpensTheWaitingOrderAndUploadsAVoucher() {
        // Here the app's user is the provider and publishes the service through the app. A
        // separate buyer places the order directly with saveServiceOrder using the buyer's own
        // token, with saleUserCode set to this user's code from personalInfo.
        val screen = openMyServices(app)
        val mine = screen.get()
        mine.tap(R.id.image_sure)
        publishService(app, app.follow(mine, AddServiceAct::class.java), "鉴定服务", "100")
        val gcode = app.call("api/ecom/ecomGoods/listService?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray[0].asJsonObject["gcode"].asString
        val me = app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN).asJsonObject["userCode"].asString
        val buyer = app.user("13900000003")
        val order = app.call("api/ecom/scEcomOrders/saveServiceOrder", "{\"gcode\":\"$gcode\",\"userCode\":\"${buyer.second}\"," +
            "\"userName\":\"李四\",\"userMobile\":\"13900000003\",\"eMail\":\"li@example.cn\",\"saleUserCode\":\"$me\"," +
            "\"payType\":\"1\",\"yue\":\"0\"}", buyer.first).asJsonObject["orderCode"].asString
        app.server.paid(order)

        // backOn resumes MyServiceAct before its waiting tile is tapped, so the paid order is
        // listed there.
        screen.backOn(app).tap(R.id.lin_my_service_wait)
        val waiting = app.follow(mine, MyServiceWaitOrderAct::class.java)
        val rows = waiting.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val info = app.follow(waiting, ServiceOrderInfoAct::class.java)
        app.runUntil { textOf(info, R.id.tv_status) == "待发货" }
        assertEquals(order, info.orderCode)
        // An order awaiting shipment offers the voucher upload. VoucherAct refuses empty content,
        // and a sent voucher moves orderStatus to "3" with the text stored as serviceMsg.
        assertEquals("上传凭证", textOf(info, R.id.tv_info))
        info.tap(R.id.tv_info)
        val voucher = app.follow(info, VoucherAct::class.java)
        voucher.tap(R.id.tv_sure)
        assertEquals("请输入内容", app.toast())
        voucher.type(R.id.ed_content, "鉴定已完成，证书已寄出")
        voucher.tap(R.id.tv_sure)
        app.follow(voucher, DeliverySuccessAct::class.java)
        val served = orderOf(order)
        assertEquals(listOf("3", "鉴定已完成，证书已寄出"), listOf(served["orderStatus"].asString, served["serviceMsg"].asString))
    }

    /** The app's user buys the provider's service through the app's order screen (paying by WeChat, which stays unpaid). */
    private fun buyService(): String {
        // This creates the same admin type T1 as openMyServices. The provider then adds a gtype 2
        // service priced 100 directly, before the app's user logs in.
        admin(app, "api/ecom/ecomServiceType/add", "{\"cateName\":\"瓷器\",\"cateCode\":\"T1\",\"cateImg\":\"\"}")
        // This assignment sets the lateinit provider, so tests that read provider.first must have
        // called buyService first.
        provider = app.user("13900000002")
        val gcode = app.call("api/ecom/ecomGoods/addService", "{\"cateCode\":\"T1\",\"gname\":\"鉴定服务\"," +
            "\"gdes\":\"看款识与包浆\",\"goutPrice\":\"100\",\"gtype\":\"2\"}", provider.first).asJsonObject["gcode"].asString
        app.login("13800000001")
        // PlaceOrderAct takes gcode and saleUserCode from its intent. Waiting for the price
        // confirms the service has loaded before the form is filled.
        val place = app.start(PlaceOrderAct::class.java, Intent(RuntimeEnvironment.getApplication(), PlaceOrderAct::class.java)
            .putExtra("gcode", gcode).putExtra("saleUserCode", provider.second))
        app.runUntil { textOf(place, R.id.tv_goutPrice) == "¥100.00" }
        place.type(R.id.ed_userName, "张三")
        place.type(R.id.ed_userMobile, "13800000001")
        place.type(R.id.ed_eMail, "zhang@example.cn")
        place.tap(R.id.iv_sure)
        val pay = popupView()
        // The pay popup fills its list asynchronously, so the code waits for more than one row and
        // then taps the first row and pay.
        app.runUntil { (pay.findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 1 }
        pay.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0).performClick()
        pay.findViewById<View>(R.id.image_pay)!!.performClick()
        app.answered(place)
        // The order shows up in the list only after the app's request completes, so the list is
        // polled. The first entry's orderCode is returned, which assumes this is the user's only
        // service order.
        app.runUntil { myOrders().size() > 0 }
        return myOrders()[0].asJsonObject["orderCode"].asString
    }

    /**
     * Returns the first page of the logged-in user's service orders, read with HttpUtils.TOKEN.
     */
    private fun myOrders() = app.call("api/ecom/scEcomOrders/listService?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
        .asJsonObject["list"].asJsonArray

    /** The Mine tile to my service orders, and the order's row there, showing [status]. */
    private fun openOrder(order: String, status: String): ServiceOrderInfoAct {
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "服务订单")
        val list = app.follow(main, MyServiceOrderAct::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val info = app.follow(list, ServiceOrderInfoAct::class.java)
        // The status loads after the screen opens. The orderCode check confirms that the first row
        // clicked was this order.
        app.runUntil { textOf(info, R.id.tv_status) == status }
        assertEquals(order, info.orderCode)
        assertEquals(status, textOf(info, R.id.tv_status))
        return info
    }

    /**
     * Returns the order's full detail, used for orderStatus, payState, prepayid and serviceMsg.
     */
    private fun orderOf(order: String): JsonObject =
        app.call("api/ecom/scEcomOrders/findServiceDetail?orderCode=$order", token = HttpUtils.TOKEN).asJsonObject
}
