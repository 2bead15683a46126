/*
 * Follows an owned item through its life: it is added from the home tab with photo, category and
 * video. It is then edited and deleted from the treasury detail, and switched between private and
 * public around verification. A separate test covers voice search. Data the screens depend on,
 * such as categories and an approved application, is put on the server with app.seed first. After
 * acting on the screens, each test confirms the result by listing items with the logged-in user's
 * userCode through app.call.
 */
package com.zalvalio.ornaments.activity

import android.Manifest
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import java.io.File
import java.net.URL
import kotlin.random.Random
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** Add an item from the home tab, edit and delete it, make it public or private. */
@RunWith(RobolectricTestRunner::class)
class ShopItemTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun addAnItemFromTheHomeTab() {
        val me = app.login("13800000001")
        app.seed("api/cultural/scCaveGoodsCate/add", "{\"cCode\":\"C01\",\"cName\":\"瓷器\"}")
        grant()
        val main = app.mainTab(R.id.lin_tab_main)
        main.tap(R.id.layout_enter)
        main.tap(R.id.lin_sel_pic)
        app.pick(main, R.id.tv_photo)
        val add = app.follow(main, AddCollectAct::class.java)
        add.tap(R.id.image_sure)
        // Saving without a name is refused by toast before the form is filled.
        assertEquals("请填写藏品具体名称", add.toasted())

        add.type(R.id.ed_gname, "青花碗")
        add.type(R.id.ed_des, "清代民窑")
        add.tap(R.id.lin_cCode)
        // The wheel offers the category seeded above, so the saved item must carry cCode C01.
        app.wheel("瓷器")
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // A fixed seed gives repeatable 1,500,000-byte content for comparing the server's copy
        // byte by byte.
        val video = File(add.cacheDir, "clip.mp4").apply { writeBytes(Random(3).nextBytes(1_500_000)) }
        add.tap(R.id.video_add)
        app.pick(add, R.id.tv_photo, video)
        // Waiting for gvideo keeps image_sure from being tapped before the video upload has set
        // it.
        app.runUntil { add.gvideo.isNotEmpty() }
        add.tap(R.id.image_sure)
        val done = app.follow(add, AddCollectSuccessAct::class.java)
        app.runUntil { done.text(R.id.tv_gname) == "青花碗" }
        assertEquals("青花碗", done.text(R.id.tv_gname))
        val item = app.call("api/cultural/scCaveGoods/list?userCode=$me").asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("清代民窑", item["gdes"].asString)
        assertEquals("C01", item["cCode"].asString)
        assertTrue(item["gCoverImg"].asString.startsWith(app.server.url() + "/files/"))
        assertArrayEquals(video.readBytes(), URL(item["gvideo"].asString).readBytes())
    }

    @Test
    fun editThenDeleteMyItemFromItsDetail() {
        val me = app.login("13800000002")
        app.myItem("青花碗")
        val main = app.mainTab(R.id.lin_bzk_near)
        app.row(page(main), R.id.recyclerview).findViewById<android.view.View>(R.id.fl)!!.performClick()
        val info = app.follow(main, CollectInfoAct::class.java)
        grant()
        info.tap(R.id.image_sure)
        val edit = app.follow(info, AddCollectAct::class.java)
        locate(edit, 30.0, 120.0) // the edit screen loads the item once the device has a fix
        app.runUntil { edit.text(R.id.ed_gname) == "青花碗" }
        // A blank name on the edit screen gets the same refusal toast as on add.
        edit.type(R.id.ed_gname, "")
        edit.tap(R.id.tv_edit)
        assertEquals("请填写藏品具体名称", edit.toasted())
        edit.type(R.id.ed_gname, "粉彩碗")
        edit.tap(R.id.tv_edit)
        app.runUntil { edit.toasted() == "整理成功" }
        assertEquals("整理成功", edit.toasted())
        // The still-open detail screen must show the new name once the edit is saved.
        app.runUntil { info.text(R.id.tv_gname) == "粉彩碗" }
        assertEquals("粉彩碗", info.text(R.id.tv_gname))
        val list = { app.call("api/cultural/scCaveGoods/list?userCode=$me").asJsonObject["list"].asJsonArray }
        assertEquals("粉彩碗", list()[0].asJsonObject["gname"].asString)

        info.tap(R.id.image_sure)
        val again = app.follow(info, AddCollectAct::class.java)
        again.tap(R.id.iv_left)
        // Deleting goes through a confirmation popup, then finishes the edit screen and leaves the
        // user's list empty.
        app.tapPopup(R.id.tv_save)
        app.runUntil { again.toasted() == "删除藏品成功" }
        assertEquals("删除藏品成功", again.toasted())
        assertTrue(again.isFinishing)
        assertEquals(0, list().size())
    }

    @Test
    fun makeMyItemPublicOnceVerifiedThenPrivateAgain() {
        val me = app.login("13800000003")
        app.start(MainAct::class.java)
        val add = app.start(AddCollectAct::class.java, Intent().putExtra("gCoverImg", app.server.url() + "/files/c.png"))
        add.type(R.id.ed_gname, "青花碗")
        add.tap(R.id.layout_bgk)
        // An unverified user gets a popup titled 当前未完成认证, and layout_bgk stays shown, so the
        // switch did not flip.
        assertEquals("当前未完成认证", app.popup(R.id.tv_title).text(R.id.tv_title))
        assertTrue(add.findViewById<View>(R.id.layout_bgk)!!.isShown)
        add.tap(R.id.image_sure)
        val done = app.follow(add, AddCollectSuccessAct::class.java)
        val item = { app.call("api/cultural/scCaveGoods/list?userCode=$me").asJsonObject["list"].asJsonArray[0].asJsonObject }
        // The item is saved private, with isPublish "0".
        assertEquals("0", item()["isPublish"].asString)

        // An approved application (applyStatus "1") lets the same switch publish the item;
        // layout_gk then turns it private again.
        app.seed("api/frame/frameUserApply/save", "{\"userCode\":\"$me\",\"applyStatus\":\"1\",\"applyType\":\"1\"}")
        done.tap(R.id.layout_bgk)
        app.runUntil { done.findViewById<View>(R.id.layout_gk)!!.isShown }
        assertTrue(done.findViewById<View>(R.id.layout_gk)!!.isShown)
        assertEquals("1", item()["isPublish"].asString)
        done.tap(R.id.layout_gk)
        app.runUntil { done.findViewById<View>(R.id.layout_bgk)!!.isShown }
        assertEquals("0", item()["isPublish"].asString)
    }

    @Test
    fun searchItemsByVoiceFromTheHomeTab() {
        app.login("13800000004")
        val (token, _) = app.user("13800000005")
        // Both items are posted by another user, so the search 青花 must match only 青花碗.
        for (name in listOf("青花碗", "铜镜")) app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"$name\"}", token)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = app.mainTab(R.id.lin_tab_main)
        main.tap(R.id.layout_search)
        main.tap(R.id.lin_search_audio)
        app.popup(R.id.btn_speech).findViewById<TextView>(R.id.tv_text)!!.text = "青花" // the recogniser's words
        // tv_sure hands the popup's text to SearchResultAct as the audioText extra.
        app.tapPopup(R.id.tv_sure)
        val found = app.follow(main, SearchResultAct::class.java)
        assertEquals("青花", found.intent.getStringExtra("audioText"))
        app.runUntil { found.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount > 0 }
        assertEquals(1, found.findViewById<RecyclerView>(R.id.recyclerview)!!.adapter!!.itemCount)
        assertEquals("青花碗", app.row(found.window.decorView, R.id.recyclerview).text(R.id.tv_gname))
    }
}
