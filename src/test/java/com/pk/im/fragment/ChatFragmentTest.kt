package com.pk.im.fragment

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import cn.pk.mylibrary.util.SharePrefUtil
import com.google.gson.JsonParser
import com.pk.im.R
import com.pk.im.entity.ChatInfoBean
import com.pk.im.entity.TextMessageBean
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.pk.im.utils.ChatConstants
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** chat J5/J6: the 1:1 chat loads the history, shows a live frame and sends a text that reaches the peer through the relay. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    private val http = OkHttpClient()

    /** A user of the stand-in backend: logs in by phone with the SMS code it prints; gives (token, userCode). */
    private fun login(base: String, phone: String): Pair<String, String> {
        val out = System.out
        val log = ByteArrayOutputStream()
        System.setOut(PrintStream(log, true))
        try {
            http.newCall(Request.Builder().url(base + "common/sms/smsSendByAli?phoneNumber=$phone").build()).execute().close()
        } finally {
            System.setOut(out)
        }
        val code = Regex("$phone: (\\d{6})").find(log.toString())!!.groupValues[1]
        val body = "{\"phoneNumber\":\"$phone\",\"verifyCode\":\"$code\"}".toRequestBody("application/json".toMediaType())
        val reply = http.newCall(Request.Builder().url(base + "user/loginByPhone").post(body).build()).execute().body!!.string()
        val data = JsonParser.parseString(reply).asJsonObject.getAsJsonObject("data")
        return data.get("token").asString to data.get("userCode").asString
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(50)
        }
    }

    @Test
    fun historyLiveFrameAndReplyThroughTheRelay() {
        val server = StandIn.start(System.getProperty("app.host").substringAfterLast(':').toInt())
        try {
            val base = server.url() + "/web/api/"
            val (_, a) = login(base, "13800000001")
            val (tokenB, b) = login(base, "13800000002")
            val inboxA = LinkedBlockingQueue<String>()
            val socketA = http.newWebSocket(Request.Builder().url(server.url().replace("http", "ws") + "/wsb/ws/$a").build(),
                object : WebSocketListener() {
                    override fun onMessage(webSocket: WebSocket, text: String) {
                        inboxA.add(text)
                    }
                })
            Thread.sleep(300)
            socketA.send("{\"from\":\"$a\",\"to\":\"$b\",\"type\":\"text\",\"text\":{\"type\":\"text\",\"message\":\"old one\"},\"date\":\"1700000000\"}")
            Thread.sleep(300)

            val act = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(com.zalvalio.ornaments.R.style.AppTheme) }.setup().get()
            SharePrefUtil.saveString(act, ChatConstants.TOKEN, tokenB)
            val chat = ChatFragment()
            chat.arguments = Bundle().apply { putSerializable("info", ChatInfoBean().apply { from = b; to = a; fromname = "B"; toname = "A" }) }
            act.supportFragmentManager.beginTransaction().add(android.R.id.content, chat).commitNow()
            waitFor { (chat.mAdapter?.itemCount ?: 0) >= 1 }
            assertEquals("old one", (chat.mAdapter!!.getItem(0) as TextMessageBean).text)
            assertFalse(chat.mAdapter!!.getItem(0).isMessageSender)

            EventBus.getDefault().post(SocketEvent("{\"from\":\"$a\",\"to\":\"$b\",\"type\":\"text\",\"text\":{\"type\":\"text\",\"message\":\"live\"},\"date\":\"1700000100\"}"))
            waitFor { chat.mAdapter!!.itemCount >= 2 }
            assertEquals("live", (chat.mAdapter!!.getItem(1) as TextMessageBean).text)

            // The app's own socket URL, sent to this machine by the app.host setting.
            WebSocketManager.getInstance().connectWebSocket("wss://im.example/wsb/ws/$b")
            waitFor { WebSocketManager.getInstance().isConnect() }
            act.findViewById<EditText>(R.id.chat_message_input)!!.setText("reply")
            act.findViewById<View>(R.id.send_btn)!!.performClick()
            waitFor { chat.mAdapter!!.itemCount >= 3 }
            assertTrue(chat.mAdapter!!.getItem(2).isMessageSender)
            val relayed = inboxA.poll(5, TimeUnit.SECONDS)
            assertTrue(relayed, relayed!!.contains("reply"))
            WebSocketManager.getInstance().disconnect()
            socketA.close(1000, "")
        } finally {
            server.stop()
        }
    }
}
