/*
 * Covers ordering a service from another user's page. service() creates a seller and one listed
 * service, then logs the buyer in through the app. order() goes from the seller's page to the 服务
 * tab, taps 下单, fills PlaceOrderAct and taps the popup's pay button, then waits until the form
 * holds an orderCode. placed() reads that order back from the server's service list. The two tests
 * differ in one step: whether app.server.paid runs before the form is resumed. Unpaid, the form
 * clears orderCode and starts nothing; paid, it opens ShopOrderSuccessAct.
 */
package com.zalvalio.ornaments.activity

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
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
import standin.paid

/** Order a user's service from their page and pay, and the "order placed" page. */
@RunWith(RobolectricTestRunner::class)
class PurchaseServiceOrderTest {
    @get:Rule
    val app = AppRule()

    /**
     * Both fields are assigned in service(), so they are only valid after order() has run it.
     */
    private lateinit var seller: String
    private lateinit var gcode: String

    /** A seller's service (the seller acts straight against the stand-in), and the buyer logged in. */
    private fun service() {
        val (token, code) = app.user("13900000250")
        seller = code
        gcode = app.call("api/ecom/ecomGoods/addService", """{"gname":"古籍修复","gdes":"一页起修",
            "goutPrice":"88.00","cateCode":"1"}""", token).asJsonObject["gcode"].asString
        app.login("13800000251")
    }

    /** The seller's page (reached from the browsing history) → 服务 → 下单: the order form, filled in and sent to pay by Alipay. */
    private fun order(): PlaceOrderAct {
        service()
        val page = PurchaseSteps.userPage(app, seller)
        val tabs = page.findViewById<TabLayout>(R.id.tablayout)!!
        // Waits until all three tabs exist before selecting index 1; selecting it earlier could
        // hit a tab that is not there yet.
        app.runUntil { tabs.tabCount == 3 }
        tabs.selectTab(tabs.getTabAt(1))
        val services = page.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The service list fills after the tab switch, so the wait is for the exact one name the
        // seller added.
        app.runUntil { PurchaseSteps.texts(services, R.id.tv_gname) == listOf("古籍修复") }
        PurchaseSteps.row(services) { true }!!.tap(R.id.tv_sure)
        val form = app.follow(page, PlaceOrderAct::class.java)
        // Both the price text and form.userCode must be loaded before submitting. The first tap
        // then only checks that an empty buyer name is refused with a toast.
        app.runUntil { form.findViewById<TextView>(R.id.tv_goutPrice)!!.text == "¥88.00" && form.userCode.isNotEmpty() }

        form.tap(R.id.iv_sure)
        assertEquals("请填写买家姓名", app.toast())
        form.type(R.id.ed_userName, "张三")
        form.type(R.id.ed_userMobile, "13800000251")
        form.type(R.id.ed_eMail, "zs@example.com")
        form.tap(R.id.iv_sure)
        popup().tap(R.id.image_pay)
        // A non-empty orderCode shows that the order was created on the server before the hand-off
        // to payment.
        app.runUntil { form.orderCode.isNotEmpty() }
        return form
    }

    /**
     * Read with HttpUtils.TOKEN, the token the app holds after the buyer's login; .single()
     * asserts that exactly one service order exists.
     */
    private fun placed(): JsonObject = app.call("api/ecom/scEcomOrders/listService", token = HttpUtils.TOKEN)
        .asJsonObject["list"].asJsonArray.single().asJsonObject

    @Test
    fun serviceOrderCarriesTheBuyerAndSellerAndStaysUnpaidAtTheHandOff() {
        val form = order()
        val order = placed()
        assertEquals(form.orderCode, order["orderCode"].asString)
        assertEquals(gcode, order["gcode"].asString)
        assertEquals(seller, order["saleUserCode"].asString)
        assertEquals("张三", order["userName"].asString)
        assertEquals("zs@example.com", order["eMail"].asString)
        assertEquals("2", order["payType"].asString)
        assertEquals("88.00", order["orderMoney"].asString)
        // payState is still 0 here because nothing has reported this order as paid.
        assertEquals("0", order["payState"].asString)

        // Simulates coming back from the payment app. With the order still unpaid, orderCode is
        // cleared and no next activity is recorded.
        PurchaseSteps.back(form)
        app.runUntil { form.orderCode.isEmpty() }
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun paidOrderOpensTheOrderPlacedPage() {
        val form = order()
        // Marks the order paid on the server before the resume, so the check made on resume finds
        // it paid and opens the success page.
        app.server.paid(form.orderCode)
        PurchaseSteps.back(form)
        val done = app.follow(form, ShopOrderSuccessAct::class.java)
        assertEquals("¥88.00", done.findViewById<TextView>(R.id.tv_price)!!.text.toString())
        assertEquals("支付宝", done.findViewById<TextView>(R.id.tv_pay_type)!!.text.toString())
        // The buyer's name fills in later than the price and pay type, hence the wait.
        app.runUntil { done.findViewById<TextView>(R.id.tv_userName)!!.text == "用户0251" }

        done.tap(R.id.image_by)
        val info = app.follow(done, ServiceOrderInfoAct::class.java)
        assertEquals(placed()["orderCode"].asString, info.intent.getStringExtra("orderCode"))
        // After payment the same server record reads payState 1, where the first test saw 0 at the
        // hand-off.
        assertEquals("1", placed()["payState"].asString)
    }
}
