/*
 * Covers the treasury tab. item seeds a goods for the logged-in user and returns its gcode.
 * openTab opens the tab and stores its TreasureFragment in treasure, which rows, row and tapRow
 * all read, so openTab must run before any of them. Each action taps a control in the item's row
 * through clickRow and confirms any popup. It then waits until the adapter data shows the change,
 * and finally checks the stored record through stored.
 */
package com.zalvalio.ornaments.fragment

import android.Manifest
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The treasury tab: browsing by category and search, adding, publishing, pinning, favourites, deleting. */
@RunWith(RobolectricTestRunner::class)
class ShellTreasureTest {
    @get:Rule
    val app = AppRule()

    /**
     * Set only by openTab; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var treasure: TreasureFragment

    private fun item(json: String): String =
        app.call("api/cultural/scCaveGoods/add", json, HttpUtils.TOKEN).asJsonObject["gcode"].asString

    private fun openTab() = app.mainTab(R.id.lin_bzk_near).also { main ->
        treasure = main.supportFragmentManager.fragments.first { it is TreasureFragment } as TreasureFragment
    }

    /**
     * The fragment's live adapter data; the adapter must already be set.
     */
    private fun rows() = treasure.adapter!!.datas

    /**
     * first throws if no loaded row has this gcode.
     */
    private fun row(gcode: String) = rows().first { it.gcode == gcode }

    /** Taps the view [id] of [gcode]'s row. */
    private fun tapRow(gcode: String, id: Int) {
        // Waiting for the row keeps indexOfFirst from returning -1.
        app.runUntil { rows().any { it.gcode == gcode } }
        treasure.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.clickRow(rows().indexOfFirst { it.gcode == gcode }, id)
    }

    private fun popupView(id: Int): View {
        val shown = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(id) }
        app.runUntil { shown() != null }
        return shown()!!
    }

    /**
     * Reads the item as the server stores it, independent of the list screen.
     */
    private fun stored(gcode: String) = app.call("api/cultural/scCaveGoods/view?gcode=$gcode", token = HttpUtils.TOKEN).asJsonObject

    @Test
    fun browseByCategoryAndSearchThenAddFromAPhoto() {
        val (admin, _) = app.user("13800000136")
        // With one category c1 the tab strip holds two tabs, the all tab and 瓷器. The item in c2 is
        // still counted in the total of 2.
        app.call("api/cultural/scCaveGoodsCate/add", "{\"cName\":\"瓷器\",\"cCode\":\"c1\"}", admin)
        app.login("13800000036")
        item("{\"gname\":\"青花瓷瓶\",\"cCode\":\"c1\"}")
        item("{\"gname\":\"铜镜\",\"cCode\":\"c2\"}")
        val main = openTab()
        val tabs = treasure.requireView().findViewById<TabLayout>(R.id.tablayout_t)!!
        app.runUntil { tabs.tabCount == 2 && rows().size == 2 }
        assertEquals("瓷器", tabs.getTabAt(1)!!.text)
        assertEquals("2", treasure.requireView().findViewById<TextView>(R.id.tv_total)!!.text.toString())

        tabs.getTabAt(1)!!.select()
        app.runUntil { rows().size == 1 }
        assertEquals(listOf("青花瓷瓶"), rows().map { it.gname })
        tabs.getTabAt(0)!!.select()
        app.runUntil { rows().size == 2 }
        treasure.requireView().findViewById<EditText>(R.id.ed_content)!!.setText("铜")
        // The typed text is applied only when tv_search is tapped.
        treasure.requireView().findViewById<View>(R.id.tv_search)!!.performClick()
        app.runUntil { rows().map { it.gname } == listOf("铜镜") }
        assertEquals(listOf("铜镜"), rows().map { it.gname })

        // "+": a photo from the picker is uploaded and becomes the new item's cover.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // cv_add_collect opens a popup, lin_sel_pic opens another, and its tv_photo starts the
        // picker.
        treasure.requireView().findViewById<View>(R.id.cv_add_collect)!!.performClick()
        popupView(R.id.lin_sel_pic).performClick()
        app.addFromAPhoto(main) { popupView(R.id.tv_photo).performClick() }
    }

    @Test
    fun publishNeedsAuthThenTogglesTheItem() {
        app.login("13800000037")
        val gcode = item("{\"gname\":\"青花瓷瓶\",\"isPublish\":\"0\"}")
        openTab()
        // Without an approved authentication, the publish tap shows an auth prompt and leaves
        // isPublish at 0.
        tapRow(gcode, R.id.layout_bgk)
        assertEquals("立即认证", (popupView(R.id.tv_save) as TextView).text.toString())
        assertEquals("0", stored(gcode)["isPublish"].asString)

        // With an application of applyStatus 1 on record, the same tap publishes the item.
        app.call("api/frame/frameUserApply/add", "{\"applyStatus\":\"1\"}", HttpUtils.TOKEN)
        tapRow(gcode, R.id.layout_bgk)
        app.runUntil { row(gcode).isPublish == "1" }
        assertEquals("1", stored(gcode)["isPublish"].asString)
        // layout_gk withdraws the published item.
        tapRow(gcode, R.id.layout_gk)
        app.runUntil { row(gcode).isPublish == "0" }
        assertEquals("0", stored(gcode)["isPublish"].asString)
    }

    @Test
    fun pinWithPointsThenUnpin() {
        val (admin, _) = app.user("13800000138")
        app.call("api/cms/cmsText/add", "{\"tCode\":\"755b21342c1b11f1b02200163e1cabe5\",\"tTitle\":\"置顶\",\"tMsg\":\"置顶规则\"}", admin)
        app.login("13800000038")
        val gcode = item("{\"gname\":\"青花瓷瓶\",\"isPublish\":\"1\"}")
        openTab()
        tapRow(gcode, R.id.lin_up)
        (popupView(R.id.ed_content) as EditText).setText("5")
        // Entering 5 points is refused with the not-enough-points toast. A missing gpubSort counts
        // as 0.
        popupView(R.id.tv_save).performClick()
        app.awaitToast("积分不足")
        assertEquals(0, stored(gcode)["gpubSort"]?.asInt ?: 0)

        tapRow(gcode, R.id.lin_up)
        (popupView(R.id.ed_content) as EditText).setText("0")
        // With 0 points the pin is accepted and gpubSort becomes 1.
        popupView(R.id.tv_save).performClick()
        app.runUntil { row(gcode).gpubSort == 1 }
        assertEquals(1, stored(gcode)["gpubSort"].asInt)

        tapRow(gcode, R.id.lin_up)
        // On a pinned item, confirming the pin popup without entering an amount unpins it.
        popupView(R.id.tv_save).performClick()
        app.runUntil { row(gcode).gpubSort == 0 }
        assertEquals(0, stored(gcode)["gpubSort"].asInt)
    }

    @Test
    fun favouriteThenUnfavourite() {
        app.login("13800000039")
        val gcode = item("{\"gname\":\"青花瓷瓶\"}")
        openTab()
        // The same star control toggles isFav from 0 to 1 and back.
        tapRow(gcode, R.id.lin_star)
        app.runUntil { row(gcode).isFav == "1" }
        assertEquals("1", stored(gcode)["isFav"].asString)
        tapRow(gcode, R.id.lin_star)
        app.runUntil { row(gcode).isFav == "0" }
        assertEquals("0", stored(gcode)["isFav"].asString)
    }

    @Test
    fun deleteMyItem() {
        app.login("13800000040")
        val gcode = item("{\"gname\":\"青花瓷瓶\"}")
        openTab()
        // The delete control's id comes from the im module's R.
        tapRow(gcode, com.pk.im.R.id.tv_del)
        popupView(R.id.tv_save).performClick()
        app.runUntil { rows().none { it.gcode == gcode } }
        // The toast is read from ShadowToast or, when none is recorded there, from app.toast().
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast() ?: app.toast())
        assertFalse(rows().any { it.gcode == gcode })
        // After deletion, viewing the gcode yields code 500 in the reply body.
        assertEquals(500, app.reply("api/cultural/scCaveGoods/view?gcode=$gcode", token = HttpUtils.TOKEN)["code"].asInt)
    }
}
