/*
 * Drives the vault screens from the Mine tab and checks each result against the server's stored
 * vault list, not only against the views. fromMine opens the list screen. vaults re-reads the
 * stored list with the current HttpUtils.TOKEN each time it is called. One test fills the add
 * form, picks a map point, waits for the form to close, then reopens the list to edit that vault.
 * The other test seeds two vaults, makes one the default and deletes the other.
 */
package com.zalvalio.ornaments.activity

import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My vaults from Mine: list them, set the default, delete one, add and edit one. */
@RunWith(RobolectricTestRunner::class)
class ShopVaultTest {
    @get:Rule
    val app = AppRule()

    /**
     * Each call fetches the list again, so every assertion sees server state as of that moment.
     */
    private fun vaults() = app.call("api/cultural/scCave/list", token = HttpUtils.TOKEN).asJsonObject["list"].asJsonArray
        .map { it.asJsonObject }

    /**
     * Each call taps the Mine tile and follows the newly started list activity. The edit half of
     * the first test therefore gets a fresh screen that already shows the saved vault.
     */
    private fun fromMine(): CaveAddressListAct {
        val main = app.mainTab(R.id.lin_tab_mine)
        app.mineTile(main, "我的宝库")
        return app.follow(main, CaveAddressListAct::class.java)
    }

    @Test
    fun addAVaultPickedOnTheMapThenEditIt() {
        app.login("13800000031")
        grant()
        val list = fromMine()
        list.tap(R.id.view_add)
        val add = app.follow(list, MyCaveAddressAct::class.java)
        // Saving the empty form first proves the name is checked before anything else.
        add.tap(R.id.tv_sure)
        assertEquals("请填写宝库名称", add.toasted())
        add.type(R.id.ed_userName, "城南库")
        add.tap(R.id.iv_dw)
        // The map pick fills address, latitude 32.05 and longitude 118.79 into the form.
        app.mapPick(add, "中山路8号", 32.05, 118.79)
        app.pause()
        add.tap(R.id.tv_sure)
        // The form finishes itself after a successful save, so waiting on isFinishing orders the
        // server check after the save.
        app.runUntil { add.isFinishing }
        val vault = vaults().single()
        assertEquals("城南库", vault["caveName"].asString)
        assertEquals("中山路8号", vault["caveAddress"].asString)
        assertEquals("32.05", vault["caveGpsx"].asString)
        // The list row below renders this stored area as province, city and district, with the
        // street joined to the district without a space.
        assertEquals("320102", vault["areaCode"].asString)

        val again = fromMine()
        val row = app.row(again.window.decorView, R.id.recyclerview)
        assertEquals("江苏省 南京市 玄武区中山路8号", row.text(R.id.tv_address))
        app.pause()
        row.findViewById<android.view.View>(R.id.constraint_edit)!!.performClick()
        val edit = app.follow(again, MyCaveAddressAct::class.java)
        assertEquals("城南库", edit.text(R.id.ed_userName))
        edit.type(R.id.ed_userName, "城北库")
        edit.tap(R.id.tv_sure)
        // Although the name is prefilled, saving before a new map pick is refused with the
        // location toast.
        assertEquals("未获取到位置信息，请先地图选择地址", edit.toasted())
        edit.tap(R.id.iv_dw)
        app.mapPick(edit, "北京东路1号", 32.06, 118.80)
        app.pause()
        edit.tap(R.id.tv_sure)
        app.runUntil { edit.isFinishing }
        assertEquals(listOf("城北库"), vaults().map { it["caveName"].asString })
        // An unchanged caveCode shows the edit updated the existing vault instead of adding one;
        // single() would also fail on two.
        assertEquals(vault["caveCode"], vaults().single()["caveCode"])
        assertEquals("北京东路1号", vaults().single()["caveAddress"].asString)
    }

    @Test
    fun listMyVaultsSetTheDefaultAndDeleteOne() {
        app.login("13800000032")
        app.myVault("城南库")
        app.myVault("城北库")
        val list = fromMine()
        // The rows are rebuilt by index on every call, so after each change they reflect the
        // adapter's current data.
        val rows = { (0..1).map { app.row(list.window.decorView, R.id.recyclerview, it) } }
        // Newest first: the vault added last is row 0.
        assertEquals(listOf("城北库", "城南库"), rows().map { it.text(R.id.tv_name) })
        rows()[1].findViewById<android.view.View>(R.id.constraint_set)!!.performClick()
        app.tapPopup(R.id.tv_save)
        // Polls the server until some vault is default, then checks that it is exactly the tapped
        // row's vault.
        app.runUntil { vaults().any { it["isDefault"].asString == "1" } }
        assertEquals(listOf("城南库"), vaults().filter { it["isDefault"].asString == "1" }.map { it["caveName"].asString })
        rows()[0].findViewById<android.view.View>(R.id.constraint_del)!!.performClick()
        app.tapPopup(R.id.tv_save)
        app.runUntil { vaults().size == 1 }
        assertEquals(listOf("城南库"), vaults().map { it["caveName"].asString })
        // The server deletion and the on-screen refresh complete separately, so the adapter count
        // is awaited on its own.
        app.runUntil { list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount == 1 }
        assertEquals("城南库", app.row(list.window.decorView, R.id.recyclerview).text(R.id.tv_name))
    }
}
