/*
 * Covers the main tabs other than Mine: home banners and add-from-photo, photo and voice search,
 * exchange categories and services, and the points mall. Tests seed data with an admin or the
 * logged-in token, open a tab with app.mainTab and fetch its fragment with page. Popups are
 * reached two ways. popupView waits for the latest PopupWindow to contain a view; shownPopup
 * reflects into BasePopup's window records to get the popup object itself. addFromAPhoto, shared
 * with the treasury tests, feeds the picker a result and checks the uploaded file became the new
 * item's cover.
 */
package com.zalvalio.ornaments.fragment

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.AddCollectAct
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.activity.SearchResultAct
import com.zalvalio.ornaments.activity.YhjInfoAct
import com.zalvalio.ornaments.activity.freshPicker
import com.zalvalio.ornaments.entity.CollectInfoEntity
import com.zalvalio.ornaments.entity.PicBean
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.TakeSearchPopup
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import razerdp.basepopup.BasePopupUnsafe

/** The home, exchange and points tabs, and the photo and voice searches. */
@RunWith(RobolectricTestRunner::class)
class ShellTabsTest {
    @get:Rule
    val app = AppRule()

    /**
     * Returns the first fragment of type T. first throws NoSuchElementException if the tab has not
     * attached one.
     */
    private inline fun <reified T : Fragment> MainAct.page(): T = supportFragmentManager.fragments.first { it is T } as T

    private fun popupView(id: Int): View {
        // Only the most recently shown PopupWindow is searched, so a view of an earlier popup is
        // not found once another opens.
        val shown = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(id) }
        app.runUntil { shown() != null }
        return shown()!!
    }

    /** The app's popup of [type] that shows now (BasePopup's window records are package-private). */
    private fun <T> shownPopup(type: Class<T>): T {
        val unsafe = BasePopupUnsafe.INSTANCE
        // Finds getPopupFromWindowManagerProxy among BasePopupUnsafe's public methods by name.
        // Every queued window record in popupQueueMap is mapped to its popup, and the last of the
        // requested type is returned. last() throws if none is shown.
        val popupOf = unsafe.javaClass.methods.first { it.name == "getPopupFromWindowManagerProxy" }
        return (unsafe.popupQueueMap as Map<*, *>).values.flatMap { it as List<*> }.map { popupOf.invoke(unsafe, it) }
            .filterIsInstance(type).last()
    }

    /**
     * Grants on the shadow application, so the app's permission checks see these as granted.
     */
    private fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

    @Test
    fun homeShowsBannersAndAddsAnItemFromAPhoto() {
        // Two banners are added by an admin; the grid lists the second-added one first.
        val (admin, _) = app.user("13800000133")
        app.call("api/cms/cmsText/add", "{\"tImg\":\"a.png\",\"tTitle\":\"春季拍卖\"}", admin)
        app.call("api/cms/cmsText/add", "{\"tImg\":\"b.png\",\"tTitle\":\"藏品鉴定\"}", admin)
        app.login("13800000033")
        val main = app.mainTab(R.id.lin_tab_main)
        val home = main.page<MainTabFragment>()
        val grid = home.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { (grid.adapter as CommonAdapter<PicBean>).datas.size == 2 }
        assertEquals(listOf("藏品鉴定", "春季拍卖"), (grid.adapter as CommonAdapter<PicBean>).datas.map { it.gettTitle() })

        // Location, camera and storage permissions are granted before the taps that lead to the
        // picker.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        home.requireView().findViewById<View>(R.id.layout_enter)!!.performClick()
        home.requireView().findViewById<View>(R.id.lin_sel_pic)!!.performClick()
        // layout_enter, then lin_sel_pic, open a popup whose tv_photo starts the picker.
        app.addFromAPhoto(main) { popupView(R.id.tv_photo).performClick() }
    }

    @Test
    fun photoSearchUploadsTheShot() {
        app.login("13800000034")
        val main = app.mainTab(R.id.lin_tab_main)
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        main.page<MainTabFragment>().requireView().findViewById<View>(R.id.lin_search_pic)!!.performClick()
        app.settle()
        // Bytes 0, 1, …, wrapping after 127 through the negatives and back to 0 at index 256, give
        // a recognisable payload to compare after upload.
        val shot = File(RuntimeEnvironment.getApplication().cacheDir, "shot.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
        // The popup's private onPhotoCapturedListener is read by reflection and called with the
        // file path, as if the capture had produced this file.
        val listener = TakeSearchPopup::class.java.getDeclaredField("onPhotoCapturedListener").apply { isAccessible = true }
        (listener.get(shownPopup(TakeSearchPopup::class.java)) as TakeSearchPopup.OnPhotoCapturedListener).onPhotoCaptured(shot.path)

        val result = app.follow(main, SearchResultAct::class.java)
        assertEquals("拍照查询", result.findViewById<TextView>(R.id.title)!!.text.toString())
        // photoPath is a URL to the uploaded copy. Fetching it must return the exact bytes
        // written.
        assertArrayEquals(shot.readBytes(), URL(result.intent.extras!!.getString("photoPath")).readBytes())
    }

    @Test
    fun voiceSearchFindsTheSpokenItem() {
        app.login("13800000035")
        app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\"}", HttpUtils.TOKEN)
        app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"铜镜\"}", HttpUtils.TOKEN)
        val main = app.mainTab(R.id.lin_tab_main)
        grant(Manifest.permission.RECORD_AUDIO)
        main.page<MainTabFragment>().requireView().findViewById<View>(R.id.lin_search_audio)!!.performClick()
        (popupView(R.id.tv_text) as TextView).text = "青花"
        // The voice popup's text view is set directly to 青花 and tv_sure submits it as the query.
        popupView(R.id.tv_sure).performClick()

        val result = app.follow(main, SearchResultAct::class.java)
        val list = result.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // Only the goods whose name contains the spoken text is listed.
        assertEquals(listOf("青花瓷瓶"), (list.adapter as CommonAdapter<CollectInfoEntity>).datas.map { it.gname })
    }

    @Test
    fun exchangeListsItemsByCategoryAndServices() {
        val (admin, _) = app.user("13800000141")
        // Category c1 exists and holds one goods. The other goods sits in c2, which has no
        // category record. A separate ecom goods becomes the service.
        app.call("api/cultural/scCaveGoodsCate/add", "{\"cName\":\"瓷器\",\"cCode\":\"c1\"}", admin)
        app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\",\"cCode\":\"c1\",\"isPublish\":\"1\"}", admin)
        app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"铜镜\",\"cCode\":\"c2\",\"isPublish\":\"1\"}", admin)
        app.call("api/ecom/ecomGoods/add", "{\"gname\":\"藏品鉴定服务\",\"goutPrice\":\"50\"}", admin)
        app.login("13800000041")
        val exchange = app.mainTab(R.id.lin_hz_near).page<ChangeFragment>()
        val tabs = exchange.requireView().findViewById<TabLayout>(R.id.tablayout_change)!!
        // Three tabs appear: all, the one category and services. The all tab shows both published
        // goods, including the one in c2.
        app.runUntil { tabs.tabCount == 3 && exchange.adapter?.datas?.size == 2 }
        assertEquals(listOf("全部", "瓷器", "服务"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        tabs.getTabAt(1)!!.select()
        app.runUntil { exchange.adapter?.datas?.size == 1 }
        assertEquals("青花瓷瓶", exchange.adapter!!.datas[0].gname)
        // The services tab fills serviceAdapter, separate from the goods adapter.
        tabs.getTabAt(2)!!.select()
        app.runUntil { exchange.serviceAdapter?.datas?.isNotEmpty() == true }
        assertEquals(listOf("藏品鉴定服务"), exchange.serviceAdapter!!.datas.map { it.gname })
    }

    @Test
    fun pointsMallListsAndSearchesPointsGoods() {
        val (admin, _) = app.user("13800000142")
        // Two goods have cateType 2 and one has cateType 1; only the cateType 2 pair appears in
        // the points mall.
        app.call("api/ecom/ecomGoods/add", "{\"gname\":\"紫砂壶\",\"goutPrice\":\"300\",\"cateType\":\"2\"}", admin)
        app.call("api/ecom/ecomGoods/add", "{\"gname\":\"茶盘\",\"goutPrice\":\"120\",\"cateType\":\"2\"}", admin)
        app.call("api/ecom/ecomGoods/add", "{\"gname\":\"瓷盘\",\"goutPrice\":\"80\",\"cateType\":\"1\"}", admin)
        val main = app.mainTab(R.id.lin_jf_near)
        val points = main.page<IntegralFragment>()
        app.runUntil { points.adapter!!.datas.size == 2 }
        // Compared as a set, because the list order is not asserted.
        assertEquals(setOf("紫砂壶", "茶盘"), points.adapter!!.datas.map { it.gname }.toSet())

        val search = points.requireView().findViewById<EditText>(R.id.ed_content)!!
        search.setText("紫砂")
        // The search runs on the keyboard's done action.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        app.runUntil { points.adapter!!.datas.size == 1 }
        assertEquals("紫砂壶", points.adapter!!.datas[0].gname)
        points.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!.clickRow(0)
        assertEquals(points.adapter!!.datas[0].gcode, app.follow(main, YhjInfoAct::class.java).intent.extras!!.getString("gcode"))
    }
}

/**
 * Picks a photo in PictureSelector, which [open] starts from [from]: asserts the picker was started, hands its
 * result listener a real file and asserts that AddCollectAct opens with the uploaded file as the new item's cover.
 */
fun AppRule.addFromAPhoto(from: Activity, open: () -> Unit) {
    // The same wrapping byte pattern as the shot, written to the cache dir.
    val photo = File(RuntimeEnvironment.getApplication().cacheDir, "vase.jpg").apply { writeBytes(ByteArray(300) { it.toByte() }) }
    freshPicker()
    open()
    // The picker must be the next activity started from [from]; reading it consumes that entry of
    // the shadow's queue. The selection is then delivered straight through the result callback
    // held in the selector config, with realPath set to the photo.
    assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(from).nextStartedActivity.component?.className)
    SelectorProviders.getInstance().selectorConfig.onResultCallListener
        .onResult(arrayListOf(LocalMedia.create().apply { realPath = photo.path }))
    // gCoverImg is a URL to the uploaded copy, whose bytes must equal the file's.
    assertArrayEquals(photo.readBytes(), URL(follow(from, AddCollectAct::class.java).intent.extras!!.getString("gCoverImg")).readBytes())
}
