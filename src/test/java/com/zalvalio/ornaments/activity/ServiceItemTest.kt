/*
 * Drives the my-services screens under Robolectric through AppRule. Each test opens the list with
 * ServiceSteps.openMyServices, goes to AddServiceAct from the add button, and checks results on
 * screen and through listService and viewService calls made with HttpUtils.TOKEN. The list
 * screen's ActivityController is kept so that backOn can pause and resume it after the add or edit
 * screen closes. Resuming reloads the rows, which the edit and delete steps then click. Both tests
 * start from an empty service list, so the single() and first-row reads expect only the service
 * just published.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.activity.ServiceSteps.backOn
import com.zalvalio.ornaments.activity.ServiceSteps.openMyServices
import com.zalvalio.ornaments.activity.ServiceSteps.popupView
import com.zalvalio.ornaments.activity.ServiceSteps.publishService
import com.zalvalio.ornaments.activity.ServiceSteps.textOf
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** My services from the Mine screen's "服务项目" tile: add, list, edit, delete. */
@RunWith(RobolectricTestRunner::class)
class ServiceItemTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun addAndEditAService() {
        val screen = openMyServices(app)
        val list = screen.get()
        list.tap(R.id.image_sure)
        val add = app.follow(list, AddServiceAct::class.java)
        // Tapping save with a name but no type picked must be refused with the pick-a-type toast.
        add.type(R.id.ed_gname, "鉴定服务")
        add.tap(R.id.tv_sure)
        assertEquals("请选择服务类型", app.toast())

        // publishService picks the first type in the popup, fills the description and price, and
        // waits for the add screen to finish.
        publishService(app, add, "鉴定服务", "120")
        // single() fails unless exactly one service was saved. The map compares four saved fields
        // in order, and cateCode T1 comes from the admin type that was picked.
        val saved = app.call("api/ecom/ecomGoods/listService?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(listOf("T1", "鉴定服务", "看款识与包浆", "120"),
            listOf("cateCode", "gname", "gdes", "goutPrice").map { saved[it].asString })

        // Coming back resumes the list, which reloads, so the row clicked here is the service just
        // saved.
        val row = myServiceRow(screen)
        row.findViewById<View>(R.id.lin_edit)!!.performClick()
        // Edit opens the same AddServiceAct. runUntil waits for it to load the saved name before
        // the type label is read.
        val edit = app.follow(list, AddServiceAct::class.java)
        app.runUntil { textOf(edit, R.id.ed_gname) == "鉴定服务" }
        assertEquals("瓷器", textOf(edit, R.id.tv_cateName))
        // An emptied price must be refused by the right-hand save. Then 150 saves, and re-reading
        // the service by its gcode checks that the new price reached the server.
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
        val screen = openMyServices(app)
        val list = screen.get()
        list.tap(R.id.image_sure)
        // One service priced 80 is published, and its row must show the price with two decimals,
        // ¥80.00.
        publishService(app, app.follow(list, AddServiceAct::class.java), "修复服务", "80")

        val row = myServiceRow(screen)
        assertEquals("修复服务", textOf(row, R.id.tv_gname))
        assertEquals("¥80.00", textOf(row, R.id.tv_goutPrice))
        row.findViewById<View>(R.id.lin_del)!!.performClick()
        // Cancelling the confirm popup must leave the total at 1. Confirming deletes, and then
        // both the server total and the adapter must reach 0.
        popupView().findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(1, serviceCount())

        row.findViewById<View>(R.id.lin_del)!!.performClick()
        popupView().findViewById<View>(R.id.tv_save)!!.performClick()
        app.awaitToast("删除成功")
        assertEquals(0, serviceCount())
        // The list reloads asynchronously after the delete, so the adapter count is polled before
        // it is asserted.
        app.runUntil { list.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount == 0 }
        assertEquals(0, list.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount)
    }

    /** The first row of my services, reloaded on coming back from the add or edit screen. */
    private fun myServiceRow(screen: ActivityController<MyServiceAct>): View {
        val rows = screen.backOn(app).findViewById<RecyclerView>(R.id.recyclerview)!!
        // Rows are laid out only after the reload returns, so the loop waits for a first child.
        app.runUntil { rows.childCount > 0 }
        return rows.getChildAt(0)
    }

    /**
     * Uses the server's total for the first page of 10, not the size of the returned list.
     */
    private fun serviceCount() = app.call("api/ecom/ecomGoods/listService?pageNum=1&pageSize=10",
        token = HttpUtils.TOKEN).asJsonObject["total"].asInt
}
