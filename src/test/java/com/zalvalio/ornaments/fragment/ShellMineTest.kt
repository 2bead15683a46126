/*
 * Exercises the Mine tab end to end. Each test logs in, seeds server data through app.call with
 * the relevant token, opens the tab and checks what the screens show or start. Views that load
 * asynchronously are awaited with runUntil before any assertion. Rows are clicked through
 * clickRow, which builds and binds a holder from the list's adapter, so no layout pass is needed.
 * The Tabs and Treasure tests reuse clickRow too.
 */
package com.zalvalio.ornaments.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import cn.pk.mylibrary.adapter.CommonAdapter
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.entity.EcomViewHistoryEntity
import com.zalvalio.ornaments.entity.MenuItemBean
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.zalvalio.ornaments.R
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.ornaments.activity.AgentStatusAct
import com.zalvalio.ornaments.activity.ChatAct
import com.zalvalio.ornaments.activity.DlsAct
import com.zalvalio.ornaments.activity.MainAct
import com.zalvalio.ornaments.activity.MyChangeOrderAct
import com.zalvalio.ornaments.activity.MyCodeAct
import com.zalvalio.ornaments.activity.MyRecordAct
import com.zalvalio.ornaments.activity.VipAct
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Mine tab: its tiles and buttons, logged in through the app. */
@RunWith(RobolectricTestRunner::class)
class ShellMineTest {
    @get:Rule
    val app = AppRule()

    /** Taps the Mine tile titled [title]: its row as the grid's adapter binds it. */
    private fun MainAct.tile(title: String) {
        // Locates the MineFragment among MainAct's fragments, finds the index of the menu item
        // with that title in the grid's adapter data, and clicks that row. An unknown title yields
        // index -1.
        val mine = supportFragmentManager.fragments.first { it is MineFragment }
        val grid = mine.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        grid.clickRow((grid.adapter as CommonAdapter<MenuItemBean>).datas.indexOfFirst { it.title == title })
    }

    @Test
    fun myCodeShowsAQrCodeOfMyShareLink() {
        // login returns the user's code, which the shared link must carry.
        val userCode = app.login("13800000031")
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.iv_code)
        val code = app.follow(main, MyCodeAct::class.java)
        // The name arrives asynchronously; an empty text means it has not loaded yet.
        app.runUntil { code.findViewById<TextView>(R.id.tv_groupName)!!.text.isNotEmpty() }
        assertEquals("用户0031", code.findViewById<TextView>(R.id.tv_groupName)!!.text.toString())
        // Copies the shown bitmap's ARGB pixels and decodes them with ZXing's QR reader. The
        // decoded text must contain userCode=<this user's code>.
        val bitmap = (code.findViewById<ImageView>(R.id.image_code)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertTrue(text, text.contains("userCode=$userCode"))
    }

    @Test
    fun historyTileListsWhatIViewedAndChatsAViewedUser() {
        app.login("13800000027")
        val (_, other) = app.user("13800000127")
        // Seeds one viewed goods record (viewType 1) and one viewed user (viewType 2) for the
        // logged-in account.
        app.call("api/ecom/ecomViewHistory/add", "{\"viewType\":\"1\",\"gname\":\"青花瓷瓶\",\"targetCode\":\"g1\"}", HttpUtils.TOKEN)
        app.call("api/ecom/ecomViewHistory/add", "{\"viewType\":\"2\",\"userName\":\"用户0127\",\"targetCode\":\"$other\"}", HttpUtils.TOKEN)
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tile("浏览记录")
        val history = app.follow(main, MyRecordAct::class.java)
        val list = history.findViewById<RecyclerView>(R.id.recyclerview)!!
        // Goods rows carry gname and user rows carry userName, so each row maps to whichever is
        // set. The lambda gives null until the adapter exists.
        val names = { (list.adapter as CommonAdapter<EcomViewHistoryEntity.DataDTO.ListDTO>?)?.datas?.map { it.gname ?: it.userName } }
        app.runUntil { names() == listOf("青花瓷瓶") }
        assertEquals(listOf("青花瓷瓶"), names())

        // Checking rb_stage3 reloads the list with only the viewed user.
        history.findViewById<RadioButton>(R.id.rb_stage3)!!.isChecked = true
        app.runUntil { names() == listOf("用户0127") }
        // The chat icon starts ChatAct, seen through the shadow's started-activity queue. Its
        // "info" extra must address the other user's code.
        list.clickRow(0, R.id.iv_chat)
        app.runUntil { shadowOf(history).peekNextStartedActivity() != null }
        val chat = shadowOf(history).nextStartedActivity
        assertEquals(ChatAct::class.java.name, chat.component?.className)
        assertEquals(other, (chat.extras!!.getSerializable("info") as ChatInfoBean).to)
    }

    @Test
    fun summaryShowsMyProfileOrdersAndUnreadCount() {
        app.login("13800000028")
        val (sellerToken, _) = app.user("13800000128")
        // The buyer's own code lets the seller's notice target this account.
        val me = app.call("api/frame/scFrameUserVip/personalInfo", token = HttpUtils.TOKEN).asJsonObject["userCode"].asString
        val gcode = app.call("api/cultural/scCaveGoods/add", "{\"gname\":\"青花瓷瓶\",\"goutPrice\":\"10\"}", sellerToken)
            .asJsonObject["gcode"].asString
        // One memo order and one notice produce the order count 1 and unread count 1 asserted
        // below.
        app.call("api/cultural/memoOrder/save", "{\"gcode\":\"$gcode\"}", HttpUtils.TOKEN)
        app.call("api/message/notice/sendScCaveGoods2", "{\"gcode\":\"$gcode\",\"userCode\":\"$me\"}", sellerToken)

        val main = app.mainTab(R.id.lin_tab_mine)
        val name = main.findViewById<TextView>(R.id.tv_name)!!
        // Profile and order count load separately, so both are awaited together.
        app.runUntil { name.text.toString() == "用户0028" && main.findViewById<TextView>(R.id.tv_memoOrderNums)!!.text.toString() == "1" }
        assertEquals("用户0028", name.text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_memoOrderNums)!!.text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.tv_num1)!!.text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.fl_num)!!.visibility)

        main.tap(R.id.layout_change1)
        // The -1 default tells a missing "pos" extra apart from position 0.
        assertEquals(0, app.follow(main, MyChangeOrderAct::class.java).intent.extras!!.getInt("pos", -1))
    }

    @Test
    fun agentTileOpensTheApplicationThenItsStatus() {
        app.login("13800000030")
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tile("代理商")
        // With no application on record, the tile opens the application form.
        app.follow(main, DlsAct::class.java)

        // Once an application with status 0 exists, the same tile opens the status screen instead.
        app.call("api/frame/scFrameUserVipApply/add", "{\"applyStatus\":\"0\"}", HttpUtils.TOKEN)
        main.tile("代理商")
        app.follow(main, AgentStatusAct::class.java)
    }

    @Test
    fun vipOrdersTheChosenCard() {
        // The card is added with the admin's token before the member logs in.
        val (admin, _) = app.user("13800000132")
        app.call("api/frameCard/card/add", "{\"cardCode\":\"c1\",\"cardName\":\"年卡\",\"cardPrice\":\"99\"}", admin)
        app.login("13800000032")
        val main = app.mainTab(R.id.lin_tab_mine)
        main.tap(R.id.tv_open_vip)
        val vip = app.follow(main, VipAct::class.java)
        val cards = vip.findViewById<RadioGroup>(R.id.rg_card)!!
        app.runUntil { cards.childCount > 0 }
        // Each card label is the name, two spaces, then ¥ and the price to two decimals, so 99
        // shows as ¥99.00.
        assertEquals("年卡  ¥99.00", (cards.getChildAt(0) as RadioButton).text.toString())
        assertEquals("立即开通", vip.findViewById<TextView>(R.id.tv_sure)!!.text.toString())
        // Submitting with no card checked is refused with a toast.
        vip.tap(R.id.tv_sure)
        assertEquals("请选择会员卡", app.toast())

        cards.getChildAt(0).performClick()
        vip.tap(R.id.tv_sure)
        // The payment popup is the latest PopupWindow. Its first row picks the pay type and
        // image_pay confirms.
        val pay = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        pay.findViewById<RecyclerView>(R.id.recyclerview)!!.clickRow(0)
        pay.findViewById<View>(R.id.image_pay)!!.performClick()
        // The order list is polled with the member's token until the new order appears.
        val orders = { app.call("api/frameCard/cardOrder/list", token = HttpUtils.TOKEN).asJsonObject["list"].asJsonArray }
        app.runUntil { orders().size() > 0 }
        val order = orders()[0].asJsonObject
        assertEquals("c1", order["cardCode"].asString)
        assertEquals("99", order["cardPrice"].asString)
        // payType 1 comes from the first pay row; payState stays 0.
        assertEquals("1", order["payType"].asString)
        assertEquals("0", order["payState"].asString)
    }
}

/** Clicks row [i] of this list, or its view [id], as the list's adapter binds it (rows need no layout). */
fun RecyclerView.clickRow(i: Int, id: Int = View.NO_ID) {
    // The list must have an adapter. Creating and binding a holder through the adapter's public
    // entry points wires its click listeners as in a real list, though the holder is never
    // attached or laid out. When an id is given, that view must exist in the row.
    val a = adapter!!
    val holder = a.createViewHolder(this, a.getItemViewType(i))
    a.bindViewHolder(holder, i)
    (if (id == View.NO_ID) holder.itemView else holder.itemView.findViewById(id)!!).performClick()
}
