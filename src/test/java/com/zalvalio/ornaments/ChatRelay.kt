package com.zalvalio.ornaments

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pk.im.fragment.ChatFragment
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.activity.ChatAct
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.utils.ChatUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The other side of a chat in the chat job tests: [user]'s socket on the stand-in's relay
 * (ws://127.0.0.1:<port>/wsb/ws/<user>), keeping every frame it receives.
 */
class ChatRelay(private val app: AppRule, val user: String) {
    val inbox = CopyOnWriteArrayList<JsonObject>()
    private val open = CountDownLatch(1)
    private val socket: WebSocket = OkHttpClient().newWebSocket(
        Request.Builder().url(app.server.url().replace("http", "ws") + "/wsb/ws/$user").build(),
        object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) = open.countDown()

            override fun onMessage(webSocket: WebSocket, text: String) {
                inbox.add(JsonParser.parseString(text).asJsonObject)
            }
        })

    init {
        assertTrue("relay socket of $user opens", open.await(10, TimeUnit.SECONDS))
    }

    /** Sends a frame to [to] as the app does; [text] is the frame's text object. */
    fun send(to: String, type: String, text: String, more: String = "") {
        socket.send("{\"from\":\"$user\",\"to\":\"$to\",\"name\":\"$user\",\"photo\":\"\",\"type\":\"$type\",\"text\":$text," +
            "\"date\":\"${System.currentTimeMillis() / 1000}\",\"opType\":\"2\"$more}")
        Thread.sleep(60) // the relay keeps it before anyone reads the history
    }

    fun say(to: String, message: String) = send(to, "text", "{\"type\":\"text\",\"message\":\"$message\"}")

    /** The first frame received (runs the app until it comes) that [match]es. */
    fun receive(match: (JsonObject) -> Boolean): JsonObject {
        app.runUntil { inbox.any(match) }
        return inbox.firstOrNull(match) ?: throw AssertionError("$user received no such frame: $inbox")
    }
}

/** Ends what a chat test leaves behind in the app's singletons: the socket, EventBus subscribers, the open-chat flag. */
fun chatCleanup() {
    WebSocketManager.getInstance().disconnect()
    val bus = EventBus.getDefault()
    val field = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
    (field.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
    NetworkUtil.into_chat = false
}

/** The main screen, logged in as [phone] (through the app), its chat socket connected; answers it and the userCode. */
fun AppRule.mainLoggedIn(phone: String): Pair<MainAct, String> {
    val me = login(phone)
    val main = start(MainAct::class.java)
    runUntil { WebSocketManager.getInstance().isConnect() }
    return main to me
}

/** The chat with [peer] the way the app opens it (ChatUtil.intoChat from [from]). */
fun AppRule.openChat(from: Activity, peer: String, name: String): ChatAct {
    ChatUtil.intoChat(from, peer, "", name)
    return follow(from, ChatAct::class.java)
}

/** The chat screen's ChatFragment. */
fun ChatAct.fragment() = supportFragmentManager.findFragmentById(R.id.empty_view) as ChatFragment

/** A finger down and up on the view [id] (for views that answer touches, not clicks). */
fun Activity.touch(id: Int) {
    val view = findViewById<View>(id)!!
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
}

/** The content of the popup shown last (BasePopupWindow's window). */
fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

/** Row [i] of this list, laid out. */
fun RecyclerView.row(i: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Clicks the view [id] inside this view (a row, a popup). */
fun View.click(id: Int) {
    findViewById<View>(id)!!.performClick()
}

/** The text of the TextView [id] inside this view. */
fun View.text(id: Int): String = findViewById<android.widget.TextView>(id)!!.text.toString()

/** Types [text] into the field [id] inside this view (a popup). */
fun View.enter(id: Int, text: String) = findViewById<android.widget.EditText>(id)!!.setText(text)

/** Runs the app until [done] holds, failing the test when it never does. */
fun AppRule.await(done: () -> Boolean) = assertTrue("the app never got there", runUntil(done))
