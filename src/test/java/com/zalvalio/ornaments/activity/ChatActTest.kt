/*
 * Drives the chat screen end to end. Each test creates users on the server through AppRule, opens
 * ChatAct from a profile or the main screen, and then checks both what the screen shows and what
 * the server holds afterwards. profile() opens a user's page and waits until its chat button is
 * wired, so taps land on a loaded page. Server state is read back with app.call and the right
 * user's token. Each test uses its own phone numbers, so names such as 用户0203 for 13800000203 stay
 * distinct.
 */
package com.zalvalio.ornaments.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.ChatRelay
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.click
import com.zalvalio.ornaments.fragment
import com.zalvalio.ornaments.mainLoggedIn
import com.zalvalio.ornaments.openChat
import com.zalvalio.ornaments.popup
import com.zalvalio.ornaments.row
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a chat from a profile, and the chat's title bar and avatars. */
@RunWith(RobolectricTestRunner::class)
class ChatActTest {
    @get:Rule
    val app = AppRule()

    /**
     * Starts TaInfoAct with userCode as an extra, then waits until iv_chat has a click listener.
     * Tapping before that would hit an unwired button and show nothing.
     */
    private fun profile(userCode: String) = app.start(TaInfoAct::class.java,
        android.content.Intent().putExtras(Bundle().apply { putString("userCode", userCode) })).also {
        app.await { it.findViewById<View>(R.id.iv_chat)!!.hasOnClickListeners() }
    }

    @Test
    fun profileChatButtonOpensTheChatWithThatUser() {
        val (_, other) = app.user("13800000201")
        val guest = profile(other)
        guest.tap(R.id.iv_chat)
        app.settle()
        // While logged out, tapping the chat button must start nothing, so no activity is queued
        // on the shadow after settling.
        assertNull("no chat before logging in", shadowOf(guest).nextStartedActivity)

        // mainLoggedIn logs this phone in and returns the main screen with the user's code. The
        // profile is then reopened so that it runs under the new session.
        val (_, me) = app.mainLoggedIn("13800000200")
        val page = profile(other)
        page.tap(R.id.iv_chat)
        val chat = app.follow(page, ChatAct::class.java)
        // The title is the peer's name, built from the last four digits of the phone: 13800000201
        // gives 用户0201.
        assertEquals("用户0201", chat.findViewById<TextView>(R.id.title)!!.text.toString())
        // Waiting for right_img gives the chat time to fill in the fragment's info before from and
        // to are compared.
        app.await { chat.findViewById<View>(R.id.right_img)!!.visibility == View.VISIBLE }
        assertEquals(me, chat.fragment().info!!.from)
        assertEquals(other, chat.fragment().info!!.to)
    }

    @Test
    fun titleBarAddsThePeerAsFriendAfterConfirming() {
        val (token, other) = app.user("13800000203")
        val (main, _) = app.mainLoggedIn("13800000202")
        val chat = app.openChat(main, other, "用户0203")
        app.await { chat.findViewById<View>(R.id.right_img)!!.visibility == View.VISIBLE }
        chat.tap(R.id.right_img)
        // Cancelling the confirm popup must send nothing, so the peer still counts 0 applications.
        popup().click(R.id.tv_cancel)
        app.settle()
        assertEquals(0, applications(token))

        chat.tap(R.id.right_img)
        popup().click(R.id.tv_save)
        // The toast is awaited so that the count is read only after the request has finished.
        app.awaitToast("发送申请成功，\n需对方同意后才能正式成为好友")
        assertEquals(1, applications(token))
        // The peer's application list names the sender: 13800000202 appears as 用户0202.
        assertEquals("用户0202", app.call("api/frame/scSocialRelationApply/list?pageNum=1&pageSize=20", token = token)
            .asJsonObject["list"].asJsonArray[0].asJsonObject["userName2"].asString)
    }

    /**
     * Counts the pending applications addressed to the user who owns token, as the server reports
     * them.
     */
    private fun applications(token: String) =
        app.call("api/frame/scSocialRelationApply/getApplyCount", token = token).asJsonObject["applyNums"].asInt

    @Test
    fun titleBarReportsThePeerWithAReasonAndText() {
        val (token, other) = app.user("13800000205")
        // Adds one reason, 骚扰 with value 7, to the frame_user_report_reason dictionary, so the
        // report wheel has exactly one choice.
        app.call("api/common/tools/add", "{\"dictType\":\"frame_user_report_reason\",\"dictLabel\":\"骚扰\",\"dictValue\":\"7\"}", token)
        val (main, _) = app.mainLoggedIn("13800000204")
        val chat = app.openChat(main, other, "用户0205")
        chat.tap(R.id.right_title)
        val report = app.follow(chat, ReportAct::class.java)
        report.type(R.id.ed_complianContent, "keeps sending adverts")
        report.tap(R.id.iv_sure)
        // Submitting text without a reason is refused with this toast and stays on ReportAct.
        app.awaitToast("请选择举报原因")

        report.tap(R.id.lin_sel)
        // The wheel is awaited because reasons load from the server. tv_sure takes the wheel's
        // current item, which is the only one.
        app.await { popup().findViewById<View>(R.id.wheelview) != null }
        popup().click(R.id.tv_sure)
        assertEquals("骚扰", report.findViewById<TextView>(R.id.tv_sel)!!.text.toString())
        report.tap(R.id.iv_sure)
        app.follow(report, ReportSuccessAct::class.java)
        // The newest report holds the peer's code, the dictionary value 7 rather than its label,
        // and the typed text.
        val kept = app.call("api/social/scSocialReport/list?pageNum=1&pageSize=20").asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals(other, kept["userCode"].asString)
        assertEquals("7", kept["reportReason"].asString)
        assertEquals("keeps sending adverts", kept["reportContent"].asString)
    }

    @Test
    fun peerAvatarOpensThePeersProfile() {
        val (_, other) = app.user("13800000207")
        val (main, me) = app.mainLoggedIn("13800000206")
        // The peer sends one message before the chat opens, so the list holds exactly one row,
        // drawn on the left.
        ChatRelay(app, other).say(me, "look at my page")
        val chat = app.openChat(main, other, "用户0207")
        val list = chat.findViewById<RecyclerView>(com.pk.im.R.id.message_recyclerview)!!
        app.await { list.adapter?.itemCount == 1 }
        list.row(0).click(com.pk.im.R.id.left_user_icon_view)
        // The profile is looked up as started from main, and its userCode extra must be the peer's
        // code.
        val profile = app.follow(main, TaInfoAct::class.java)
        assertEquals(other, profile.intent.getStringExtra("userCode"))
    }
}
