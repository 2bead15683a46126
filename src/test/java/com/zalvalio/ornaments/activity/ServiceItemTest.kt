package com.zalvalio.ornaments.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** service S1, S2: my services from the Mine screen's "服务项目" tile: add, list, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class ServiceItemTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun addAndEditAService() {
        val screen = openMyServices()
        val list = screen.get()
        list.tap(R.id.image_sure)
        val add = app.follow(list, AddServiceAct::class.java)
        add.type(R.id.ed_gname, "鉴定服务")
        add.tap(R.id.tv_sure)
        assertEquals("请选择服务类型", app.toast())

        publish(add, "鉴定服务", "120")
        val saved = app.call("api/ecom/ecomGoods/listService?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(listOf("T1", "鉴定服务", "看款识与包浆", "120"),
            listOf("cateCode", "gname", "gdes", "goutPrice").map { saved[it].asString })

        val row = myServiceRow(screen)
        row.findViewById<View>(R.id.lin_edit)!!.performClick()
        val edit = app.follow(list, AddServiceAct::class.java)
        app.runUntil { textOf(edit, R.id.ed_gname) == "鉴定服务" }
        assertEquals("瓷器", textOf(edit, R.id.tv_cateName))
        edit.type(R.id.ed_goutPrice, "")
        edit.tap(R.id.tv_right)
        assertEquals("请填写服务价格", app.toast())
        edit.type(R.id.ed_goutPrice, "150")
        edit.tap(R.id.tv_right)
        app.awaitToast("编辑成功")
        assertEquals("150", app.call("api/ecom/ecomGoods/viewService?gcode=" + saved["gcode"].asString,
            token = HttpUtils.TOKEN).asJsonObject["goutPrice"].asString)
    }

    @Test
    fun listAndDeleteMyService() {
        val screen = openMyServices()
        val list = screen.get()
        list.tap(R.id.image_sure)
        publish(app.follow(list, AddServiceAct::class.java), "修复服务", "80")

        val row = myServiceRow(screen)
        assertEquals("修复服务", textOf(row, R.id.tv_gname))
        assertEquals("¥80.00", textOf(row, R.id.tv_goutPrice))
        row.findViewById<View>(R.id.lin_del)!!.performClick()
        popupView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(1, serviceCount())

        row.findViewById<View>(R.id.lin_del)!!.performClick()
        popupView().findViewById<View>(R.id.tv_save)!!.performClick()
        app.awaitToast("删除成功")
        assertEquals(0, serviceCount())
        app.runUntil { list.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount == 0 }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount)
    }

    /** An admin's service type, a user logged in through the app, and the Mine tile to my services. */
    private fun openMyServices(): ActivityController<MyServiceAct> {
        admin(app, "api/ecom/ecomServiceType/add", "{\"cateName\":\"瓷器\",\"cateCode\":\"T1\",\"cateImg\":\"\"}")
        app.login("13800000001")
        val main = app.mainTab(R.id.lin_tab_mine)
        mineTile(app, main, "服务项目")
        return followScreen(app, main, MyServiceAct::class.java)
    }

    /** The first row of my services, reloaded on coming back from the add or edit screen. */
    private fun myServiceRow(screen: ActivityController<MyServiceAct>): View {
        val rows = screen.back(app).findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.childCount > 0 }
        return rows.getChildAt(0)
    }

    /** Picks the admin's type in its popup, fills the form and publishes it. */
    private fun publish(add: AddServiceAct, name: String, price: String) {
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

    private fun serviceCount() = app.call("api/ecom/ecomGoods/listService?pageNum=1&pageSize=10",
        token = HttpUtils.TOKEN).asJsonObject["total"].asInt
}

/** The screen [from] started, built with its intent, its controller kept to pause and resume it. */
internal fun <T : Activity> followScreen(app: AppRule, from: Activity, type: Class<T>): ActivityController<T> {
    app.runUntil { shadowOf(from).peekNextStartedActivity() != null }
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent?.component?.className)
    return Robolectric.buildActivity(type, intent).setup()
}

/** Back on a screen from the one it started: it pauses and resumes. */
internal fun <T : Activity> ActivityController<T>.back(app: AppRule): T = pause().resume().get().also { app.settle() }

/** Posts admin-side data to the stand-in as its admin (a user of its own). */
internal fun admin(app: AppRule, path: String, body: String) = app.call(path, body, app.user("13900000000").first)

/** Taps the Mine screen's grid tile titled [title]. */
internal fun mineTile(app: AppRule, main: MainAct, title: String) {
    val tile = views(main.window.decorView).filterIsInstance<TextView>()
        .first { it.id == R.id.tv_title && it.text.toString() == title && it.isShown }
    var item: View = tile
    while (item.parent !is RecyclerView) item = item.parent as View
    item.performClick()
    app.settle(100)
}

/** The content of the popup shown last (the app's BasePopupWindows). */
internal fun popupView(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

internal fun textOf(at: Any, id: Int): String =
    (if (at is Activity) at.findViewById<TextView>(id) else (at as View).findViewById<TextView>(id))!!.text.toString()

internal fun views(v: View): List<View> =
    listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
