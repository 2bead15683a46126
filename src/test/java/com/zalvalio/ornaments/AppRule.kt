package com.zalvalio.ornaments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.Utils
import com.luck.picture.lib.utils.DoubleUtils
import com.pk.im.socket.WebSocketManager
import com.zalvalio.ornaments.activity.LoginPhoneAct
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.utils.FastClickUtil
import com.zalvalio.ornaments.utils.NetworkUtil
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.StandIn

/**
 * Runs a job the way the app does, against the stand-ins on this machine (the build's app.host): a fresh
 * stand-in backend for each test, the main looper and the background requests run until a condition holds,
 * logging in through LoginPhoneAct, other users acting straight against the stand-in, the screen an
 * activity starts, and the toast a screen shows. Use it as `@get:Rule val app = AppRule()`.
 */
class AppRule : ExternalResource() {
    lateinit var server: StandIn
    private val http = OkHttpClient()
    private val out = System.out
    private val log = ByteArrayOutputStream()

    /** The app's API base on the stand-in: the paths of HttpService follow it. */
    val api: String get() = server.url() + "/web/"

    override fun before() {
        server = StandIn.start(System.getProperty("app.host").substringAfterLast(':').toInt())
        System.setOut(PrintStream(Tee(out, log), true))
        HttpUtils.TOKEN = ""
        forgetTaps()
    }

    /**
     * The double-tap guards keep the time of the last tap in statics that outlive a test here (the picker's
     * clock even starts again with each test): a test's first tap could count as a repeat of the last test's.
     */
    private fun forgetTaps() = listOf(FastClickUtil::class.java, Utils::class.java, BaseFullscreenVMActivity::class.java,
        DoubleUtils::class.java).forEach {
        it.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
    }

    /**
     * The screens a test started are destroyed, so their requests under way and their EventBus subscriptions
     * can't act in a later test of the same sandbox (a late answer to an old token logs the next user out).
     */
    override fun after() {
        for (screen in screens.asReversed()) {
            runCatching { screen.pause() }
            runCatching { screen.stop() }
            runCatching { screen.destroy() }
        }
        val bus = EventBus.getDefault()
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        WebSocketManager.getInstance().disconnect()
        NetworkUtil.into_chat = false
        System.setOut(out)
        server.stop()
    }

    /** Runs the main looper, its delays included, and the background requests until [done] or 15 s. */
    fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** A user's pause of a second between two taps, which the app's double-tap guards (up to a second, by the wall clock) let through. */
    fun pause() {
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Lets the screen settle: runs the looper and the requests under way for a short while. */
    fun settle(millis: Long = 600) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private val screens = mutableListOf<ActivityController<*>>()

    /** A screen set up (created, started, resumed) with [intent]; it is destroyed when the test ends. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().also { answered(it.get()) }

    /** Waits until the coroutines [screen] and its fragments launched (their requests) have ended, as a user waits for a screen to load. */
    fun answered(screen: Activity) = runUntil { scopes(screen).none { scope -> scope.coroutineContext[Job]!!.children.any { it.isActive } } }

    private fun scopes(screen: Activity): List<CoroutineScope> {
        val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        return (listOf<Any>(screen) + fragments + fragments.flatMap { it.childFragmentManager.fragments }).flatMap { owner ->
            listOfNotNull((owner as? LifecycleOwner)?.lifecycleScope,
                runCatching { (owner as? BaseFullscreenVMActivity<*, *>)?.viewModel?.viewModelScope }.getOrNull(),
                runCatching { (owner as? BaseVMFragment<*, *>)?.viewModel?.viewModelScope }.getOrNull())
        }
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T = launch(type, intent).get()

    /** The main screen on one of its five tabs (R.id.lin_tab_main, lin_bzk_near, lin_hz_near, lin_jf_near, lin_tab_mine). */
    fun mainTab(tab: Int): MainAct = start(MainAct::class.java).also {
        it.tap(tab)
        settle()
        answered(it)
    }

    /** The screen [from] started (within 15 s), built with its intent; asserts it is of [type]. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T = followScreen(from, type).get()

    /** As [follow], answering the screen's controller, kept to pause and resume it. */
    fun <T : Activity> followScreen(from: Activity, type: Class<T>): ActivityController<T> {
        runUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertNotNull("${from.javaClass.simpleName} starts ${type.simpleName}", intent)
        assertEquals(type.name, intent.component?.className)
        return launch(type, intent)
    }

    /** The text of the toast shown last: the app's ToastPopup, else a platform Toast. */
    fun toast(): String? {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val text = popup?.contentView?.findViewById<TextView>(cn.pk.mylibrary.R.id.tv_msg)
        return text?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }

    /** Waits for a toast whose text is [text], for the screens that toast after a request. */
    fun awaitToast(text: String) {
        runUntil { toast() == text }
        assertEquals(text, toast())
    }

    /** The SMS code the stand-in printed for [phone] (waits for it). */
    fun smsCode(phone: String): String {
        val sent = Regex("code for $phone: (\\d{6})")
        runUntil { sent.containsMatchIn(log.toString()) }
        return sent.findAll(log.toString()).last().groupValues[1]
    }

    /** Logs in through the app's phone login (agreement, SMS code, login); answers the user's userCode. */
    fun login(phone: String): String {
        val act = start(LoginPhoneAct::class.java)
        act.findViewById<CheckBox>(R.id.checkbox)!!.isChecked = true
        act.type(R.id.ed_phone, phone)
        act.tap(R.id.tv_yzm)
        act.type(R.id.ed_yzm, smsCode(phone))
        act.tap(R.id.tv_login)
        runUntil { act.isFinishing }
        return call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN).asJsonObject["userCode"].asString
    }

    /** Another user, logged in straight against the stand-in: (token, userCode). */
    fun user(phone: String): Pair<String, String> {
        call("api/common/sms/smsSendByAli?phoneNumber=$phone")
        val data = call("api/user/loginByPhone", "{\"phoneNumber\":\"$phone\",\"verifyCode\":\"${smsCode(phone)}\"}")
        return data.asJsonObject["token"].asString to data.asJsonObject["userCode"].asString
    }

    /** Calls the stand-in as the app would (POST when [body] is given); answers data, failing on a non-0 code. */
    fun call(path: String, body: String? = null, token: String = ""): JsonElement {
        val reply = reply(path, body, token)
        assertEquals(reply.toString(), 0, reply["code"].asInt)
        return reply["data"]
    }

    /** The whole envelope {code, msg, data} of a call. */
    fun reply(path: String, body: String? = null, token: String = ""): JsonObject {
        val request = Request.Builder().url(api + path).header("Authorization", token)
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        return http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private class Tee(private val a: OutputStream, private val b: OutputStream) : OutputStream() {
        override fun write(x: Int) {
            a.write(x)
            b.write(x)
        }

        override fun write(x: ByteArray, off: Int, len: Int) {
            a.write(x, off, len)
            b.write(x, off, len)
        }
    }
}

/** Clicks the view [id] of this screen. */
fun Activity.tap(id: Int) {
    assertNotNull("view ${resources.getResourceEntryName(id)} on ${javaClass.simpleName}", findViewById<View>(id))
    findViewById<View>(id)!!.performClick()
}

/** Types [text] into the field [id] of this screen. */
fun Activity.type(id: Int, text: String) {
    findViewById<EditText>(id)!!.setText(text)
}
