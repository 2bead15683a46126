package com.zalvalio.ornaments.activity

import android.content.Intent
import android.view.View
import cn.jpush.android.api.JPushInterface
import cn.pk.mylibrary.util.SharePrefStepUtil
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.service.FloatingNotificationService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocketListener
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** What reaches the main screen from outside — a chat message through the relay, an opened push notification. */
@RunWith(RobolectricTestRunner::class)
class AccountNoticeTest {
    @get:Rule
    val app = AppRule()

    private val application get() = RuntimeEnvironment.getApplication()

    /** The main screen keeps the chat socket; a new message raises the unread badge and the floating notice. */
    @Test
    fun chatMessageRaisesTheBadgeAndTheFloatingNotice() {
        val me = app.login("13800000021")
        val (_, friend) = app.user("13800000022")
        SharePrefStepUtil.saveString(application, "Guide", "1")
        // Overlays are allowed before MainAct starts, because the test expects the floating notice
        // service to be started.
        ShadowSettings.setCanDrawOverlays(true)
        val main = app.start(MainAct::class.java)
        // A frame sent before the app's socket is connected could reach no one, so the test waits
        // for the connection first.
        app.runUntil { WebSocketManager.getInstance().isConnect() }

        // The friend's socket needs no listener: it only sends, in the same frame shape
        // ChatRelay.send uses.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(app.server.url().replace("http", "ws") + "/wsb/ws/$friend").build(),
            object : WebSocketListener() {})
        socket.send("{\"from\":\"$friend\",\"to\":\"$me\",\"name\":\"老王\",\"photo\":\"\",\"type\":\"text\"," +
            "\"text\":{\"type\":\"text\",\"message\":\"那件瓷瓶还在吗\"},\"date\":\"1700000000\"}")
        var notice: Intent? = null
        // nextStartedService pops one intent per call, so the sequence drains the queue until
        // null. The found intent is kept in notice because a later poll would no longer see it.
        app.runUntil {
            notice = notice ?: generateSequence { shadowOf(application).nextStartedService }
                .firstOrNull { it.component?.className == FloatingNotificationService::class.java.name }
            notice != null
        }
        // The service's extras carry the sender's name, the message text and the sender's userCode
        // under "code".
        assertEquals(listOf("老王", "那件瓷瓶还在吗", friend), listOf("name", "message", "code").map { notice!!.getStringExtra(it) })
        // One unread message shows the badge with "1".
        app.runUntil { main.viewBinding.tvNum.visibility == View.VISIBLE }
        assertEquals("1", main.viewBinding.tvNum.text.toString())
        // Closing with the normal close code 1000 lets the relay drop the friend's socket.
        socket.close(1000, "")
    }

    /** An opened notification reaches MainAct as launch extras when it isn't running, as a PushEvent when it is. */
    @Test
    fun openedPushNotificationOpensItsScreen() {
        SharePrefStepUtil.saveString(application, "Guide", "1")
        // Broadcasts the notification-opened action to the app's own package with the JSON extras,
        // waits until the app starts an activity, and pops that intent.
        val opened = { extras: String ->
            application.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(application.packageName)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras))
            app.runUntil { shadowOf(application).peekNextStartedActivity() != null }
            shadowOf(application).nextStartedActivity
        }

        // MainAct isn't running yet, so the broadcast starts MainAct itself. Launching MainAct
        // with that intent then makes it start CollectInfoAct with the gcode.
        val launch = opened("{\"msgType\":\"8\",\"gcode\":\"G1001\"}")
        assertEquals(MainAct::class.java.name, launch.component?.className)
        val main = app.start(MainAct::class.java, launch)
        val goods = shadowOf(main).nextStartedActivity
        assertEquals(CollectInfoAct::class.java.name, goods.component?.className)
        assertEquals("G1001", goods.getStringExtra("gcode"))

        // MainAct is now running, so the broadcast leads straight to ShopOrderInfoAct with the
        // order code.
        val order = opened("{\"msgType\":\"2\",\"orderCode\":\"O2002\"}")
        assertEquals(ShopOrderInfoAct::class.java.name, order.component?.className)
        assertEquals("O2002", order.getStringExtra("orderCode"))
    }
}
