package com.zalvalio.ornaments.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalvalio.ornaments.R
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import standin.StandIn

/**
 * The app's start, served by the stand-ins on this machine (the build's app.host), printing what
 * each screen shows. `mvn -B test -Dtest=AppStartTest` is the README's start command.
 * First launch: the consent popup after 2 s, agreeing leads to the guide, then the main screen
 * with its five tabs. A later launch goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        private var server: StandIn? = null

        @BeforeClass
        @JvmStatic
        fun startStandIns() {
            server = StandIn.start(System.getProperty("app.host").substringAfterLast(':').toInt())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIns() {
            server?.stop()
        }
    }

    /** Lets the main looper and the app's background work (Room, HTTP) run until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(screen: String, root: View) = println("[$screen] " + texts(root).joinToString(" | "))

    private fun nextStarted(activity: Activity): Intent? {
        runUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstLaunchAsksConsentThenGuideThenMainWithFiveTabs() {
        val start = Robolectric.buildActivity(StartPageAct::class.java).setup().get()
        show("StartPageAct", start.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        runUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue("consent popup shows on a first launch", popup?.isShowing == true)
        show("LeadPopup", popup!!.contentView)

        popup.contentView.findViewById<View>(R.id.tv_save)!!.performClick()
        val guideIntent = nextStarted(start)
        assertEquals(GuideAct::class.java.name, guideIntent?.component?.className)

        val guide = Robolectric.buildActivity(GuideAct::class.java, guideIntent).setup().get()
        show("GuideAct", guide.window.decorView)
        guide.findViewById<View>(R.id.tv_into)!!.performClick()
        val mainIntent = nextStarted(guide)
        assertEquals(MainAct::class.java.name, mainIntent?.component?.className)

        val main = Robolectric.buildActivity(MainAct::class.java, mainIntent).setup().get()
        val tabs = listOf(R.id.lin_tab_main, R.id.lin_bzk_near, R.id.lin_hz_near, R.id.lin_jf_near, R.id.lin_tab_mine)
        for (tab in tabs) {
            main.findViewById<View>(tab)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals("one tab's page shows at a time", 1, shown.size)
            show("MainAct/" + shown[0].javaClass.simpleName, main.window.decorView)
        }

        // A later launch: the stored consent sends the start screen straight to the main screen.
        val again = Robolectric.buildActivity(StartPageAct::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val direct = nextStarted(again)
        assertNotNull(direct)
        assertEquals(MainAct::class.java.name, direct?.component?.className)
        println("[StartPageAct, second launch] -> MainAct")
    }
}
