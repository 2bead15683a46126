/*
 * Tests exchange (换藏) orders between the app's logged-in user and a second user, made by app.user,
 * whose calls go straight to the server. priceCard() has the seller send an item card into the
 * user's chat and price it at 300. submitScreen() waits for ChangeOrderSubmitAct to start from
 * MainAct, either after the chat card's pay tap or after posting ChangeInfoPayEvent.
 * submitByWeChat() picks the payment row and submits. buy() chains these into a pending order;
 * later tests open it through openOrder() and check each action against memoOrder(). The fields me
 * and seller must be set, by login and by priceCard, before any helper reads them.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pk.im.event.ChangeInfoPayEvent
import com.pk.im.fragment.ChatFragment
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.activity.ServiceSteps.admin
import com.zalvalio.ornaments.activity.ServiceSteps.backOn
import com.zalvalio.ornaments.activity.ServiceSteps.mineTile
import com.zalvalio.ornaments.activity.ServiceSteps.popupView
import com.zalvalio.ornaments.activity.ServiceSteps.textOf
import com.zalvalio.ornaments.activity.ServiceSteps.views
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import com.zalvalio.ornaments.utils.ChatUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.paid

/** Exchange (换藏) orders between the app's user and another user acting straight against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ServiceExchangeTest {
    @get:Rule
    val app = AppRule()

    /** The app's user, logged in through the app. */
    private lateinit var me: String

    /** The item's owner, another user acting straight against the stand-in: (token, userCode). */
    private lateinit var seller: Pair<String, String>

    @Test
    fun payButtonOnAChatCardSubmitsTheExchangeOrder() {
        // me must be set before priceCard, which sends the card to this user code.
        me = app.login("13800000001")
        val card = priceCard()
        val main = app.start(MainAct::class.java)
        // Opens the chat with seller.second, so the card priceCard sent is the only message in the
        // list.
        ChatUtil.intoChat(main, seller.second, "", "用户0002")
        val chat = app.follow(main, ChatAct::class.java)
        val list = (chat.supportFragmentManager.findFragmentById(R.id.empty_view) as ChatFragment).requireView()
            .findViewById<RecyclerView>(com.pk.im.R.id.message_recyclerview)!!
        app.runUntil { list.adapter?.itemCount == 1 }
        // lin_b is the card's pay button. The click leads MainAct to start the submit screen,
        // which submitScreen(main) then follows.
        row(list, 0).findViewById<View>(com.pk.im.R.id.lin_b)!!.performClick()
        val submit = submitScreen(main)
        assertEquals("青花瓷瓶", textOf(submit.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0), R.id.tv_name))
        submit.tap(R.id.image_sure)
        // No address has been chosen yet, so submitting only toasts.
        assertEquals("请先选择地址", app.toast())

        submit.tap(R.id.lin_address)
        // The address list is started for a result. The test captures that request and launches
        // AddressListAct itself, so it can later hand the list's result back to submit.
        app.runUntil { shadowOf(submit).peekNextStartedActivityForResult() != null }
        val request = shadowOf(submit).nextStartedActivityForResult.intent
        val addresses = app.launch(AddressListAct::class.java, request)
        // false leaves the new address not default, so it has to be chosen by tapping its row
        // below.
        addAddress(addresses.get(), false)
        val rows = addresses.backOn(app).findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        rows.getChildAt(0).findViewById<View>(R.id.lin)!!.performClick()
        // Delivers the list's result code and intent to submit under the original request.
        // submitByWeChat then waits for tv_address to show the chosen street.
        shadowOf(submit).receiveResult(request, shadowOf(addresses.get()).resultCode, shadowOf(addresses.get()).resultIntent)
        submit.type(R.id.ed_remark, "请包装好")
        val order = submitByWeChat(submit)
        // All fields are compared as strings in one list: the seller is userCode, me is userCode2,
        // orderMoney is the card's 300, _id is the card id from priceCard, payType is 1 and
        // payState is 0.
        assertEquals(listOf(seller.second, me, "300", "1", "0", card.first, "请包装好"),
            listOf("userCode", "userCode2", "orderMoney", "payType", "payState", "_id", "remarks").map { order[it].asString })
        assertWeChatPayFor(order)
        // Drains every recorded started activity; none of them may be ChangeOrderSuccessAct while
        // the order is unpaid.
        assertTrue("unpaid: no success screen", generateSequence { shadowOf(submit).nextStartedActivity }
            .none { it.component?.className == ChangeOrderSuccessAct::class.java.name })
    }

    @Test
    fun couponPickedOnTheSubmitScreenShowsButIsNotSent() {
        me = app.login("13800000001")
        // Gives me a coupon with ymoney 50 and yamt 300 through the admin helper; the coupon popup
        // later lists it as ¥50.
        admin(app, "api/ecom/scEcomYhqOwner/add", "{\"userCode\":\"$me\",\"ocode\":\"Y1\",\"ytitle\":\"满300减50\"," +
            "\"ymoney\":\"50\",\"yamt\":\"300\",\"yType\":\"1\"}")
        val card = priceCard()
        val main = app.start(MainAct::class.java)
        // Here the pay event is posted directly with the card's _id and gcode instead of tapping
        // the card in a chat.
        val submit = submitScreen(main, card)
        submit.tap(R.id.layout_yhj)
        app.runUntil { (popupView().findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        val coupons = popupView()
        assertEquals("¥50", textOf(coupons.findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0), R.id.tv_ymoney))
        // Cancelling the popup leaves no coupon chosen, so tv_userBalance keeps its prompt.
        coupons.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals("请选择优惠劵", textOf(submit, R.id.tv_userBalance))

        submit.tap(R.id.layout_yhj)
        // !== coupons makes the wait pass only on a new popup, not on the cancelled one still
        // recorded as latest.
        app.runUntil { popupView() !== coupons && (popupView().findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        popupView().findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0).performClick()
        popupView().findViewById<View>(R.id.tv_sure)!!.performClick()
        // Choosing row 0 and confirming shows the deduction as 减¥50.00.
        assertEquals("减¥50.00", textOf(submit, R.id.tv_userBalance))
        app.settle()
        // settle lets pending work finish first; the payable amount must still be the full
        // ¥300.00.
        assertEquals("¥300.00", textOf(submit, R.id.tv_orderMoneyShifu))
    }

    @Test
    fun myBoughtExchangeIsListedAndSharedFromItsScreen() {
        val order = buy()
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "换藏订单")
        val list = app.follow(main, MyChangeOrderAct::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        // The bought order appears on the default tab as 待支付, with its price and its code.
        assertEquals(listOf("青花瓷瓶", "300.00", "待支付", "订单编号：$order"),
            listOf(R.id.tv_gname, R.id.tv_orderMoneyShifu, R.id.tv_status, R.id.tv_orderno).map { textOf(rows.getChildAt(0), it) })
        // rb_stage3 lists orders the user sold; there are none, so the list must empty.
        list.tap(R.id.rb_stage3)
        app.runUntil { rows.adapter!!.itemCount == 0 }
        assertEquals("nothing sold", 0, rows.adapter!!.itemCount)
        list.tap(R.id.rb_stage2)
        // rb_stage2 brings the bought order back before its row is opened.
        app.runUntil { rows.childCount > 0 }

        rows.getChildAt(0).performClick()
        val info = app.follow(list, ChangeOrderInfoAct::class.java)
        app.runUntil { textOf(info, R.id.tv_info) == "立即付款" }
        // As buyer, the page labels the other side 卖家信息 and shows the seller's name, the price and
        // the code; a pending order offers 取消订单 on the left.
        assertEquals(listOf("卖家信息", "用户0002", "300.00", order, "取消订单"),
            listOf(R.id.tv_identity, R.id.tv_userName, R.id.tv_price, R.id.tv_orderno, R.id.tv_left).map { textOf(info, it) })
        info.tap(R.id.lin_right)
        app.runUntil { popupView().findViewById<View>(R.id.lin_wx) != null }
        // The share popup offers lin_on_site as well as the WeChat entry.
        assertEquals(View.VISIBLE, popupView().findViewById<View>(R.id.lin_on_site)!!.visibility)
        popupView().findViewById<View>(R.id.lin_wx)!!.performClick()
        // Sharing is detected by the message shareWx logged under the app's tag test20.
        app.runUntil { ShadowLog.getLogsForTag("test20").any { it.msg == "shareWx" } }
        assertTrue("handed to WeChat", ShadowLog.getLogsForTag("test20").any { it.msg == "shareWx" })
    }

    @Test
    fun buyerPaysThePendingExchangeByWeChat() {
        val order = buy()
        // Clears the test15 logs left by buy()'s own submission, so the wait below sees only the
        // new pay request.
        ShadowLog.clear()
        val info = openOrder(true, "立即付款")
        info.tap(R.id.tv_info)
        // More than one row means the popup lists several payment ways; row 0 is then chosen.
        app.runUntil { (popupView().findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 1 }
        assertEquals("¥300.00", textOf(popupView(), R.id.tv_price))
        popupView().findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0).performClick()
        popupView().findViewById<View>(R.id.image_pay)!!.performClick()
        app.runUntil { ShadowLog.getLogsForTag("test15").isNotEmpty() }
        assertWeChatPayFor(memoOrder(order))
        // Still 0: a pay request was built, but nothing has reported the order paid.
        assertEquals("0", memoOrder(order)["payState"].asString)
        // The info page records which order code it sent to pay.
        assertEquals(order, info.payOrderCode)
    }

    @Test
    fun buyerCancelsThePendingExchange() {
        val order = buy()
        val info = openOrder(true, "立即付款")
        info.tap(R.id.tv_left)
        // tv_cancel closes the confirm without effect, so orderStatus stays 1. tv_save then
        // cancels the order and it becomes 9.
        popupView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals("1", memoOrder(order)["orderStatus"].asString)
        info.tap(R.id.tv_left)
        popupView().findViewById<View>(R.id.tv_save)!!.performClick()
        app.awaitToast("取消订单成功")
        assertEquals("9", memoOrder(order)["orderStatus"].asString)
    }

    @Test
    fun sellerChangesThePriceOfThePendingExchange() {
        // Here the app's user is the seller: the goods are added with the app's own token and a
        // second user orders them.
        me = app.login("13800000001")
        val gcode = app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\",\"requireMoney\":\"300\"}",
            HttpUtils.TOKEN).asJsonObject["gcode"].asString
        val buyer = app.user("13900000003")
        val order = app.call("api/cultural/memoOrder/save", "{\"gcode\":\"$gcode\",\"payType\":1,\"yue\":\"0\"}",
            buyer.first).asJsonObject["orderCode"].asString
        // false switches to the sold orders, where the seller's page offers 更改价格 on tv_info.
        val info = openOrder(false, "更改价格")
        assertEquals("买家信息", textOf(info, R.id.tv_identity))
        info.tap(R.id.tv_info)
        val popup = popupView()
        assertEquals("300.00", textOf(popup, R.id.tv_price))
        // Saving with an empty price must toast 请输入价格 and leave the order unchanged.
        popup.findViewById<View>(R.id.tv_save)!!.performClick()
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        (popup.findViewById<View>(R.id.ed_content) as EditText).setText("260")
        popup.findViewById<View>(R.id.tv_save)!!.performClick()
        app.runUntil { memoOrder(order)["orderMoney"].asString == "260" }
        assertEquals("260", memoOrder(order)["orderMoney"].asString)
        app.runUntil { textOf(info, R.id.tv_price) == "260.00" }
        assertEquals("260.00", textOf(info, R.id.tv_price))
        // Read with the buyer's token, the same order shows orderMoneyShifu 260.00.
        assertEquals("260.00", app.call("api/cultural/memoOrder/view?orderCode=$order", token = buyer.first)
            .asJsonObject["orderMoneyShifu"].asString)
    }

    @Test
    fun buyerConfirmsReceiptOfTheShippedExchange() {
        val order = buy()
        // Paid on the server and then shipped with the seller's token, so the buyer's page offers
        // 确认收货.
        app.server.paid(order)
        app.call("api/cultural/memoOrder/fahuo", "{\"orderCode\":\"$order\",\"expressType\":\"1\",\"expressNo\":\"SF100\"}",
            seller.first)
        val info = openOrder(true, "确认收货")
        info.tap(R.id.tv_info)
        // Cancel keeps orderStatus at 3; confirming then moves it to 4.
        popupView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals("3", memoOrder(order)["orderStatus"].asString)
        info.tap(R.id.tv_info)
        popupView().findViewById<View>(R.id.tv_save)!!.performClick()
        app.awaitToast("已确认收货")
        assertEquals("4", memoOrder(order)["orderStatus"].asString)
    }

    /** The seller's item, its card sent to the app's user in their chat and priced at 300 there: (card _id, gcode). */
    private fun priceCard(): Pair<String, String> {
        // Sets seller to (token, userCode) for every helper that follows.
        seller = app.user("13900000002")
        val gcode = app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\",\"gCoverImg\":\"\",\"glabel\":\"瓷器\"}",
            seller.first).asJsonObject["gcode"].asString
        app.call("api/message/notice/sendScCaveGoods2", "{\"gcode\":\"$gcode\",\"userCode\":\"$me\"}", seller.first)
        // The card's _id is read back from the server's message list as the first row sent to me.
        val card = app.call("api/message/notice/mongolist?pageNum=1&pageSize=20&tos=$me&opType=2", token = seller.first)
            .asJsonObject["rows"].asJsonArray[0].asJsonObject["_id"].asString
        // Prices the card at 300; submitScreen waits for this to show as ¥300.00.
        app.call("api/message/notice/saveScCaveGoods", "{\"msgCode\":\"$card\",\"requireMoney\":\"300\"}", seller.first)
        return card to gcode
    }

    /** The submit screen the main screen starts for a card's pay button (which posts the card's _id and gcode). */
    private fun submitScreen(main: MainAct, card: Pair<String, String>? = null): ChangeOrderSubmitAct {
        // With no card, the caller must already have tapped the pay button so that MainAct starts
        // the screen.
        if (card != null) EventBus.getDefault().post(ChangeInfoPayEvent(card.first, card.second))
        val submit = app.follow(main, ChangeOrderSubmitAct::class.java)
        // Waits for both the price and the goods row, which fill in after the screen starts.
        app.runUntil { textOf(submit, R.id.tv_orderMoney) == "¥300.00" &&
            submit.findViewById<RecyclerView>(R.id.recyclerview)!!.childCount > 0 }
        return submit
    }

    /** Picks WeChat, submits, and answers the order the stand-in made. */
    private fun submitByWeChat(submit: ChangeOrderSubmitAct): JsonObject {
        app.runUntil { textOf(submit, R.id.tv_address) == "中山路8号" }
        assertEquals("中山路8号", textOf(submit, R.id.tv_address))
        // Row 0 of recyclerview1 is the payment way chosen, which the checks then expect to be
        // WeChat.
        submit.findViewById<RecyclerView>(R.id.recyclerview1)!!.getChildAt(0).performClick()
        app.settle(1000) // a second after the address tap: the submit button ignores a tap within a second of another
        submit.tap(R.id.image_sure)
        // Waits until the buyer's list, read with the app's token, holds an order, and returns the
        // first one.
        app.runUntil { bought().size() > 0 }
        return bought()[0].asJsonObject
    }

    private fun bought() = app.call("api/cultural/memoOrder/list2?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
        .asJsonObject["list"].asJsonArray

    /** The app's user buys the seller's item through the app: a default address from the Mine tile, then the card's submit screen. */
    private fun buy(): String {
        me = app.login("13800000001")
        val card = priceCard()
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "我的地址")
        // true marks the address default, so submitByWeChat finds 中山路8号 without the address list
        // being opened.
        addAddress(app.follow(main, AddressListAct::class.java), true)
        return submitByWeChat(submitScreen(main, card))["orderCode"].asString
    }

    /** The WeChat request the app built (logged as it is sent) for the stand-in's prepay answer, the order still unpaid. */
    private fun assertWeChatPayFor(order: JsonObject) {
        app.runUntil { ShadowLog.getLogsForTag("test15").isNotEmpty() }
        // Parses the last test15 log as JSON; it must carry packageValue Sign=WXPay and a
        // non-empty prepayId and appId.
        val pay = JsonParser.parseString(ShadowLog.getLogsForTag("test15").last().msg).asJsonObject
        assertEquals("Sign=WXPay", pay["packageValue"].asString)
        assertTrue(pay.toString(), pay["prepayId"].asString.isNotEmpty() && pay["appId"].asString.isNotEmpty())
        assertEquals("0", order["payState"].asString)
    }

    /** The Mine tile to my exchange orders, those I bought or sold, and the first one's screen once it shows [button]. */
    private fun openOrder(bought: Boolean, button: String): ChangeOrderInfoAct {
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "换藏订单")
        val list = app.follow(main, MyChangeOrderAct::class.java)
        // rb_stage3 switches to sold orders when the user is the seller.
        if (!bought) list.tap(R.id.rb_stage3)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        val info = app.follow(list, ChangeOrderInfoAct::class.java)
        // The button text depends on the order's state and the user's side, so the page must
        // finish loading before it is compared.
        app.runUntil { textOf(info, R.id.tv_info) == button }
        assertEquals(button, textOf(info, R.id.tv_info))
        return info
    }

    private fun memoOrder(order: String): JsonObject =
        app.call("api/cultural/memoOrder/view?orderCode=$order", token = HttpUtils.TOKEN).asJsonObject

    /** A new address through the address list's add screen, its area from the city picker. */
    private fun addAddress(list: AddressListAct, default: Boolean) {
        list.tap(R.id.view_add)
        val add = app.follow(list, MyAddressAct::class.java)
        add.type(R.id.ed_userName, "张三")
        add.type(R.id.ed_userMobile, "13800000001")
        add.type(R.id.ed_address_info, "中山路8号")
        // default sets the checkbox: buy() passes true and the chat test passes false.
        add.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = default
        add.tap(R.id.lin_address)
        // The city picker shows three lists in turn; each is waited on until it has places, then
        // its first is taken.
        repeat(3) {
            val places = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<ListView>().first()
            app.runUntil { places.adapter.count > 0 }
            places.performItemClick(null, 0, 0)
        }
        add.tap(R.id.tv_sure)
        app.runUntil { add.isFinishing }
    }

    /** Row [i] of a list, laid out. */
    private fun row(list: RecyclerView, i: Int): View {
        // Measured at 1080 by 4000 and laid out so that a view holder exists for position i; !!
        // fails if row i did not fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }
}
