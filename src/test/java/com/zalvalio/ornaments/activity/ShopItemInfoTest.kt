/*
 * Exercises an item's detail screens with two users. theirItem posts a public item as a second
 * user straight to the server. The logged-in user then reaches it from the exchange tab, or
 * reaches an own item from the treasury tab. The exchange path runs through fromExchangeTab, which
 * opens ChangeInfoAct, feeds it a location and waits for the name. Another user's item shows three
 * tabs, whereas the user's own item in CollectInfoAct shows four. Tab indexes therefore differ
 * between tests. Each test acts on the screen and then queries the server with app.call to confirm
 * what was stored.
 */
package com.zalvalio.ornaments.activity

import android.content.Intent
import android.view.View
import com.pk.im.entity.ChatInfoBean
import com.google.android.material.tabs.TabLayout
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** An item's detail, mine or another user's, and what its screens do. */
@RunWith(RobolectricTestRunner::class)
class ShopItemInfoTest {
    @get:Rule
    val app = AppRule()

    /** Another user's public item, posted by them straight to the stand-in; answers its gcode. */
    private fun theirItem(token: String, name: String) = app.call("api/cultural/scCaveGoods/add",
        "{\"gname\":\"$name\",\"gdes\":\"汉代\",\"isPublish\":\"1\"}", token).asJsonObject["gcode"].asString

    /** The exchange tab's first row, and the detail screen it opens (which loads once the device has a fix). */
    private fun fromExchangeTab(): ChangeInfoAct {
        // Each test posts only one other-user item, so the first row of this tab is the item
        // theirItem just added.
        val main = app.mainTab(R.id.lin_hz_near)
        app.row(page(main), R.id.recyclerview).performClick()
        return app.follow(main, ChangeInfoAct::class.java).also { info ->
            locate(info, 30.0, 120.0)
            // A filled tv_gname marks the detail as loaded; callers read its texts and tabs only
            // after this wait.
            app.runUntil { info.text(R.id.tv_gname).isNotEmpty() }
        }
    }

    /**
     * The seeded article appears under the fourth tab (index 3), because an own item also has a
     * similar tab; the server marks the item with myGoods "1".
     */
    @Test
    fun viewMyItemFromTheTreasuryTabWithItsArticles() {
        app.login("13800000011")
        app.seed("api/cms/cmsText/add", "{\"tTitle\":\"青花瓷的鉴别\",\"tDes\":\"看釉色\"}")
        val gcode = app.myItem("青花碗")
        val main = app.mainTab(R.id.lin_bzk_near)
        // The click goes to the row's fl child, not the row itself, to open the detail.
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

    /**
     * user() answers a token and a user code; the code is what TaInfoAct must receive when tv_ta
     * is tapped.
     */
    @Test
    fun viewAnotherUsersItemFromTheExchangeTabAndTurnItsTabs() {
        app.login("13800000012")
        val (token, them) = app.user("13800000022")
        theirItem(token, "铜镜")
        val info = fromExchangeTab()
        assertEquals("铜镜", info.text(R.id.tv_gname))
        // The expected name is 用户 followed by the phone's last four digits, as 0022 here and 0019
        // for 13800000019 in seeWhereMyItemWasKept.
        assertEquals("用户0022", info.text(R.id.tv_userName))
        val tabs = info.findViewById<TabLayout>(R.id.tablayout)!!
        assertEquals("their item: details, reviews, articles", 3, tabs.tabCount)
        // Each tab is selected and settled in turn before the article layout is checked visible.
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
        // An empty comment is refused by toast; a real one then shows under the reviews tab (index
        // 1 for another's item) and is stored with the commenter's user code.
        info.tap(R.id.tv_send)
        assertEquals("请填写评价", info.toasted())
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
        // Both are lambdas, so every use re-reads the refreshed row and the server instead of
        // holding stale values.
        val row = { app.row(page(main), R.id.recyclerview) }
        val view = { app.call("api/cultural/scCaveGoods/view?gcode=$gcode", token = HttpUtils.TOKEN).asJsonObject }
        // The first touch on the label adds a favourite at once; the second asks for confirmation
        // in a popup before removing it.
        touch(row().findViewById(R.id.tv_collect)!!)
        app.runUntil { row().text(R.id.tv_favNums) == "1" }
        assertEquals("1", row().text(R.id.tv_favNums))
        assertEquals("1", view()["isFav"].asString)
        // Touching the label must not also start the detail activity.
        assertNull("the label opens no detail", shadowOf(main).nextStartedActivity)

        touch(row().findViewById(R.id.tv_collect)!!)
        app.tapPopup(R.id.tv_save)
        app.runUntil { row().text(R.id.tv_favNums) == "0" }
        assertEquals("0", row().text(R.id.tv_favNums))
        assertEquals("0", view()["isFav"].asString)
    }

    @Test
    fun browseMyFavouritesFromMine() {
        app.login("13800000015")
        val gcode = theirItem(app.user("13800000025").first, "铜镜")
        val info = fromExchangeTab()
        // A favourite added through lin_star on the detail screen must show under the Mine tile
        // 收藏夹 and in the server's favourites list.
        info.tap(R.id.lin_star)
        app.runUntil { info.text(R.id.tv_favNums) == "1" }
        val main = app.mainTab(R.id.lin_tab_mine)
        app.mineTile(main, "收藏夹")
        val favs = app.follow(main, MyCollectAct::class.java)
        assertEquals("铜镜", app.row(favs.window.decorView, R.id.recyclerview).text(R.id.tv_gname))
        val list = app.call("api/cultural/scCaveGoodsFav/list", token = HttpUtils.TOKEN).asJsonObject["list"].asJsonArray
        assertEquals(gcode, list[0].asJsonObject["gcode"].asString)
    }

    @Test
    fun shareAnItemAsAPosterToWeChat() {
        val me = app.login("13800000016")
        val gcode = theirItem(app.user("13800000026").first, "铜镜")
        val info = fromExchangeTab()
        info.tap(R.id.right_img)
        app.popup(R.id.lin_wx)
        // The link read back through qr(info.url) carries the item's gcode and the sharer's user
        // code as parentCode.
        assertEquals("https://share.example/share/collection/?gcode=$gcode&parentCode=$me", qr(info.url))
        app.tapPopup(R.id.lin_wx)
        // The share is observed only through ShareUtils log lines; a message ending in scene=0 is
        // what the assertion below counts as friends.
        app.runUntil { ShadowLog.getLogsForTag("ShareUtils").any { it.msg.endsWith("scene=0") } }
        assertTrue("the poster went to WeChat's friends", ShadowLog.getLogsForTag("ShareUtils").any { it.msg.endsWith("scene=0") })
    }

    @Test
    fun navigateToAnItemsVault() {
        app.login("13800000017")
        val (token, _) = app.user("13800000027")
        val gcode = theirItem(token, "铜镜")
        grant()
        var info = fromExchangeTab()
        // The item has no vault yet, so the nav button only toasts 未获取到位置信息.
        info.tap(R.id.iv_nav)
        assertEquals("未获取到位置信息", info.toasted())

        // The owner saves a vault with coordinates and links it to the item by caveCode; a
        // reopened detail is needed to load that link.
        app.call("api/cultural/scCave/save", "{\"caveName\":\"城南库\",\"caveGpsx\":\"30.25\",\"caveGpsy\":\"120.16\"}", token)
        val cave = app.call("api/cultural/scCave/list", token = token).asJsonObject["list"].asJsonArray[0].asJsonObject
        app.call("api/cultural/scCaveGoods/edit", "{\"gcode\":\"$gcode\",\"caveCode\":\"${cave["caveCode"].asString}\"}", token)
        info = fromExchangeTab()
        info.tap(R.id.iv_nav)
        // The fix is given after the tap, and the test waits until the route screen has been
        // started.
        locate(info, 30.0, 120.0)
        app.runUntil { shadowOf(info).peekNextStartedActivity() != null }
        val route = shadowOf(info).nextStartedActivity
        assertEquals(RouteCalculateActivity::class.java.name, route.component?.className)
        // The destination 30.25/120.16 is the vault's caveGpsx/caveGpsy, and the origin latitude
        // 30.0 is the fix passed to locate.
        assertEquals(30.25, route.getDoubleExtra("tolatitude", 0.0), 0.0)
        assertEquals(120.16, route.getDoubleExtra("tolongitude", 0.0), 0.0)
        assertEquals(30.0, route.getDoubleExtra("latitude", 0.0), 0.0)
    }

    @Test
    fun messageAnItemsOwnerWithItsCard() {
        app.login("13800000018")
        val (_, them) = app.user("13800000028")
        val gcode = theirItem(app.user("13800000028").first, "铜镜")
        val info = fromExchangeTab()
        // image_add opens ChatAct addressed to the owner; the server's notice list for that owner
        // must then hold a message containing the gcode.
        info.tap(R.id.image_add)
        val chat = app.follow(info, ChatAct::class.java)
        assertEquals(them, (chat.intent.getSerializableExtra("info") as ChatInfoBean).to)
        val rows = app.call("api/message/notice/mongolist?tos=$them", token = HttpUtils.TOKEN).asJsonObject["rows"].asJsonArray
        assertTrue(rows[0].asJsonObject["message"].asString.contains(gcode))
    }

    @Test
    fun seeWhereMyItemWasKept() {
        val me = app.login("13800000019")
        app.myVault("城南库")
        val add = app.start(AddCollectAct::class.java, Intent().putExtra("gCoverImg", app.server.url() + "/files/c.png"))
        add.type(R.id.ed_gname, "青花碗")
        // lin_caveCode1 opens a wheel of the user's vaults, filled by myVault above.
        add.tap(R.id.lin_caveCode1)
        app.wheel("城南库")
        add.type(R.id.ed_stoAddress, "一号柜")
        add.tap(R.id.image_sure)
        val done = app.follow(add, AddCollectSuccessAct::class.java)
        done.tap(R.id.lin_collect_info)
        val info = app.follow(done, CollectInfoAct::class.java)
        info.tap(R.id.image_sure)
        val edit = app.follow(info, AddCollectAct::class.java)
        locate(edit, 30.0, 120.0) // the edit screen loads the item once the device has a fix
        app.runUntil { edit.text(R.id.ed_stoAddress) == "一号柜" }
        edit.type(R.id.ed_stoAddress, "二号柜")
        // The place changes from 一号柜 to 二号柜; the history line joins vault name and place for both.
        edit.tap(R.id.tv_edit)
        app.runUntil { edit.isFinishing }

        // info is still the detail screen that sat behind the finished edit screen.
        info.tap(R.id.iv_history_location)
        val history = app.follow(info, HisotryLocationAct::class.java)
        val row = app.row(history.window.decorView, R.id.recyclerview)
        assertEquals("操作内容：从【城南库一号柜】改为【城南库二号柜】", row.text(R.id.tv_logMsg))
        assertEquals("操作人：用户0019", row.text(R.id.tv_userName))
        // Exactly one logType=1 entry is expected, written by the logged-in user.
        val log = app.call("api/cultural/scCaveGoodsAddrLog/list?logType=1&gcode=" + done.gcode).asJsonObject["list"].asJsonArray
        assertEquals(1, log.size())
        assertEquals(me, log[0].asJsonObject["userCode"].asString)
    }

    @Test
    fun readAnItemsArticleAndCommentOnIt() {
        val me = app.login("13800000010")
        app.seed("api/cms/cmsText/add", "{\"tTitle\":\"铜镜的保养\",\"tMsg\":\"忌潮湿\"}")
        theirItem(app.user("13800000020").first, "铜镜")
        val info = fromExchangeTab()
        // The articles tab is index 2 on another user's item; the seeded tMsg is the body the
        // article screen must show.
        info.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(2)!!.select()
        app.row(info.window.decorView, R.id.recyclerview_article).performClick()
        val article = app.follow(info, ArticleInfoAct::class.java)
        app.runUntil { article.text(R.id.tv_msg) == "忌潮湿" }
        assertEquals("铜镜的保养", article.text(R.id.tv_title))
        app.settle(1500) // the comments' first load and its pull-down end
        article.tap(R.id.tv_send)
        // An empty comment is refused by toast before the real one is sent.
        assertEquals("请输入评论内容", article.toasted())
        article.type(R.id.ed_content, "受教了")
        article.tap(R.id.tv_send)
        assertEquals("受教了", app.row(article.window.decorView, R.id.recyclerview).text(R.id.tv_reMsg))
        val said = app.call("api/cms/cmsDicuss/list?textCode=" + article.tCode).asJsonObject["list"].asJsonArray
        // Comparing the whole list of text-author pairs checks count, content and author in one
        // assertion.
        assertEquals(listOf("受教了" to me), said.map { it.asJsonObject["disMsg"].asString to it.asJsonObject["userCode"].asString })
    }
}
