/*
 * Checks that a seller ships a paid service order from the order's page. The express-type
 * dictionary is seeded first. PurchaseSteps.paidServiceOrder logs the seller in and has a buyer
 * order and pay directly on the server. sellersServiceOrder then opens that order. DeliveryAct is
 * driven through its missing-choice toast and a real submission. Finally the saved express fields
 * are read back with the buyer's token.
 */
package com.zalvalio.ornaments.activity

import android.widget.TextView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The seller ships a paid service order (Mine → 服务订单 → the order → 去发货). */
@RunWith(RobolectricTestRunner::class)
class PurchaseShipTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun sellerEntersTheExpressCompanyAndNumber() {
        val admin = app.user("13900000310").first
        // Seeded before the wheel opens, so wheelFirst selects 顺丰速运 and the stored expressType is
        // its dictValue SF.
        app.call("api/common/tools/add", """{"dictType":"express_type","dictLabel":"顺丰速运","dictValue":"SF"}""", admin)
        val (orderCode, buyerToken) = PurchaseSteps.paidServiceOrder(app, "13800000311", "13900000312")
        val info = PurchaseSteps.sellersServiceOrder(app)
        // The left button reads 去发货 only after the paid order's detail has loaded; tapping earlier
        // would not start DeliveryAct.
        app.runUntil { info.findViewById<TextView>(R.id.tv_left)!!.text == "去发货" }
        info.tap(R.id.tv_left)
        val ship = app.follow(info, DeliveryAct::class.java)

        // Submitting with no express type chosen must only toast and stay on DeliveryAct.
        ship.tap(R.id.tv_sure)
        assertEquals("请选择发货方式", app.toast())
        ship.tap(R.id.lin_sel)
        PurchaseSteps.wheelFirst(app)
        assertEquals("顺丰速运", ship.findViewById<TextView>(R.id.tv_sel)!!.text.toString())
        ship.type(R.id.ed_expressNo, "SF1234567890")
        ship.tap(R.id.tv_sure)
        val done = app.follow(ship, DeliverySuccessAct::class.java)
        assertEquals("发货成功", done.findViewById<TextView>(R.id.title)!!.text.toString())
        // Uses buyerToken because the app itself is logged in as the seller.
        val order = app.call("api/ecom/scEcomOrders/findServiceDetail?orderCode=$orderCode", token = buyerToken)
            .asJsonObject
        assertEquals("SF1234567890", order["expressNo"].asString)
        assertEquals("SF", order["expressType"].asString)
    }
}
