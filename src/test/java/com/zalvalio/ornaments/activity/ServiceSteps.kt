package com.zalvalio.ornaments.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Steps the service tests share: admin data, the Mine tiles, popups, screens kept to come back to. */
internal object ServiceSteps {
    /** An admin's service type, a user logged in through the app, and the Mine tile to my services. */
    fun openMyServices(app: AppRule): ActivityController<MyServiceAct> {
        admin(app, "api/ecom/ecomServiceType/add", "{\"cateName\":\"瓷器\",\"cateCode\":\"T1\",\"cateImg\":\"\"}")
        app.login("13800000001")
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "服务项目")
        return app.followScreen(main, MyServiceAct::class.java)
    }

    /** Picks the admin's type in its popup, fills the form and publishes the service. */
    fun publishService(app: AppRule, add: AddServiceAct, name: String, price: String) {
        add.tap(R.id.lin_sel)
        app.runUntil { (popupView().findViewById<RecyclerView>(R.id.recyclerview)?.childCount ?: 0) > 0 }
        popupView().findViewById<RecyclerView>(R.id.recyclerview)!!.getChildAt(0).performClick()
        assertEquals("瓷器", textOf(add, R.id.tv_cateName))
        add.type(R.id.ed_gname, name)
        add.type(R.id.ed_content, "看款识与包浆")
        add.type(R.id.ed_goutPrice, price)
        add.tap(R.id.tv_sure)
        app.awaitToast("发布成功")
        app.runUntil { add.isFinishing }
    }

    /** Back on a screen from the one it started: it pauses and resumes. */
    fun <T : Activity> ActivityController<T>.backOn(app: AppRule): T = pause().resume().get().also { app.settle() }

    /** Posts admin-side data to the stand-in as its admin (a user of its own). */
    fun admin(app: AppRule, path: String, body: String) = app.call(path, body, app.user("13900000000").first)

    /** Taps the Mine screen's grid tile titled [title]. */
    fun mineTile(app: AppRule, main: MainAct, title: String) {
        val tile = views(main.window.decorView).filterIsInstance<TextView>()
            .first { it.id == R.id.tv_title && it.text.toString() == title && it.isShown }
        var item: View = tile
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        app.settle(100)
    }

    /** The content of the popup shown last (the app's BasePopupWindows). */
    fun popupView(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    fun textOf(at: Any, id: Int): String =
        (if (at is Activity) at.findViewById<TextView>(id) else (at as View).findViewById<TextView>(id))!!.text.toString()

    fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
