package com.zalvalio.ornaments.activity

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** shop 4-12: an item's detail, mine or another user's, and what its screens do. */
@RunWith(RobolectricTestRunner::class)
class ShopItemInfoTest {
    @get:Rule
    val app = AppRule()

    /** Another user's public item, posted by them straight to the stand-in; answers its gcode. */
    private fun theirItem(token: String, name: String) = app.call("api/cultural/scCaveGoods/add",
        "{\"gname\":\"$name\",\"gdes\":\"汉代\",\"isPublish\":\"1\"}", token).asJsonObject["gcode"].asString

    /** The exchange tab's first row, and the detail screen it opens. */
    private fun fromExchangeTab(): ChangeInfoAct {
        val main = app.mainTab(R.id.lin_hz_near)
        app.row(page(main), R.id.recyclerview).performClick()
        return app.follow(main, ChangeInfoAct::class.java).also { info ->
            app.runUntil { info.text(R.id.tv_gname).isNotEmpty() }
        }
    }

    @Test
    fun viewMyItemFromTheTreasuryTabWithItsArticles() {
        app.login("13800000011")
        app.seed("api/cms/cmsText/add", "{\"tTitle\":\"青花瓷的鉴别\",\"tDes\":\"看釉色\"}")
        val gcode = app.myItem("青花碗")
        val main = app.mainTab(R.id.lin_bzk_near)
        app.row(page(main), R.id.recyclerview).findViewById<View>(R.id.fl)!!.performClick()
        val info = app.follow(main, CollectInfoAct::class.java)
        app.runUntil { info.text(R.id.tv_gname) == "青花碗" }
        val tabs = info.findViewById<TabLayout>(R.id.tablayout)!!
        assertEquals("my item: details, similar, reviews, articles", 4, tabs.tabCount)
        tabs.getTabAt(3)!!.select()
        assertEquals("青花瓷的鉴别", app.row(info.window.decorView, R.id.recyclerview_article).text(R.id.tv_title))
        assertEquals("1", app.call("api/cultural/scCaveGoods/view?gcode=$gcode", token = HttpUtils.TOKEN)
            .asJsonObject["myGoods"].asString)
    }

    @Test
    fun viewAnotherUsersItemFromTheExchangeTabAndTurnItsTabs() {
        app.login("13800000012")
        val (token, them) = app.user("13800000022")
        theirItem(token, "铜镜")
        val info = fromExchangeTab()
        assertEquals("铜镜", info.text(R.id.tv_gname))
        assertEquals("用户0022", info.text(R.id.tv_userName))
        val tabs = info.findViewById<TabLayout>(R.id.tablayout)!!
        assertEquals("their item: details, reviews, articles", 3, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        app.settle()
        tabs.getTabAt(2)!!.select()
        app.settle()
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.lin_article)!!.visibility)
        info.tap(R.id.tv_ta)
        assertEquals(them, app.follow(info, TaInfoAct::class.java).intent.getStringExtra("userCode"))
    }

    @Test
    fun commentOnAnotherUsersItem() {
        val me = app.login("13800000013")
        val gcode = theirItem(app.user("13800000023").first, "铜镜")
        val info = fromExchangeTab()
        info.tap(R.id.tv_send)
        assertEquals("请填写评价", app.toast())
        info.type(R.id.ed_reMsg, "品相很好")
        info.tap(R.id.tv_send)
        info.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        val row = app.row(info.window.decorView, R.id.recyclerview_pj)
        assertEquals("品相很好", row.text(R.id.tv_reMsg))
        val review = app.call("api/cultural/scCaveGoodsReview/list?gcode=$gcode").asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("品相很好", review["reMsg"].asString)
        assertEquals(me, review["userCode"].asString)
    }

    @Test
    fun favouriteFromTheExchangeListThenTakeItBack() {
        app.login("13800000014")
        val gcode = theirItem(app.user("13800000024").first, "铜镜")
        val main = app.mainTab(R.id.lin_hz_near)
        val row = { app.row(page(main), R.id.recyclerview) }
        val view = { app.call("api/cultural/scCaveGoods/view?gcode=$gcode", token = HttpUtils.TOKEN).asJsonObject }
        touch(row().findViewById(R.id.tv_collect)!!)
        app.runUntil { row().text(R.id.tv_favNums) == "1" }
        assertEquals("1", row().text(R.id.tv_favNums))
        assertEquals("1", view()["isFav"].asString)
        assertNull("the label opens no detail", shadowOf(main).nextStartedActivity)

        touch(row().findViewById(R.id.tv_collect)!!)
        app.tapPopup(R.id.tv_save)
        app.runUntil { row().text(R.id.tv_favNums) == "0" }
        assertEquals("0", row().text(R.id.tv_favNums))
        assertEquals("0", view()["isFav"].asString)
    }
}
