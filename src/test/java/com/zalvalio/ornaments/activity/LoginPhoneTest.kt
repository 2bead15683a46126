package com.zalvalio.ornaments.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import cn.pk.mylibrary.util.SharePrefUtil
import com.pk.im.utils.ChatConstants
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn

/** shell J7: log in with phone and SMS code; the token is kept where the app and the chat read it. */
@RunWith(RobolectricTestRunner::class)
class LoginPhoneTest {
    private lateinit var server: StandIn
    private val out = System.out
    private val log = ByteArrayOutputStream()

    @Before
    fun start() {
        server = StandIn.start(System.getProperty("app.host").substringAfterLast(':').toInt())
        System.setOut(PrintStream(log, true))
    }

    @After
    fun stop() {
        System.setOut(out)
        server.stop()
    }

    /** Runs the main looper, its delays included, and the background requests until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
    }

    @Test
    fun smsCodeLogsInAndStoresTheToken() {
        val act = Robolectric.buildActivity(LoginPhoneAct::class.java).setup().get()
        act.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        act.findViewById<EditText>(R.id.ed_phone)!!.setText("13800000000")
        act.findViewById<View>(R.id.tv_yzm)!!.performClick()
        val sent = Regex("code for 13800000000: (\\d{6})")
        runUntil { sent.containsMatchIn(log.toString()) }
        val code = sent.find(log.toString())!!.groupValues[1]

        act.findViewById<EditText>(R.id.ed_yzm)!!.setText(code)
        act.findViewById<View>(R.id.tv_login)!!.performClick()
        runUntil { act.isFinishing }

        assertTrue("login finishes the screen", act.isFinishing)
        assertTrue("a token was issued", HttpUtils.TOKEN.isNotEmpty())
        assertEquals(HttpUtils.TOKEN, SharePrefUtil.getString(act, ChatConstants.TOKEN, ""))
    }
}
