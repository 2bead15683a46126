/*
 * Drives the chat screen under Robolectric against the server behind AppRule. One test orders a
 * red packet from the more panel twice, checking the stored order and the payment request the app
 * logs. The other seeds three red-packet messages of different kinds and checks what tapping each
 * one does. Server state is read back through app.call, so the assertions cover both the screen
 * and what the server kept.
 */
package com.zalvalio.ornaments.activity

import android.widget.FrameLayout
import android.widget.GridView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.pk.im.act.OpenRedPacketSuccessAct
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.ChatRelay
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.click
import com.zalvalio.ornaments.fragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.mainLoggedIn
import com.zalvalio.ornaments.openChat
import com.zalvalio.ornaments.popup
import com.zalvalio.ornaments.row
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.text
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import standin.paid

/** Sending a red packet from the chat's more panel (Alipay, then WeChat); opening one in the chat. */
@RunWith(RobolectricTestRunner::class)
class ChatRedPacketTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun morePanelOrdersARedPacketForThePeerOnceItHasAnAmount() {
        // app.user answers a (token, userCode) pair and mainLoggedIn a (main activity, userCode)
        // pair; the peer only has to exist here, so its token is dropped.
        val (_, other) = app.user("13800000601")
        val (main, me) = app.mainLoggedIn("13800000600")
        val chat = app.openChat(main, other, "用户0601")
        chat.tap(com.pk.im.R.id.more_btn)
        (chat.findViewById<FrameLayout>(com.pk.im.R.id.input_extra_area)!!.getChildAt(0) as GridView).performItemClick(null, 3, 0)
        val send = app.follow(main, SendRedPacketAct::class.java)
        send.type(R.id.ed_redMsg, "恭喜发财")
        send.tap(R.id.tv_sure)
        // With a message but no amount, the order is refused with a toast before any payment popup
        // appears.
        app.awaitToast("请输入红包金额")

        send.type(R.id.ed_redMoney, "8.8")
        // tv_price mirrors the amount as typed, while the pay popup formats it with two decimals,
        // so 8.8 becomes ¥8.80.
        assertEquals("8.8", send.findViewById<android.widget.TextView>(R.id.tv_price)!!.text.toString())
        send.tap(R.id.tv_sure)
        assertEquals("¥8.80", popup().text(R.id.tv_price))
        popup().click(R.id.image_pay)
        // Tapping pay without choosing a row is enough to create the order on the server, and it
        // stays at payState "0" since nothing completes the payment.
        app.await { packets().size() == 1 }
        packets()[0].asJsonObject.let {
            assertEquals(other, it["userCode2"].asString)
            assertEquals(me, it["userCode"].asString)
            assertEquals("8.8", it["redMoney"].asString)
            assertEquals("2", it["payType"].asString)
            assertEquals("0", it["payState"].asString)
        }

        send.tap(R.id.tv_sure)
        // This time the first row of the popup's payment list is chosen, so the stored order must
        // carry payType "1" rather than "2".
        popup().findViewById<RecyclerView>(R.id.recyclerview)!!.row(0).performClick()
        popup().click(R.id.image_pay)
        app.await { ShadowLog.getLogsForTag("test15").isNotEmpty() }
        // The app logs the payment request as JSON under tag test15; the last entry belongs to
        // this attempt, and its prepayId must match the order's prepayid.
        val request = JsonParser.parseString(ShadowLog.getLogsForTag("test15").last().msg).asJsonObject
        val packet = packets()[0].asJsonObject
        assertEquals("1", packet["payType"].asString)
        assertEquals("0", packet["payState"].asString)
        assertEquals(packet["prepayid"].asString, request["prepayId"].asString)
        assertEquals("Sign=WXPay", request["packageValue"].asString)
        // Only the signature's length and the appId prefix are checked, not their values.
        assertEquals(32, request["sign"].asString.length)
        assertTrue(request["appId"].asString.startsWith("wx"))
    }

    private fun packets() = app.call("api/message/redPacket/list?pageNum=1&pageSize=20").asJsonObject["list"].asJsonArray

    @Test
    fun aNewPacketIsClaimedThroughTheServerAndAClaimedOneShowsItsAmount() {
        val (token, other) = app.user("13800000603")
        val (main, me) = app.mainLoggedIn("13800000602")
        ChatRelay(app, other).apply {
            // Both relayed messages come from the peer and carry the packet as JSON. r1 has
            // redState "0" and no server order behind it; r2 already has redState "1".
            send(me, "redPackage", "{\"redMoney\":\"8.8\",\"redMsg\":\"恭喜发财\",\"redState\":\"0\"}", ",\"msgCode\":\"r1\"")
            send(me, "redPackage", "{\"redMoney\":\"5\",\"redMsg\":\"早日康复\",\"redState\":\"1\"}", ",\"msgCode\":\"r2\"")
        }
        // The third packet is a real order placed with the peer's token and marked paid by
        // app.server.paid, so the chat ends with three red-packet messages, this one last.
        val packet = app.call("api/message/notice/sendRedPacket", "{\"userCode2\":\"$me\",\"redMoney\":\"6.6\"," +
            "\"redMsg\":\"六六大顺\",\"payType\":\"1\"}", token).asJsonObject["orderCode"].asString
        app.server.paid(packet)
        val chat = app.openChat(main, other, "用户0603")
        app.await { chat.fragment().mAdapter?.itemCount == 3 }
        val list = chat.fragment().requireView().findViewById<RecyclerView>(com.pk.im.R.id.message_recyclerview)!!
        assertEquals("我给你发了一个红包！", list.row(0).text(R.id.tv_title))

        // An unclaimed packet opens a popup first. Claiming r1 fails on the server, so only a
        // toast appears and no activity starts.
        list.row(0).click(R.id.lin)
        assertEquals("恭喜发财", popup().text(R.id.tv_redMsg))
        popup().click(R.id.constraint)
        app.await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("红包不存在或未支付", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(chat).nextStartedActivity)

        // A packet already in state "1" skips the popup and opens the success screen straight
        // away, with 5 shown as ¥5.00.
        list.row(1).click(R.id.lin)
        val opened = app.follow(chat, OpenRedPacketSuccessAct::class.java)
        assertEquals("¥5.00", opened.findViewById<android.widget.TextView>(R.id.tv_redMoney)!!.text.toString())
        assertEquals("已存入余额，可在余额中查看", opened.findViewById<android.widget.TextView>(R.id.tv_msg)!!.text.toString())

        // The paid packet is claimed for real: its 6.6 lands in the receiver's balance as 6.60,
        // and the message title changes once the list refreshes.
        list.row(2).click(R.id.lin)
        assertEquals("六六大顺", popup().text(R.id.tv_redMsg))
        popup().click(R.id.constraint)
        val claimed = app.follow(chat, OpenRedPacketSuccessAct::class.java)
        assertEquals("¥6.60", claimed.findViewById<android.widget.TextView>(R.id.tv_redMoney)!!.text.toString())
        assertEquals("6.60", app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN)
            .asJsonObject["userBalance"].asString)
        app.await { list.row(2).text(R.id.tv_title) == "红包已领取" }
    }
}
