package com.zalvalio.ornaments.activity

import android.widget.TextView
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

/** shop 22–24: a shop product, the cart, submitting the order up to the payment hand-off. */
@RunWith(RobolectricTestRunner::class)
class PurchaseShopTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun productPageShowsTheGoodsAndAddsToTheCart() {
        val gcode = PurchaseSteps.goods(app)
        val act = PurchaseSteps.product(app)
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
        val gcode = PurchaseSteps.goods(app)
        val order = PurchaseSteps.orderForm(app, PurchaseSteps.product(app))
        order.tap(R.id.image_sure)
        assertEquals("请先选择地址", app.toast())

        PurchaseSteps.newAddress(app, order)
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
        PurchaseSteps.back(order)
        app.runUntil { order.orderCode.isEmpty() }
        assertEquals("", order.orderCode)
        assertNull(shadowOf(order).nextStartedActivity)
    }
}
