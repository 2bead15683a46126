package com.zalvalio.ornaments.activity

import android.view.ViewGroup
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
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
import org.robolectric.shadows.ShadowDialog

/** shop 22–24: a shop product, the cart, submitting the order up to the payment hand-off. */
@RunWith(RobolectricTestRunner::class)
class PurchaseShopTest {
    @get:Rule
    val app = AppRule()

    /** The shop's goods (admin side), and a buyer logged in through the app who once looked at them. */
    private fun goods(): String {
        val admin = app.user("13900000220").first
        val gcode = app.call("api/ecom/ecomGoods/add", """{"gname":"青瓷茶盏","goutPrice":"12.50","gsalenum":"7",
            "gimg":"","gmsg":"<p>手作</p>"}""", admin).asJsonObject["gcode"].asString
        app.login("13800000221")
        // The server writes a viewing into the history; here it is written as the server would.
        app.call("api/ecom/ecomViewHistory/add", """{"viewType":"3","targetCode":"$gcode","gname":"青瓷茶盏"}""",
            HttpUtils.TOKEN)
        return gcode
    }

    /** Mine → 浏览记录 → goods → the product page. */
    private fun product(): GoodstInfoAct {
        val record = PurchaseSteps.mineTile(app, "浏览记录", MyRecordAct::class.java)
        record.findViewById<RadioButton>(R.id.rb_stage4)!!.isChecked = true
        val list = record.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { PurchaseSteps.texts(list, R.id.tv_userName) == listOf("青瓷茶盏") }
        PurchaseSteps.row(list) { true }!!.tap(R.id.lin)
        return app.follow(record, GoodstInfoAct::class.java)
    }

    @Test
    fun productPageShowsTheGoodsAndAddsToTheCart() {
        val gcode = goods()
        val act = product()
        app.runUntil { act.findViewById<TextView>(R.id.tv_gname)!!.text == "青瓷茶盏" }
        assertEquals("已售7件", act.findViewById<TextView>(R.id.tv_gsalenum)!!.text.toString())

        act.tap(R.id.image_buy)
        popup().tap(R.id.tv_price_left)
        assertEquals("数量至少为1哦~", app.toast())

        act.tap(R.id.image_add)
        app.awaitToast("添加成功")
        app.runUntil { act.findViewById<TextView>(R.id.tv_num)!!.text == "1" }
        val line = app.call("api/ecom/scEcomOrders/shoppingcart/page/list?pageNum=1&pageSize=10", token = HttpUtils.TOKEN)
            .asJsonObject["list"].asJsonArray.single().asJsonObject
        assertEquals(gcode, line["gcode"].asString)
        assertEquals(1, line["gorderCount"].asInt)
    }

    @Test
    fun orderIsSubmittedWithTheChosenAddressAndLeftUnpaidAtTheHandOff() {
        val gcode = goods()
        val goods = product()
        app.runUntil { goods.info != null }
        goods.tap(R.id.image_buy)
        popup().tap(R.id.tv_price_right)
        popup().tap(R.id.tv_buy)
        val order = app.follow(goods, OrderSubmitAct::class.java)
        order.tap(R.id.image_sure)
        assertEquals("请先选择地址", app.toast())

        order.tap(R.id.lin_address)
        val book = app.follow(order, AddressListAct::class.java)
        book.tap(R.id.view_add)
        val form = app.follow(book, MyAddressAct::class.java)
        form.type(R.id.ed_userName, "李买家")
        form.type(R.id.ed_userMobile, "13800000221")
        form.type(R.id.ed_address_info, "中山路8号")
        form.tap(R.id.lin_address)
        repeat(3) { (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!
            .let { PurchaseSteps.find(it, ListView::class.java) })!!.performItemClick(null, 0, 0) }
        form.tap(R.id.tv_sure)
        app.runUntil { form.isFinishing }
        PurchaseSteps.back(book)
        val books = book.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { books.adapter!!.itemCount == 1 }
        PurchaseSteps.row(books) { true }!!.tap(R.id.lin)
        PurchaseSteps.result(order, book)
        app.runUntil { order.findViewById<TextView>(R.id.tv_address)!!.text == "中山路8号" }

        order.viewBinding.edRemark.setText("请包装")
        app.settle(1000) // FastClickUtil takes a second tap within a second of the last (view_add) for a double tap
        order.tap(R.id.image_sure)
        app.runUntil { app.reply("api/ecom/scEcomOrders/myList", token = HttpUtils.TOKEN)["data"].asJsonObject["total"].asInt == 1 }
        val placed = app.call("api/ecom/scEcomOrders/myList", token = HttpUtils.TOKEN).asJsonObject["list"].asJsonArray
            .single().asJsonObject
        val address = app.call("api/frame/scFrameUserAddr/page/list", token = HttpUtils.TOKEN).asJsonObject["list"]
            .asJsonArray.single().asJsonObject
        assertEquals(address["addrCode"].asString, placed["addressId"].asString)
        assertEquals("2", placed["payType"].asString)
        assertEquals("请包装", placed["remarks"].asString)
        val line = placed["orderDetailParamsList"].asJsonArray.single().asJsonObject
        assertEquals(gcode, line["gcode"].asString)
        assertEquals(2, line["gorderCount"].asInt)
        assertEquals("25.00", placed["orderMoney"].asString)
        assertEquals("0", placed["payState"].asString)
        // Back from the payment app: the order is asked after, answers unpaid, and no success page opens.
        app.runUntil { order.orderCode == placed["orderCode"].asString }
        PurchaseSteps.back(order)
        app.runUntil { order.orderCode.isEmpty() }
        assertEquals("", order.orderCode)
        assertNull(shadowOf(order).nextStartedActivity)
    }
}
