package com.zalvalio.ornaments.activity

import android.view.View
import android.widget.EditText
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A user's home page: mine with my signature, and another user's with its social actions. */
@RunWith(RobolectricTestRunner::class)
class ShopUserPageTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun myHomePageShowsMyItemsAndTakesMySignature() {
        app.login("13800000041")
        app.myItem("青花碗")
        val main = app.mainTab(R.id.lin_tab_mine)
        app.mineTile(main, "我的主页")
        val page = app.follow(main, TaInfoAct::class.java)
        // Waiting for the empty-signature placeholder ensures the profile has loaded before the
        // page is read or edited.
        app.runUntil { page.text(R.id.tv_userRemarks) == "您还没有填写个性签名~" }
        assertEquals("我的主页", page.text(R.id.title))
        assertEquals("青花碗", app.row(page.window.decorView, R.id.recyclerview).text(R.id.tv_gname))
        page.tap(R.id.iv_edit)
        app.popup(R.id.ed_content).findViewById<EditText>(R.id.ed_content)!!.setText("只收瓷器")
        app.tapPopup(R.id.tv_sure)
        app.runUntil { page.toasted() == "修改成功" }
        assertEquals("只收瓷器", page.text(R.id.tv_userRemarks))
        // Reading the profile back from the server checks that the edit was stored, not only shown
        // on screen.
        assertEquals("只收瓷器", app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN)
            .asJsonObject["userRemarks"].asString)
    }

    @Test
    fun followLikeBefriendShareAndBlockAnotherUser() {
        val me = app.login("13800000042")
        val (token, them) = app.user("13800000043")
        // The other user publishes an item so that a row exists to open their page from.
        app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"铜镜\",\"isPublish\":\"1\"}", token)
        val main = app.mainTab(R.id.lin_hz_near)
        app.row(page(main), R.id.recyclerview).findViewById<View>(R.id.lin_scj)!!.performClick()
        val page = app.follow(main, TaInfoAct::class.java)
        app.runUntil { page.text(R.id.title) == "TA的主页" }
        // This is a lambda so that each check re-reads the record; fanRelation, isFav and isBlack
        // are computed for the caller's token.
        val seen = { app.call("api/frame/scFrameUserVip/viewPersonalInfo?userCode=$them", token = HttpUtils.TOKEN).asJsonObject }

        page.tap(R.id.tv_gz)
        app.tapPopup(R.id.tv_save)
        app.runUntil { page.text(R.id.tv_gz) == "取消关注" }
        assertEquals("1", seen()["fanRelation"].asString)

        // touch climbs to the nearest clickable ancestor, because this label may not take taps
        // itself.
        touch(page.findViewById(R.id.tv_collect_msg)!!)
        app.runUntil { page.text(R.id.tv_collect_msg) == "取消收藏" }
        assertEquals("1", seen()["isFav"].asString)

        page.tap(R.id.tv_add)
        app.tapPopup(R.id.tv_save)
        app.runUntil { page.toasted() == "好友申请成功" }
        // The list is read with the other user's token, since it shows requests sent to them;
        // createBy names the applicant.
        val asked = app.call("api/frame/scSocialRelationApply/list", token = token).asJsonObject["list"].asJsonArray
        assertEquals(me, asked[0].asJsonObject["createBy"].asString)

        val link = "https://app.example/share/user/?userCode=$them&parentCode=$them"
        page.tap(R.id.iv_update)
        app.tapPopup(R.id.lin_1)
        app.popup(R.id.lin_wx)
        assertEquals(link, qr(page.url))
        // Clearing the URL lets runUntil wait for the new poster instead of matching the old one.
        page.url = ""
        page.tap(R.id.iv_update)
        app.tapPopup(R.id.lin_1) // the link handed out before is the old one now, and is reported
        app.runUntil { page.url.isNotEmpty() }
        assertEquals(link, qr(page.url))
        val old = app.call("api/common/download/shareOldTaUrl?userCode=$them", token = HttpUtils.TOKEN).asString
        // The first poster stores the link with handedOut 1; the second share is expected to
        // report it, raising the count to 2.
        assertEquals(2, com.google.gson.JsonParser.parseString(old).asJsonArray[0].asJsonObject["handedOut"].asInt)

        page.tap(R.id.iv_update)
        app.tapPopup(R.id.lin_3)
        app.tapPopup(R.id.tv_save)
        app.runUntil { page.toasted() == "已拉入黑名单" }
        assertEquals("1", seen()["isBlack"].asString)
    }
}
