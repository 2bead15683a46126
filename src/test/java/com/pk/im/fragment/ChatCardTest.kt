/*
 * Robolectric tests of the chat's card messages. Collection-item and service cards are picked from
 * a popup list and sent, a goods card is priced by its owner and paid for by the buyer, and order
 * and service cards open their detail screens. Each test first calls users(), which registers a
 * second user and logs the first in on the main screen. Records are created under either the
 * peer's token or HttpUtils.TOKEN, and then the chat is opened. Results are read in two ways:
 * card() reads frames that reached peer's relay socket, and opened() reads intents started from
 * main.
 */
package com.pk.im.fragment

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pk.im.R
import com.pk.im.entity.CollectMessageBean
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.ChatRelay
import com.zalvalio.ornaments.activity.ChangeOrderInfoAct
import com.zalvalio.ornaments.activity.ChangeOrderSubmitAct
import com.zalvalio.ornaments.activity.ChatAct
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.activity.OrderIntegralInfoAct
import com.zalvalio.ornaments.activity.PlaceOrderAct
import com.zalvalio.ornaments.activity.ServiceOrderInfoAct
import com.zalvalio.ornaments.activity.ShopOrderInfoAct
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.click
import com.zalvalio.ornaments.enter
import com.zalvalio.ornaments.fragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.mainLoggedIn
import com.zalvalio.ornaments.openChat
import com.zalvalio.ornaments.popup
import com.zalvalio.ornaments.row
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.text
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Collection-item, service and order cards in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatCardTest {
    /**
     * Every helper below goes through this rule: accounts, server calls, and the await and settle
     * waits.
     */
    @get:Rule
    val app = AppRule()

    /**
     * main, me, other, token and peer are all set by users(), so each test calls it first. Reading
     * any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var main: MainAct
    private lateinit var me: String
    /**
     * other is the peer's user code, and token is the peer's token, both from app.user.
     */
    private lateinit var other: String
    private lateinit var token: String
    private lateinit var peer: ChatRelay

    /** Logs in as [phone] on the main screen; the other side (the phone ending in 9) is on the relay. */
    private fun users(phone: String) {
        // The peer is created before the login, for example "13800000500" gives "13800000509". The
        // pair from app.user is (token, user code).
        app.user(phone.dropLast(1) + "9").let { token = it.first; other = it.second }
        app.mainLoggedIn(phone).let { main = it.first; me = it.second }
        // The relay socket is opened as other, so frames that the logged-in user sends to other
        // can be read from peer.
        peer = ChatRelay(app, other)
    }

    /**
     * The settle after opening gives the chat time before the first tap. Tests that expect pushed
     * cards still wait on itemCount.
     */
    private fun open(): ChatAct = app.openChat(main, other, "peer").also { app.settle(1000) }

    /** Adds a record through the stand-in as [who] (a token) and answers it. */
    private fun add(path: String, body: String, who: String) = app.call(path, body, who).asJsonObject

    /**
     * This is the chat fragment's message list, and the `!!` fails the test at once if the view is
     * absent.
     */
    private fun ChatAct.list() = fragment().requireView().findViewById<RecyclerView>(R.id.message_recyclerview)!!

    /**
     * This is the list inside whichever popup is showing now, so it is only valid after popupRows
     * has waited for that popup.
     */
    private fun popupList() = popup().findViewById<RecyclerView>(R.id.recyclerview)!!

    /** Waits for the popup list (once the progress popup has gone) to hold [n] rows. */
    private fun popupRows(n: Int) = app.await { popup().findViewById<RecyclerView?>(R.id.recyclerview)?.adapter?.itemCount == n }

    /**
     * This blocks on peer.receive until a frame of this type names gname. Because of `&&`, text is
     * only parsed for frames whose type already matches, so frames without a text object are
     * skipped safely.
     */
    private fun card(type: String, gname: String): JsonObject =
        peer.receive { it["type"]?.asString == type && it["text"].asJsonObject["gname"].asString == gname }

    /**
     * Two users each own one item: 青花瓷瓶 (with labels) belongs to the peer, and 铜镜 belongs to the
     * logged-in user. Records added with HttpUtils.TOKEN belong to me, as the 铜镜 card's userCode
     * shows further down.
     */
    @Test
    fun collectionItemCardsOfEitherSideAreFoundAndSent() {
        users("13800000500")
        add("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\",\"glabel\":\"瓷器,明代\",\"gsize\":\"20cm\"}", token)
        add("api/cultural/scCaveGoods/add", "{\"gname\":\"铜镜\"}", HttpUtils.TOKEN)
        val chat = open()
        // tv_cp lists the other side's items, so only 青花瓷瓶 appears and not the user's own 铜镜.
        chat.tap(R.id.tv_cp)
        popupRows(1)
        assertEquals("青花瓷瓶", popupList().row(0).text(R.id.tv_gname))
        // 宋代 matches neither the name nor the labels 瓷器,明代, so the list drops to zero rows. 青花,
        // part of the name, brings the row back.
        popup().enter(R.id.ed_content, "宋代")
        popup().click(R.id.tv_search)
        popupRows(0)
        popup().enter(R.id.ed_content, "青花")
        popup().click(R.id.tv_search)
        popupRows(1)
        popupList().row(0).click(R.id.tv_send)
        // The frame's from is the logged-in user, and the app confirms the send with the 发送成功
        // toast.
        assertEquals(me, card("goods", "青花瓷瓶")["from"].asString)
        app.awaitToast("发送成功")

        // tv_my_cp opens the popup of the user's own items, titled 我的藏品.
        chat.tap(R.id.tv_my_cp)
        popupRows(1)
        assertEquals("我的藏品", popup().text(R.id.tv_top_title))
        popupList().row(0).click(R.id.tv_send)
        assertEquals(me, card("goods", "铜镜")["text"].asJsonObject["userCode"].asString)
        // Both sent cards are also added to the sender's own list, in send order, so the second
        // one (index 1) is 铜镜.
        app.await { chat.fragment().mAdapter!!.itemCount == 2 }
        assertEquals("铜镜", (chat.fragment().mAdapter!!.getItem(1) as CollectMessageBean).gname)
    }

    /**
     * In the same pattern for services, the peer owns 修复服务 and the logged-in user owns 鉴定服务.
     */
    @Test
    fun serviceCardsOfEitherSideAreSent() {
        users("13800000510")
        add("api/ecom/ecomGoods/add", "{\"gname\":\"修复服务\",\"goutPrice\":\"99\",\"saleCounts\":3}", token)
        add("api/ecom/ecomGoods/add", "{\"gname\":\"鉴定服务\",\"goutPrice\":\"50\",\"saleCounts\":1}", HttpUtils.TOKEN)
        val chat = open()
        chat.tap(R.id.tv_fw)
        popupRows(1)
        // The raw goutPrice "99" is shown formatted with two decimals and a yuan sign.
        assertEquals("¥99.00", popupList().row(0).text(R.id.tv_goutPrice))
        popupList().row(0).click(R.id.tv_sure)
        // A card for the peer's service names the peer as saleUserCode.
        assertEquals(other, card("service", "修复服务")["text"].asJsonObject["saleUserCode"].asString)

        chat.tap(R.id.tv_my_fw)
        popupRows(1)
        assertEquals("我的服务", popup().text(R.id.tv_top_title))
        popupList().row(0).click(R.id.tv_sure)
        assertEquals(me, card("service", "鉴定服务")["from"].asString)
        app.await { chat.fragment().mAdapter!!.itemCount == 2 }
    }

    /**
     * mine is the logged-in user's item and theirs is the peer's, and the peer sends one card
     * about each. The owner of mine is asked to price it, and the card for theirs is priced by the
     * peer and then paid for here.
     */
    @Test
    fun ownerPricesAGoodsCardAndTheBuyerGoesToPay() {
        users("13800000520")
        val mine = add("api/cultural/scCaveGoods/add", "{\"gname\":\"铜镜\"}", HttpUtils.TOKEN)["gcode"].asString
        val theirs = add("api/cultural/scCaveGoods/add", "{\"gname\":\"玉佩\"}", token)["gcode"].asString
        app.call("api/message/notice/sendScCaveGoods", "{\"gcode\":\"$mine\"}", token)
        app.call("api/message/notice/sendScCaveGoods2", "{\"gcode\":\"$theirs\",\"userCode\":\"$me\"}", token)
        val chat = open()
        app.await { chat.fragment().mAdapter?.itemCount == 2 }
        // Row 0 is the card about mine, so its owner sees the button 输入价格.
        assertEquals("输入价格", chat.list().row(0).text(R.id.tv_sure))

        chat.list().row(0).click(R.id.lin_b)
        // Confirming with an empty price only shows the toast 请输入价格, and nothing is sent.
        popup().click(R.id.tv_sure)
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        popup().enter(R.id.ed_content, "120")
        popup().click(R.id.tv_sure)
        // Entering 120 sends a frame with opType "4" to the peer.
        peer.receive { it["opType"]?.asString == "4" }
        // After pricing, the button becomes 调整价格 and the price shows as ¥120.00.
        app.await { chat.list().row(0).text(R.id.tv_sure) == "调整价格" }
        assertEquals("¥120.00", chat.list().row(0).text(R.id.tv_price))
        // The server history for tos=me with opType 2 (first page of 20) is queried with the
        // peer's token. Each row's message is a JSON string, so it is parsed again to reach text.
        val kept = app.call("api/message/notice/mongolist?pageSize=20&pageNum=1&tos=$me&opType=2", token = token)
            .asJsonObject["rows"].asJsonArray.map { JsonParser.parseString(it.asJsonObject["message"].asString).asJsonObject["text"].asJsonObject }
        assertEquals("120", kept.first { it["gname"].asString == "铜镜" }["requireMoney"].asString)

        // The 玉佩 card's msgCode ties the peer's price of 66 to that message.
        val msgCode = card("goods", "玉佩")["msgCode"].asString
        app.call("api/message/notice/saveScCaveGoods", "{\"msgCode\":\"$msgCode\",\"requireMoney\":\"66\"}", token)
        app.await { chat.list().row(1).text(R.id.tv_sure) == "去支付" }
        // Once priced, row 1 shows 去支付, and tapping it opens ChangeOrderSubmitAct with the item's
        // gcode and the message's msgCode as _id.
        chat.list().row(1).click(R.id.lin_b)
        val pay = app.follow(main, ChangeOrderSubmitAct::class.java)
        assertEquals(theirs, pay.intent.getStringExtra("gcode"))
        assertEquals(msgCode, pay.intent.getStringExtra("_id"))
    }

    /**
     * The peer sends one service card and four order cards to the logged-in user. Each order's
     * gname is set to its notice name, so the rows can be told apart. orders keeps the order codes
     * in sending order.
     */
    @Test
    fun orderAndServiceCardsOpenTheirScreens() {
        users("13800000530")
        val service = add("api/ecom/ecomGoods/add", "{\"gname\":\"修复服务\"}", token)["gcode"].asString
        app.call("api/message/notice/sendEcomService2", "{\"gcode\":\"$service\",\"userCode\":\"$me\"}", token)
        // Inside the lambda, add names both the destructured path and the helper. The call still
        // reaches the helper, because a String cannot be invoked.
        val orders = listOf("api/ecom/scEcomOrders/add" to "sendEcomOrder", "api/cultural/memoOrder/add" to "sendMemoOrder",
            "api/ecom/scEcomOrders/add" to "sendJifenOrder", "api/ecom/scEcomOrders/add" to "sendServiceOrder").map { (add, send) ->
            val code = add(add, "{\"gname\":\"$send\",\"userCode\":\"$other\",\"userCode2\":\"$me\"}", token)["orderCode"].asString
            app.call("api/message/notice/$send", "{\"orderCode\":\"$code\",\"userCode\":\"$me\"}", token)
            code
        }
        val chat = open()
        // The five rows are, in order: the service card, then the shop order, memo order, points
        // order and service order.
        app.await { chat.fragment().mAdapter?.itemCount == 5 }

        chat.list().row(0).click(R.id.tv_sure)
        // The service card's button opens PlaceOrderAct, with the peer as the seller.
        assertEquals(other, opened(PlaceOrderAct::class.java).getStringExtra("saleUserCode"))
        chat.list().row(1).click(R.id.layout)
        assertEquals(orders[0], opened(ShopOrderInfoAct::class.java).getStringExtra("orderCode"))
        chat.list().row(2).click(R.id.layout)
        opened(ChangeOrderInfoAct::class.java).let {
            assertEquals(orders[1], it.getStringExtra("orderCode"))
            // A memo order card opens ChangeOrderInfoAct with identity 2.
            assertEquals("the item's owner", 2, it.getIntExtra("identity", 0))
        }
        chat.list().row(3).click(R.id.layout)
        // The points order screen takes the order code under the extra "id", not "orderCode".
        assertEquals(orders[2], opened(OrderIntegralInfoAct::class.java).getStringExtra("id"))
        chat.list().row(4).click(R.id.layout)
        opened(ServiceOrderInfoAct::class.java).let {
            assertEquals(orders[3], it.getStringExtra("orderCode"))
            assertEquals("the service's provider", 2, it.getIntExtra("identity", 0))
        }
    }

    /** The screen the main screen opened last for a card (its intent). */
    private fun opened(type: Class<*>): Intent {
        // This reads the intents queued on main's shadow, so each call consumes one intent and
        // calls must follow the order of the taps.
        val intent = shadowOf(main).nextStartedActivity
        // If nothing was started, intent is null and the class name compares as null. The test
        // then fails on the assertion instead of throwing.
        assertEquals(type.name, intent?.component?.className)
        return intent
    }
}
