/*
 * Covers the message centre MyMessageAct, reached by touching the main screen's message button,
 * and the floating notice that messages arriving outside a chat start. ChatRelay places messages
 * on the server, speaking as a peer or as system, before the centre opens. rows(n) then waits
 * until the list holds exactly n rows. Notice counts and kept pages are read back from
 * api/message/notice with the app user's HttpUtils.TOKEN, so each test checks both the screen and
 * the server.
 */
package com.zalvalio.ornaments.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.ChatRelay
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.click
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.mainLoggedIn
import com.zalvalio.ornaments.popup
import com.zalvalio.ornaments.row
import com.zalvalio.ornaments.service.FloatingNotificationService
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.text
import com.zalvalio.ornaments.touch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The message centre from the main screen's message button, its notices, deleting, the floating notice. */
@RunWith(RobolectricTestRunner::class)
class ChatMessageTest {
    @get:Rule
    val app = AppRule()

    private fun MyMessageAct.list() = findViewById<RecyclerView>(R.id.recyclerview)!!

    /**
     * An adapter that is still null never equals n, so rows(0) also waits for the adapter to
     * exist.
     */
    private fun MyMessageAct.rows(n: Int) = app.await { list().adapter?.itemCount == n }

    @Test
    fun messageButtonListsConversationsWithUnreadBadges() {
        val (_, other) = app.user("13800000102")
        val main = app.start(MainAct::class.java)
        // Touched while logged out, the message button starts nothing.
        main.touch(R.id.layout_message)
        assertNull("no message centre before logging in", shadowOf(main).nextStartedActivity)

        val (loggedIn, me) = app.mainLoggedIn("13800000101")
        // Two messages from one peer make one conversation row. It shows the later text and an
        // unread dot, and tv_num2 shows 2 once fl_num1 appears.
        ChatRelay(app, other).apply { say(me, "hello there"); say(me, "are you in?") }
        loggedIn.touch(R.id.layout_message)
        val centre = app.follow(loggedIn, MyMessageAct::class.java)
        centre.rows(1)
        val row = centre.list().row(0)
        assertEquals("用户0102", row.text(R.id.tv_title))
        assertEquals("are you in?", row.text(R.id.tv_lastmessage))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.v_dot)!!.visibility)
        app.await { centre.findViewById<View>(R.id.fl_num1)!!.visibility == View.VISIBLE }
        assertEquals("2", centre.findViewById<TextView>(R.id.tv_num2)!!.text.toString())
    }

    @Test
    fun systemNoticeOpensItsTargetAndIsMarkedRead() {
        val (main, me) = app.mainLoggedIn("13800000103")
        ChatRelay(app, "system").apply {
            // Notices are JSON carrying msgType. The msgType 5 notice sits in row 0 and opens
            // FriendApplyAct.
            send(me, "text", "{\"title\":\"新朋友\",\"message\":\"有人申请加您为好友\",\"msgType\":\"5\"}")
            send(me, "text", "{\"title\":\"公告\",\"message\":\"周末闭馆\",\"msgType\":\"0\"}")
        }
        main.touch(R.id.layout_message)
        val centre = app.follow(main, MyMessageAct::class.java)
        // the friends tab, shown first, has loaded (empty) before the notices tab is chosen
        app.await { centre.findViewById<MultiStateView>(R.id.multiStateView)!!.viewState == MultiStateView.ViewState.EMPTY }
        // lin_xt switches the centre to the system notices.
        centre.tap(R.id.lin_xt)
        centre.rows(2)
        app.await { centre.findViewById<TextView>(R.id.tv_num1)!!.text.toString() == "2" }
        assertEquals("周末闭馆", centre.list().row(1).text(R.id.tv_lastmessage))

        centre.list().row(0).click(R.id.lin_info)
        app.follow(centre, FriendApplyAct::class.java)
        // Opening the 新朋友 notice marks it read on the server, leaving 1 of the 2 notices unread.
        app.await { notices(HttpUtils.TOKEN) == 1 }
        assertEquals(1, notices(HttpUtils.TOKEN))

        // lin_read marks the rest as read. fl_num hides and the server count drops to 0.
        centre.tap(R.id.lin_read)
        app.await { centre.findViewById<View>(R.id.fl_num)!!.visibility != View.VISIBLE }
        assertEquals(0, notices(HttpUtils.TOKEN))
    }

    /**
     * Returns systemNums, the unread system notice count for token's user.
     */
    private fun notices(token: String) = app.call("api/message/notice/getNoticeNums", token = token).asJsonObject["systemNums"].asInt

    @Test
    fun deletingAConversationAsksFirstThenDropsItAsDoesDeletingANotice() {
        val (_, other) = app.user("13800000105")
        val (main, me) = app.mainLoggedIn("13800000104")
        ChatRelay(app, other).say(me, "delete me")
        ChatRelay(app, "system").send(me, "text", "{\"title\":\"公告\",\"message\":\"周末闭馆\",\"msgType\":\"0\"}")
        main.touch(R.id.layout_message)
        val centre = app.follow(main, MyMessageAct::class.java)
        centre.rows(1)

        // Cancelling the delete popup keeps the conversation row.
        centre.list().row(0).click(R.id.tv_del)
        popup().click(R.id.tv_cancel)
        app.settle()
        assertEquals(1, centre.list().adapter!!.itemCount)

        // Deletes the conversation from the friend-list page (opType=2), then the notice from the
        // system page (opType=1). Each page's total must reach 0.
        centre.deleteFirst("确认删除该私信消息？", "friendlist?pageNum=1&pageSize=20&opType=2")
        centre.tap(R.id.lin_xt)
        centre.rows(1)
        centre.deleteFirst("确认删除该系统消息？", "mongolist?pageNum=1&pageSize=20&tos=system&opType=1")
    }

    /** Deletes the first row once [asked] is confirmed: the list empties, and so does the stand-in's page [kept]. */
    private fun MyMessageAct.deleteFirst(asked: String, kept: String) {
        list().row(0).click(R.id.tv_del)
        assertEquals(asked, popup().text(R.id.tv_title))
        popup().click(R.id.tv_save)
        rows(0)
        // The kept page is read from the server, so the deletion must be stored and not only
        // removed from the screen.
        assertEquals(0, app.call("api/message/notice/$kept", token = HttpUtils.TOKEN).asJsonObject["total"].asInt)
    }

    /**
     * Services drained from the shadow are kept here across calls, because nextStartedService
     * hands out each intent only once.
     */
    private val started = ArrayList<Intent>()

    /** The floating notice MainAct started last, if any (AMap starts its own service too). */
    private fun notice(main: MainAct): Intent? {
        // Drains every queued service intent into started, then takes the newest one whose class
        // is FloatingNotificationService. Any other service is skipped.
        while (true) started.add(shadowOf(main).nextStartedService ?: break)
        return started.lastOrNull { it.component?.className == FloatingNotificationService::class.java.name }
    }

    @Test
    fun messageOutsideTheChatPopsAFloatingNoticeWhenOverlaysAreAllowed() {
        val (_, other) = app.user("13800000107")
        val (main, me) = app.mainLoggedIn("13800000106")
        val peer = ChatRelay(app, other)
        peer.say(me, "no overlay yet")
        // Without overlay permission a message starts no notice. settle allows 1500 ms for one to
        // appear before the check.
        app.settle(1500)
        assertNull(notice(main))

        // Once overlays are allowed, the next message starts the service with the text, the
        // sender's code as code and the app user's code as mycode.
        ShadowSettings.setCanDrawOverlays(true)
        peer.say(me, "see you at six")
        app.await { notice(main) != null }
        val notice = notice(main)!!
        assertEquals("see you at six", notice.getStringExtra("message"))
        assertEquals(other, notice.getStringExtra("code"))
        assertEquals(me, notice.getStringExtra("mycode"))
    }
}
