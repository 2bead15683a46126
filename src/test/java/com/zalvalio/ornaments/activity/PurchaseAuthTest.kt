/*
 * Checks granting and revoking a helper from the 授权整理 tile. The form popup needs both a phone and
 * a name. A grant must then appear as one list row and one server record, and deleting it after
 * confirmation must empty both.
 */
package com.zalvalio.ornaments.activity

import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.activity.PurchaseSteps.type
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Authorize a helper to manage my items (Mine → 授权整理), and take the grant back. */
@RunWith(RobolectricTestRunner::class)
class PurchaseAuthTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun grantsAndRevokesAHelper() {
        app.login("13800000211")
        val act = PurchaseSteps.mineTile(app, "授权整理", MyAuthAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.recyclerview)!!

        act.tap(R.id.image_sure)
        val form = popup()
        form.type(R.id.ed_phone, "13800000212")
        // A phone alone is refused; the name is checked before anything is sent.
        form.tap(R.id.tv_sure)
        assertEquals("请输入助手姓名", app.toast())

        form.type(R.id.ed_username, "王助手")
        form.tap(R.id.tv_sure)
        app.awaitToast("授权成功")
        app.runUntil { PurchaseSteps.texts(list, R.id.tv_targetRealName) == listOf("王助手") }
        assertEquals(listOf("13800000212"), PurchaseSteps.texts(list, R.id.tv_targetUserMobile))
        // The server list must agree with the row and hold only this one grant.
        val grants = app.call("api/cultural/scCaveGoodsAuth/list?pageNum=1&pageSize=20", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray
        assertEquals("13800000212", grants.single().asJsonObject["targetUserMobile"].asString)

        // row { true } takes the first row. tv_del opens a confirm popup, and its tv_save deletes
        // the grant.
        PurchaseSteps.row(list) { true }!!.tap(R.id.tv_del)
        popup().tap(R.id.tv_save)
        // The test waits for the adapter to empty after the reload, then checks that the server's
        // total is 0 as well.
        app.runUntil { list.adapter?.itemCount == 0 }
        assertEquals(0, app.call("api/cultural/scCaveGoodsAuth/list?pageNum=1&pageSize=20", token = HttpUtils.TOKEN)
            .asJsonObject["total"].asInt)
    }
}
