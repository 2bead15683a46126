/*
 * Reviews an exchange order from start to finish. The setup creates another user's item, orders
 * and pays it as the logged-in buyer, and has the owner ship it through the API, so the app opens
 * onto a shipped order. The test confirms receipt on the order page, opens the review screen from
 * 评价, checks that an empty review is refused, and then compares the filed review with the star and
 * text chosen.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.paid

/** Review an exchange order once it is received (Mine → 换藏订单 → the order → 评价). */
@RunWith(RobolectricTestRunner::class)
class PurchaseExchangeReviewTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun receivedExchangeOrderIsReviewed() {
        // Another user's item, which the buyer ordered earlier (the exchange order itself is bought
        // from the item's page); it was paid, and the owner shipped it.
        val (owner, _) = app.user("13900000380")
        // The item is added with the owner's token, and the same token ships it below.
        val gcode = app.call("api/cultural/scCaveGoods/add", """{"cName":"铜镜","goutPrice":"300.00"}""", owner)
            .asJsonObject["gcode"].asString
        app.login("13800000381")
        val orderCode = app.call("api/cultural/memoOrder/save", """{"gcode":"$gcode","payType":"2","yue":"0"}""",
            HttpUtils.TOKEN).asJsonObject["orderCode"].asString
        // Payment is recorded on the server before the owner's shipping call.
        app.server.paid(orderCode)
        app.call("api/cultural/memoOrder/fahuo", """{"orderCode":"$orderCode","expressType":"SF","expressNo":"SF0380"}""", owner)

        val orders = PurchaseSteps.mineTile(app, "换藏订单", MyChangeOrderAct::class.java)
        val list = orders.findViewById<RecyclerView>(R.id.recyclerview)!!
        // The list must hold exactly the one order before its first row is opened.
        app.runUntil { list.adapter?.itemCount == 1 }
        PurchaseSteps.row(list) { true }!!.performClick()
        val info = app.follow(orders, ChangeOrderInfoAct::class.java)
        val action = { id: Int -> info.findViewById<TextView>(id)!!.text.toString() }
        // tv_info reads 确认收货 once the page has loaded the shipped order.
        app.runUntil { action(R.id.tv_info) == "确认收货" }
        info.tap(R.id.tv_info)
        // tv_save confirms receipt. The page then reloads and tv_left becomes 评价.
        popup().tap(R.id.tv_save)
        app.runUntil { action(R.id.tv_left) == "评价" }
        assertEquals("the button bar stays after the silent reload", View.VISIBLE, info.findViewById<View>(R.id.fl_b)!!.visibility)
        info.tap(R.id.tv_left)
        val review = app.follow(info, EvaluateAct::class.java)

        review.tap(R.id.tv_sure)
        assertEquals("请输入评价内容", app.toast())
        // After img_star31 is tapped, the filed review stores starFull 3.
        review.tap(R.id.img_star31)
        review.findViewById<EditText>(R.id.ed_content)!!.setText("包装仔细")
        review.tap(R.id.tv_sure)
        app.follow(review, PlSubmitSuccessAct::class.java)
        // single() asserts the user has exactly one review.
        val filed = app.call("api/cultural/memoOrderReview/list", token = HttpUtils.TOKEN).asJsonObject["list"]
            .asJsonArray.single().asJsonObject
        assertEquals(orderCode, filed["orderCode"].asString)
        assertEquals("3", filed["starFull"].asString)
        assertEquals("包装仔细", filed["reMsg"].asString)
    }
}
