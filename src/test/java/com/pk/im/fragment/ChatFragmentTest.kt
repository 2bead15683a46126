/*
 * Robolectric tests of the one-to-one chat, with the other side played by a ChatRelay socket. They
 * cover paging the history from the newest page to older ones, sending typed text (and refusing
 * blank text), showing live frames only from the open chat's peer, and opening the viewer for a
 * picture or a video. The counts and message texts are read straight from the fragment's adapter.
 */
package com.pk.im.fragment

import androidx.recyclerview.widget.RecyclerView
import com.pk.im.R
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.pk.im.entity.TextMessageBean
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.ChatRelay
import com.zalvalio.ornaments.await
import com.zalvalio.ornaments.click
import com.zalvalio.ornaments.fragment
import com.zalvalio.ornaments.mainLoggedIn
import com.zalvalio.ornaments.openChat
import com.zalvalio.ornaments.row
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The 1:1 chat's history, sending a text, live frames through the relay, opening a picture or video. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    /**
     * Every helper below goes through this rule: accounts, server calls, and the await and settle
     * waits.
     */
    @get:Rule
    val app = AppRule()

    /**
     * This returns 0 until the adapter exists, so await can poll before the first load.
     */
    private fun ChatFragment.count() = mAdapter?.itemCount ?: 0

    /**
     * The cast to TextMessageBean fails if row i is not a text message.
     */
    private fun ChatFragment.text(i: Int) = (mAdapter!!.getItem(i) as TextMessageBean).text

    /**
     * The peer sends 23 messages. The first page holds the newest 20, which is 23 − 20 + 1 = 4
     * through 23, so m4 is at the top and m23 at the bottom.
     */
    @Test
    fun historyShowsTheNewestPageThenOlderOnesAtTheTop() {
        val (_, other) = app.user("13800000301")
        val (main, me) = app.mainLoggedIn("13800000300")
        val peer = ChatRelay(app, other)
        (1..23).forEach { peer.say(me, "m$it") }
        val chat = app.openChat(main, other, "用户0301").fragment()
        app.await { chat.count() == 20 }
        assertEquals("m4", chat.text(0))
        assertEquals("m23", chat.text(19))
        // The last row came from the peer, so it is not marked as the sender's.
        assertFalse(chat.mAdapter!!.getItem(19).isMessageSender)

        val list = chat.requireView().findViewById<RecyclerView>(R.id.message_recyclerview)!!
        // The list is scrolled to the top and reported idle, which loads the remaining three (m1
        // to m3) above m4.
        list.scrollToPosition(0)
        app.settle(300)
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        app.await { chat.count() == 23 }
        assertEquals("m1", chat.text(0))
        assertEquals("m4", chat.text(3))
    }

    @Test
    fun typedTextReachesThePeerAndTheHistoryButABlankOneIsNotSent() {
        val (token, other) = app.user("13800000303")
        val (main, me) = app.mainLoggedIn("13800000302")
        val peer = ChatRelay(app, other)
        val act = app.openChat(main, other, "用户0303")
        val chat = act.fragment()
        app.settle(1000)
        // Spaces alone are not sent, so the list stays empty.
        act.type(R.id.chat_message_input, "   ")
        act.tap(R.id.send_btn)
        app.settle()
        assertEquals(0, chat.count())

        act.type(R.id.chat_message_input, "reply [微笑]")
        act.tap(R.id.send_btn)
        // The emoji code [微笑] travels as literal text inside message.
        val frame = peer.receive { it["type"].asString == "text" }
        assertEquals(me, frame["from"].asString)
        assertEquals("reply [微笑]", frame["text"].asJsonObject["message"].asString)
        assertEquals(1, chat.count())
        assertTrue(chat.mAdapter!!.getItem(0).isMessageSender)
        // The server history for tos=me with opType 2 (read with the peer's token) also holds the
        // reply.
        val kept = app.call("api/message/notice/mongolist?pageSize=20&pageNum=1&tos=$me&opType=2", token = token)
        assertTrue(kept.toString(), kept.asJsonObject["rows"].asJsonArray[0].asJsonObject["message"].asString.contains("reply [微笑]"))
        // The peer received only one frame, so the blank text never reached it.
        assertTrue(peer.inbox.size == 1)
    }

    @Test
    fun aPeersLiveMessageShowsInTheOpenChatButAThirdUsersDoesNot() {
        val (_, other) = app.user("13800000305")
        val (_, third) = app.user("13800000306")
        val (main, me) = app.mainLoggedIn("13800000304")
        val chat = app.openChat(main, other, "用户0305").fragment()
        app.settle(1000)
        // The third user's message goes to the logged-in user but must not appear in the chat with
        // other.
        ChatRelay(app, third).say(me, "wrong chat")
        ChatRelay(app, other).say(me, "live one")
        app.await { chat.count() == 1 }
        // The extra settle gives a late frame from the third user time to arrive, and the count
        // must still be 1.
        app.settle()
        assertEquals(1, chat.count())
        assertEquals("live one", chat.text(0))
    }

    @Test
    fun tappingAPictureOrAVideoOpensItsViewer() {
        val (_, other) = app.user("13800000308")
        val (main, me) = app.mainLoggedIn("13800000307")
        // Both URLs point at the test server's files path, so the viewers receive a reachable
        // address.
        val pic = app.server.url() + "/files/shelf.jpg"
        val clip = app.server.url() + "/files/shelf.mp4"
        ChatRelay(app, other).apply {
            send(me, "image", "{\"type\":\"image\",\"img\":\"$pic\"}")
            send(me, "video", "{\"type\":\"video\",\"videoSeconds\":\"12\",\"videoThumbImg\":\"$pic\",\"videoUrl\":\"$clip\"}")
        }
        val act = app.openChat(main, other, "用户0308")
        val chat = act.fragment()
        app.await { chat.count() == 2 }
        val list = chat.requireView().findViewById<RecyclerView>(R.id.message_recyclerview)!!

        // Tapping the image row opens PreViewAct with a one-element list holding that picture.
        list.row(0).click(R.id.content_image_iv)
        val picture = app.follow(act, PreViewAct::class.java)
        assertEquals(arrayListOf(pic), picture.intent.getStringArrayListExtra("preview_pic"))
        // Tapping the video bubble opens VideoPlayerAct with the clip's URL, not with the
        // thumbnail.
        list.row(1).click(R.id.msg_content_fl)
        assertEquals(clip, app.follow(act, VideoPlayerAct::class.java).intent.getStringExtra("url"))
    }
}
