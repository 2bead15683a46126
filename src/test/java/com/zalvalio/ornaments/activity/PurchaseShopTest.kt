/*
 * Exercises the shop purchase path through the app. PurchaseSteps.goods creates the product at
 * 12.50 and logs the buyer in. product() opens the product from the browsing history, and each
 * test goes on from there: adding to the cart, editing the cart and checking out, or submitting an
 * order up to the payment hand-off. Server state is checked through CART and the order and address
 * lists, all read with HttpUtils.TOKEN, so the buyer must be logged in first.
 */
package com.zalvalio.ornaments.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A shop product, the cart (GoodstInfoAct's cart button), submitting the order up to the payment hand-off. */
@RunWith(RobolectricTestRunner::class)
class PurchaseShopTest {
    @get:Rule
    val app = AppRule()

    /**
     * The first page of ten cart lines. cartLine() applies .single() to it, so these tests expect
     * exactly one line in the cart.
     */
    private val CART = "api/ecom/scEcomOrders/shoppingcart/page/list?pageNum=1&pageSize=10"

    @Test
    fun productPageShowsTheGoodsAndAddsToTheCart() {
        val gcode = PurchaseSteps.goods(app)
        val act = PurchaseSteps.product(app)
        app.runUntil { act.findViewById<TextView>(R.id.tv_gname)!!.text == "青瓷茶盏" }
        // 已售7件 comes from the gsalenum of 7 given when PurchaseSteps.goods added the goods.
        assertEquals("已售7件", act.findViewById<TextView>(R.id.tv_gsalenum)!!.text.toString())

        act.tap(R.id.image_buy)
        // Lowering the count from its starting value must be refused with the 数量至少为1哦~ toast.
        popup().tap(R.id.tv_price_left)
        assertEquals("数量至少为1哦~", app.toast())

        act.tap(R.id.image_add)
        app.awaitToast("添加成功")
        // tv_num shows the cart count; after one add it must read 1 both here and on the server
        // line.
        app.runUntil { act.findViewById<TextView>(R.id.tv_num)!!.text == "1" }
        assertEquals(gcode, cartLine()["gcode"].asString)
        assertEquals(1, cartLine()["gorderCount"].asInt)
    }

    @Test
    fun cartChangesTheCountChecksOutAndDeletes() {
        val gcode = PurchaseSteps.goods(app)
        val goods = PurchaseSteps.product(app)
        goods.tap(R.id.image_add)
        app.awaitToast("添加成功")
        PurchaseSteps.press(goods.findViewById(R.id.layout_cart)!!)
        val cart = app.follow(goods, ShoppingCartAct::class.java)
        val lines = cart.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { PurchaseSteps.texts(lines, R.id.tv_name) == listOf("青瓷茶盏") }

        // Raising the line's count to 2 at the goods' price of 12.50 gives the local total ¥25.00.
        // The server update is awaited separately on the next line.
        PurchaseSteps.row(lines) { true }!!.tap(R.id.tv_price_right)
        assertEquals("¥25.00", cart.findViewById<TextView>(R.id.tv_all_price)!!.text.toString())
        app.runUntil { cartLine()["gOrderCount"].asInt == 2 }
        cart.tap(R.id.image_sure)
        val order = app.follow(cart, OrderSubmitAct::class.java)
        // Checkout hands the form a single detail line, tied back to the cart line by
        // shoppingcartId equal to its detailCode.
        val line = order.order!!.orderDetailHLParamsList.single()
        assertEquals(gcode, line.gcode)
        assertEquals("2", line.gorderCount)
        assertEquals(cartLine()["detailCode"].asString, line.shoppingcartId)

        PurchaseSteps.row(lines) { true }!!.tap(R.id.tv_del)
        // Deletion goes through a confirm popup; tv_save confirms it.
        popup().tap(R.id.tv_save)
        app.runUntil { lines.adapter?.itemCount == 0 }
        // A server total of 0 confirms the delete, so checking out the now empty cart must toast
        // 请选择商品.
        assertEquals(0, app.call(CART, token = HttpUtils.TOKEN).asJsonObject["total"].asInt)
        cart.tap(R.id.image_sure)
        assertEquals("请选择商品", app.toast())
    }

    private fun cartLine() = app.call(CART, token = HttpUtils.TOKEN).asJsonObject["list"].asJsonArray.single().asJsonObject

    @Test
    fun orderIsSubmittedWithTheChosenAddressAndLeftUnpaidAtTheHandOff() {
        val gcode = PurchaseSteps.goods(app)
        // orderForm raises the count by one before buying, which is why the line has gorderCount 2
        // and orderMoney 25.00 below.
        val order = PurchaseSteps.orderForm(app, PurchaseSteps.product(app))
        order.tap(R.id.image_sure)
        // Submitting with no address chosen must be refused before any order is made.
        assertEquals("请先选择地址", app.toast())

        PurchaseSteps.newAddress(app, order)
        // The remark is set straight through the view binding and must reach the server as
        // remarks.
        order.viewBinding.edRemark.setText("请包装")
        val placed = PurchaseSteps.submit(app, order)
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
        assertEquals(placed["orderCode"].asString, order.orderCode)
        // Simulated return from the payment app: the order answers unpaid, so orderCode is cleared
        // and no activity is started.
        PurchaseSteps.back(order)
        app.runUntil { order.orderCode.isEmpty() }
        assertEquals("", order.orderCode)
        assertNull(shadowOf(order).nextStartedActivity)
    }
}
