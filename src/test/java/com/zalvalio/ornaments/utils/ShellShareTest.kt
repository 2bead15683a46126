/*
 * Drives the app's share and H5 flows under Robolectric against the backend reached through
 * AppRule, and checks what leaves the app: the intent started toward WeChat with its message
 * extras, a chat message that lands with a friend, and the URL a web view loads. Each test logs in
 * a fresh phone number and creates its item or order over the API with that session's token. It
 * then opens the screen the way the app's own lists do, taps through the share popup and reads the
 * result back. Popups, list loads and activity starts arrive asynchronously, so every step waits
 * with runUntil before reading.
 */
package com.zalvalio.ornaments.utils

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.ChangeOrderInfoAct
import com.zalvalio.ornaments.activity.ChatAct
import com.zalvalio.ornaments.activity.CollectInfoAct
import com.zalvalio.ornaments.activity.WebViewAct
import com.zalvalio.ornaments.fragment.TreasureFragment
import com.zalvalio.ornaments.fragment.clickRow
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sharing from the detail screens (to WeChat, to a friend in the app) and the goods H5 page. */
@RunWith(RobolectricTestRunner::class)
class ShellShareTest {
    @get:Rule
    val app = AppRule()

    /** The view [id] of the popup shown last, once it shows. */
    private fun popupView(id: Int): View {
        // A lambda so runUntil can re-evaluate it on each poll; it is null while no popup has
        // shown or the latest popup lacks this view.
        val shown = { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.findViewById<View>(id) }
        app.runUntil { shown() != null }
        return shown()!!
    }

    /** The request [from] handed to WeChat (WeChat's entry activity and the message's fields). */
    private fun weChat(from: Activity): Intent {
        // Peeking leaves the intent queued, so the nextStartedActivity below consumes exactly the
        // start that ended the wait.
        app.runUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals("com.tencent.mm", intent.component?.packageName)
        return intent
    }

    /**
     * The goods' name and price here are what itemOpensItsH5Page later expects as the page title.
     */
    private fun item(token: String): String =
        app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\",\"goutPrice\":\"10\"}", token).asJsonObject["gcode"].asString

    /** The detail screen of a memo order of mine on [seller]'s item, as the order list opens it. */
    private fun memoOrder(seller: String): ChangeOrderInfoAct {
        val orderCode = app.call("api/cultural/memoOrder/save", "{\"gcode\":\"${item(seller)}\"}", HttpUtils.TOKEN)
            .asJsonObject["orderCode"].asString
        return app.start(ChangeOrderInfoAct::class.java, Intent().putExtra("orderCode", orderCode).putExtra("identity", 1))
    }

    /** The detail screen of my item [gcode], opened from its row on the treasury tab. */
    private fun detail(gcode: String): CollectInfoAct {
        val main = app.mainTab(R.id.lin_bzk_near)
        val treasure = main.supportFragmentManager.fragments.first { it is TreasureFragment } as TreasureFragment
        // The treasury list fills asynchronously; the row index is looked up only after the item
        // appears, since other rows may come before it.
        app.runUntil { treasure.adapter!!.datas.any { it.gcode == gcode } }
        treasure.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
            .clickRow(treasure.adapter!!.datas.indexOfFirst { it.gcode == gcode }, R.id.fl)
        return app.follow(main, CollectInfoAct::class.java)
    }

    @Test
    fun posterOfAnItemGoesToWeChat() {
        app.login("13800000043")
        val gcode = item(HttpUtils.TOKEN)
        val detail = detail(gcode)
        detail.tap(R.id.right_img)
        popupView(R.id.lin_wx).performClick()

        // The extras are the SDK's request: an image message whose bytes are non-empty, so a
        // poster was rendered before sending.
        val sent = weChat(detail).extras!!
        assertEquals(0, sent.getInt("_wxapi_sendmessagetowx_req_scene"))
        assertEquals("com.tencent.mm.sdk.openapi.WXImageObject", sent.getString("_wxobject_identifier_"))
        assertTrue(sent.getByteArray("_wximageobject_imageData")!!.isNotEmpty())
    }

    @Test
    fun orderSharedToAFriendLandsInTheirChat() {
        val me = app.login("13800000044")
        val (friendToken, friend) = app.user("13800000045")
        // Friendship is made over the API: the friend accepts (applyStatus 1), which gives the two
        // users one friend relation, so the picker below lists that friend.
        app.call("api/frame/scSocialRelationApply/add", "{\"userCode\":\"$friend\"}", HttpUtils.TOKEN)
        val apply = app.call("api/frame/scSocialRelationApply/list", token = friendToken).asJsonObject["list"].asJsonArray[0]
        app.call("api/frame/scSocialRelationApply/edit", "{\"applyCode\":\"${apply.asJsonObject["applyCode"].asString}\",\"applyStatus\":\"1\"}", friendToken)
        // The friend sells the item, so the shared order belongs to the chat partner.
        val order = memoOrder(friendToken)

        order.tap(R.id.lin_right)
        popupView(R.id.lin_on_site).performClick()
        // Waits until the popup with a confirm button has replaced the share-mode popup before its
        // list is read.
        popupView(R.id.tv_sure)
        // Row 0 is the only friend made above.
        popupView(R.id.recyclerview).let { it as RecyclerView }.clickRow(0)
        popupView(R.id.tv_sure).performClick()

        // The toast and the ChatAct start follow the send, so the start is awaited before the
        // latest toast is read.
        app.runUntil { shadowOf(order).peekNextStartedActivity() != null }
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast())
        assertEquals(ChatAct::class.java.name, shadowOf(order).nextStartedActivity.component?.className)
        // Read from the friend's side, with their token, as the conversation with me.
        val chat = app.call("api/message/notice/mongolist?tos=$me", token = friendToken).asJsonObject["list"].asJsonArray
        assertEquals("memoOrder", chat[0].asJsonObject["type"].asString)
        assertTrue(chat[0].asJsonObject["message"].asString.contains("\"orderCode\":\"${order.orderCode}\""))
    }

    @Test
    fun orderLinkGoesToWeChat() {
        val me = app.login("13800000046")
        // first of the pair is the seller's token, which memoOrder needs.
        val order = memoOrder(app.user("13800000047").first)
        order.tap(R.id.lin_right)
        popupView(R.id.lin_pyq).performClick()

        val sent = weChat(order).extras!!
        // Scene 1 here against 0 in the poster test tells the two share targets apart.
        assertEquals(1, sent.getInt("_wxapi_sendmessagetowx_req_scene"))
        // The link carries the order code and my user code as parentId.
        assertEquals("https://app.example/h5/#/changeOrderDetail?orderCode=${order.orderCode}&parentId=$me",
            sent.getString("_wxwebpageobject_webpageUrl"))
        assertEquals("快来藏贝，看看我的收藏吧~", sent.getString("_wxobject_title"))
    }

    @Test
    fun itemOpensItsH5Page() {
        app.login("13800000048")
        val gcode = item(HttpUtils.TOKEN)
        val detail = detail(gcode)
        // The title checked below is the item's name, so the detail screen must have loaded it
        // before the tap.
        app.settle()
        detail.tap(R.id.iv_360)
        val page = app.follow(detail, WebViewAct::class.java)
        assertEquals("青花瓷瓶", page.findViewById<TextView>(R.id.title)!!.text.toString())
        // The host comes from the app.host system property, so the expectation follows whatever
        // host the test run sets.
        assertEquals(System.getProperty("app.host") + "/h5/#/detail?gcode=$gcode&form=app",
            shadowOf(page.findViewById<WebView>(R.id.x5webview)).lastLoadedUrl)
    }
}
