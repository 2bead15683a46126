package com.zalvalio.ornaments.activity

import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.entity.LeadEntity
import cn.pk.mylibrary.util.SharePrefStepUtil
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.MyApplication
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The app's start, served by the stand-ins on this machine (the build's app.host), printing what
 * each screen shows. `mvn -B test -Dtest=AppStartTest` is the README's start command.
 * First launch: the consent popup after 2 s, agreeing leads to the guide, then the main screen
 * with its five tabs. A later launch goes straight to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val app = AppRule()

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(screen: String, root: View) = println("[$screen] " + texts(root).joinToString(" | "))

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** A first launch: no consent stored (Room outlives a test, as the app's singletons do). */
    private fun firstLaunch(): StartPageAct {
        Executors.newSingleThreadExecutor().submit { MyApplication.getInstance().dataRepository.insertLead(LeadEntity()) }.get()
        val start = app.start(StartPageAct::class.java)
        show("StartPageAct", start.window.decorView)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.runUntil { popup()?.isShowing == true }
        assertTrue("consent popup shows on a first launch", popup()?.isShowing == true)
        show("LeadPopup", popup()!!.contentView)
        return start
    }

    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun firstLaunchAsksConsentThenGuideThenMainWithFiveTabs() {
        val start = firstLaunch()
        popup()!!.contentView.findViewById<View>(R.id.tv_save)!!.performClick()
        val guide = app.follow(start, GuideAct::class.java)
        show("GuideAct", guide.window.decorView)
        guide.tap(R.id.tv_into)
        val main = app.follow(guide, MainAct::class.java)

        // Each tab has its word and its icon; 首页, shown from the start, has its selected icon, as the chosen one does.
        val tabs = listOf(R.id.lin_tab_main, R.id.lin_bzk_near, R.id.lin_hz_near, R.id.lin_jf_near, R.id.lin_tab_mine)
        val bar = main.viewBinding
        assertEquals(listOf("首页", "宝藏库", "换藏", "积分", "我的"),
            listOf(bar.tvMain, bar.tvBzk, bar.tvHz, bar.tvJf, bar.tvMy).map { it.text.toString() })
        val icons = listOf(bar.imgMain, bar.imgBzk, bar.imgHz, bar.imgJf, bar.imgMine)
        val plain = listOf(R.drawable.ic_sy_main, R.drawable.ic_sy_bzk, R.drawable.ic_sy_hz, R.drawable.ic_sy_jf, R.drawable.ic_sy_mine)
        val chosen = listOf(R.drawable.ic_sy_main_sel, R.drawable.ic_sy_bzk_sel, R.drawable.ic_sy_hz_sel, R.drawable.ic_sy_jf_sel, R.drawable.ic_sy_mine_sel)
        assertEquals(plain.toMutableList().also { it[0] = chosen[0] }, icons.map { icon(it) })
        for ((i, tab) in tabs.withIndex()) {
            main.tap(tab)
            app.settle(300)
            val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals("one tab's page shows at a time", 1, shown.size)
            assertEquals(plain.toMutableList().also { it[i] = chosen[i] }, icons.map { icon(it) })
            show("MainAct/" + shown[0].javaClass.simpleName, main.window.decorView)
        }

        // A later launch: the stored consent sends the start screen straight to the main screen.
        val again = app.start(StartPageAct::class.java)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        app.follow(again, MainAct::class.java)
        println("[StartPageAct, second launch] -> MainAct")
    }

    /** The consent popup's 《隐私政策》 opens the policy text the server keeps under its code. */
    @Test
    fun consentPopupOpensThePrivacyPolicy() {
        val (token, _) = app.user("13900000002")
        app.call("api/cms/cmsText/add", "{\"tCode\":\"5a34af65396011f1b02200163e1cabe5\",\"tTitle\":\"隐私政策\"," +
            "\"tMsg\":\"<p>我们只收集下单所需的信息。</p>\"}", token)
        val start = firstLaunch()
        val count = popup()!!.contentView.findViewById<TextView>(R.id.tv_count)!!.text as Spanned
        val at = count.indexOf("《隐私政策》")
        count.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(start.window.decorView)

        val policy = app.follow(start, WebViewAct1::class.java)
        val text = policy.findViewById<TextView>(R.id.tv_des)!!
        app.runUntil { text.text.isNotEmpty() }
        assertEquals("我们只收集下单所需的信息。", text.text.toString().trim())
        assertTrue("the consent popup stays for the answer", popup()!!.isShowing)
    }

    /** The main screen's step guide shows four sample pictures, each its own colour, steps through and stays done. */
    @Test
    fun homeGuideStepsThroughOnceWithFourDistinctSamples() {
        val main = app.start(MainAct::class.java)
        val guide = main.findViewById<View>(R.id.constraint_step)!!
        assertEquals(View.VISIBLE, guide.findViewById<View>(R.id.cl_step1)!!.visibility)
        val grid = guide.findViewById<RecyclerView>(R.id.recyclerview)!!
        val pictures = { (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<ImageView>(R.id.img)!!.drawable } }
        app.runUntil { pictures().size == 4 }
        @Suppress("UNCHECKED_CAST")
        val samples = (grid.adapter as CommonAdapter<PicBean>).datas.map { main.contentResolver.openInputStream(Uri.parse(it.path))!!.readBytes().toList() }
        assertEquals("four sample pictures, each another colour", 4, samples.distinct().size)

        for ((next, step) in listOf(R.id.iv_next1 to R.id.cl_step3, R.id.iv_next3 to R.id.cl_step6,
                R.id.iv_next6 to R.id.cl_step4, R.id.iv_next4 to R.id.cl_step5)) {
            guide.findViewById<View>(next)!!.performClick()
            assertEquals(View.VISIBLE, guide.findViewById<View>(step)!!.visibility)
        }
        guide.findViewById<View>(R.id.iv_next5)!!.performClick()
        assertEquals(View.GONE, guide.visibility)
        assertEquals("1", SharePrefStepUtil.getString(main, "Guide", ""))
        assertEquals(null, app.start(MainAct::class.java).findViewById<View>(R.id.constraint_step))
    }

    /** The message button asks a logged-out user to log in; a stored session the server no longer knows is reported. */
    @Test
    fun messageButtonAndExpiredSession() {
        SharePrefStepUtil.saveString(RuntimeEnvironment.getApplication(), "Guide", "1")
        val main = app.start(MainAct::class.java)
        val message = main.findViewById<View>(R.id.layout_message)!!
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0)
        val up = android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0)
        message.dispatchTouchEvent(down)
        message.dispatchTouchEvent(up)
        assertEquals("您还未登录，请先登录", popup()!!.contentView.findViewById<TextView>(R.id.tv_title)!!.text.toString())

        HttpUtils.TOKEN = "a-session-the-server-forgot"
        app.start(MainAct::class.java)
        app.runUntil { popup()?.contentView?.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "您的登录信息已过期，请重新登录" }
        assertEquals("您的登录信息已过期，请重新登录", popup()!!.contentView.findViewById<TextView>(R.id.tv_title)!!.text.toString())
    }
}
