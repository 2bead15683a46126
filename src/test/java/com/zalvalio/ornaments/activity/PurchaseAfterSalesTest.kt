/*
 * Takes a shop order through after-sales from both sides. Helpers build a paid and shipped order
 * through PurchaseSteps and seed the cause dictionaries. The buyer tests then open the form from
 * the order page, apply, and look at the progress and case screens. The seller tests open a
 * service order's case and either agree to refund or refuse. The order field is set by shipped or
 * sellersCase and read by claims, so claims may only run after one of them. Each check compares a
 * screen with what view2 returns.
 */
package com.zalvalio.ornaments.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.activity.PurchaseSteps.popup
import com.zalvalio.ornaments.activity.PurchaseSteps.tap
import com.zalvalio.ornaments.activity.PurchaseSteps.type
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.paid

/** After-sales on an order: applying, the refund's progress, the case, the seller's answer, adding to it. */
@RunWith(RobolectricTestRunner::class)
class PurchaseAfterSalesTest {
    @get:Rule
    val app = AppRule()

    /**
     * Assigned by shipped() or sellersCase(). Reading it before either runs throws, since it is
     * lateinit.
     */
    private lateinit var order: JsonObject

    private fun text(act: android.app.Activity, id: Int) = act.findViewById<TextView>(id)!!.text.toString()

    /** The shop's after-sales causes and refusal causes (admin side). */
    private fun causes() {
        val admin = app.user("13900000220").first
        app.call("api/common/tools/add", """{"dictType":"ecom_order_after_cause","dictLabel":"商品破损","dictValue":"1"}""", admin)
        app.call("api/common/tools/add", """{"dictType":"ecom_refuse_cause","dictLabel":"不影响使用","dictValue":"2"}""", admin)
    }

    /** A shop order placed through the app, paid, shipped by the shop: the buyer's order page. */
    private fun shipped(): ShopOrderInfoAct {
        order = PurchaseSteps.shopOrder(app)
        causes()
        // The order is paid before it is shipped. Once loaded, the order page offers 售后 in
        // tv_left, which runUntil waits for.
        app.server.paid(order["orderCode"].asString)
        PurchaseSteps.ship(app, order["orderCode"].asString)
        val info = PurchaseSteps.detail(app, PurchaseSteps.orders(app))
        app.runUntil { text(info, R.id.tv_left) == "售后" }
        return info
    }

    /** The order page → 售后 → the after-sales form. */
    private fun form(info: ShopOrderInfoAct): AfterSalesShopAct {
        info.tap(R.id.tv_left)
        return app.follow(info, AfterSalesShopAct::class.java)
    }

    /** Applies with the first cause and a text: the "submitted" page. */
    private fun apply(form: AfterSalesShopAct): SubmitSuccessAct {
        form.tap(R.id.lin_sel)
        // wheelFirst takes the first entry of the cause wheel that lin_sel opened.
        PurchaseSteps.wheelFirst(app)
        form.findViewById<EditText>(R.id.ed_des)!!.setText("盏沿有裂")
        form.tap(R.id.tv_sure)
        return app.follow(form, SubmitSuccessAct::class.java)
    }

    /**
     * view2 returns a JSON array with one element per claim filed on the current order.
     */
    private fun claims() = app.call("api/ecom/orderaftersale/view2?orderCode=${order["orderCode"].asString}",
        token = HttpUtils.TOKEN).asJsonArray.map { it.asJsonObject }

    /** Back on the order page, now in after-sales → 售后详情 → the case. */
    private fun case(info: ShopOrderInfoAct): AfterSalesInfoAct {
        // Going back makes the order page reload. tv_left then turns from 售后 into 售后详情, since the
        // order is now in after-sales.
        PurchaseSteps.back(info)
        app.runUntil { text(info, R.id.tv_left) == "售后详情" }
        info.tap(R.id.tv_left)
        return app.follow(info, AfterSalesInfoAct::class.java)
    }

    @Test
    fun buyerAppliesWithACauseAndAText() {
        val form = form(shipped())
        // Submitting without a cause gives a toast and leaves the form open, so apply can reuse
        // it.
        form.tap(R.id.tv_sure)
        assertEquals("请选择售后原因", app.toast())
        apply(form)
        assertEquals("商品破损", text(form, R.id.tv_sel))
        val claim = claims().single()
        assertEquals("1", claim["afterSaleCause"].asString)
        assertEquals("盏沿有裂", claim["afterSaleMsg"].asString)
        // After a claim, the server holds the order at orderStatus 7.
        assertEquals("7", PurchaseSteps.myOrder(app)["orderStatus"].asString)
    }

    @Test
    fun refundProgressShowsTheClaimWaiting() {
        val done = apply(form(shipped()))
        assertEquals("售后提交", text(done, R.id.title))
        done.tap(R.id.tv_look)
        val progress = app.follow(done, RefundInfoAct::class.java)
        app.runUntil { text(progress, R.id.tv_afterSaleMsg) == "盏沿有裂" }
        assertEquals("商品破损", text(progress, R.id.tv_afterSaleCause))
        assertEquals("处理中\n请耐心等待", text(progress, R.id.tv_des))
        val log = progress.findViewById<RecyclerView>(R.id.recyclerview1)!!
        // Each claim makes one log row, with its message in tv_lgDetail and its cause label in
        // tv_lgMsg.
        app.runUntil { PurchaseSteps.texts(log, R.id.tv_lgDetail) == listOf("盏沿有裂") }
        assertEquals(listOf("商品破损"), PurchaseSteps.texts(log, R.id.tv_lgMsg))
    }

    @Test
    fun caseShowsTheClaimAndAsksThePlatformToStepIn() {
        val info = shipped()
        apply(form(info))
        val case = case(info)
        val rows = case.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { PurchaseSteps.texts(rows, R.id.tv_afterSaleMsg) == listOf("盏沿有裂") }
        // tv_wait is visible while the claim has no answer.
        assertEquals(View.VISIBLE, case.findViewById<View>(R.id.tv_wait)!!.visibility)
        case.tap(R.id.tv_kf)
        app.awaitToast("已申请平台介入")
        // tv_kf sets isPlat to 1 on the claim.
        assertEquals("1", claims().single()["isPlat"].asString)
    }

    @Test
    fun buyerAddsToARefusedClaim() {
        val info = shipped()
        apply(form(info))
        val admin = app.user("13900000220").first
        // The admin refuses straight through the API with refuseCause 2, the value seeded by
        // causes.
        app.call("api/ecom/orderaftersale/refuseRefund", """{"refundCode":"${claims().single()["refundCode"].asString}",
            "refuseCause":"2","refuseMsg":"不影响使用"}""", admin)
        val case = case(info)
        // After a refusal the case offers 申请售后 in tv_left. This popup files a further claim
        // instead of editing the first, so view2 then lists both messages in order.
        app.runUntil { case.findViewById<View>(R.id.tv_left)!!.visibility == View.VISIBLE }
        assertEquals("申请售后", text(case, R.id.tv_left))
        case.tap(R.id.tv_left)
        val more = popup()
        more.tap(R.id.tv_sure)
        assertEquals("请选择售后原因", app.toast())
        more.tap(R.id.tv_sel)
        PurchaseSteps.wheelFirst(app)
        more.type(R.id.ed_content, "裂纹照片已补")
        more.tap(R.id.tv_sure)
        app.awaitToast("提交成功")
        assertEquals(listOf("盏沿有裂", "裂纹照片已补"), claims().map { it["afterSaleMsg"].asString })
    }

    /** A paid service order of the logged-in seller, on which the buyer (straight against the stand-in) claims. */
    private fun sellersCase(): AfterSalesInfoAct {
        causes()
        // The pair holds the order code and the buyer's token. The seller stays logged in, so the
        // app shows the seller's side.
        val (code, buyerToken) = PurchaseSteps.paidServiceOrder(app, "13800000351", "13900000352")
        app.call("api/ecom/orderaftersale/add", """{"orderCode":"$code","afterSaleCause":"1","afterSaleMsg":"没有按时装裱"}""",
            buyerToken)
        // order is reassigned to the service order, so claims() queries this order and not a shop
        // order.
        order = app.call("api/ecom/scEcomOrders/findServiceDetail?orderCode=$code", token = HttpUtils.TOKEN).asJsonObject
        val info = PurchaseSteps.sellersServiceOrder(app)
        app.runUntil { text(info, R.id.tv_left) == "售后详情" }
        info.tap(R.id.tv_left)
        val case = app.follow(info, AfterSalesInfoAct::class.java)
        // tv_left1 turns visible only after the case has loaded the seller's actions.
        app.runUntil { case.findViewById<View>(R.id.tv_left1)!!.visibility == View.VISIBLE }
        return case
    }

    @Test
    fun sellerAgreesToRefundPartOfTheOrder() {
        val case = sellersCase()
        assertEquals("同意退款", text(case, R.id.tv_left1))
        case.tap(R.id.tv_left1)
        // popup() is polled until the latest popup is the refund one, which holds ed_price.
        app.runUntil { popup().findViewById<View>(R.id.ed_price) != null }
        val agree = popup()
        // The refundable amount here is 60.00. Entering 80 is over it, and an empty field is not a
        // valid amount; both are refused before 20 is accepted.
        assertEquals("60.00", agree.findViewById<TextView>(R.id.tv_kt_price)!!.text.toString())
        agree.type(R.id.ed_price, "80")
        agree.tap(R.id.tv_sure)
        assertEquals("退款金额不能大于可退款金额", app.toast())
        agree.type(R.id.ed_price, "")
        agree.tap(R.id.tv_sure)
        assertEquals("请输入正确的退款金额", app.toast())
        agree.type(R.id.ed_price, "20")
        agree.tap(R.id.tv_sure)
        app.awaitToast("已成功退款")
        val claim = claims().single()
        // Agreeing sets refundState to 1. The agreed money is stored at two decimals, so 20
        // entered becomes 20.00.
        assertEquals(1, claim["refundState"].asInt)
        assertEquals("20.00", claim["refundMoneyAgree"].asString)
        val rows = case.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { PurchaseSteps.texts(rows, R.id.tv_afterSaleMsg) == listOf("已退款¥20.00") }
        assertEquals(listOf("已退款¥20.00"), PurchaseSteps.texts(rows, R.id.tv_afterSaleMsg))
    }

    @Test
    fun sellerRefusesWithACauseAndAText() {
        val case = sellersCase()
        assertEquals("拒绝退款", text(case, R.id.tv_right1))
        case.tap(R.id.tv_right1)
        val refuse = popup()
        // The text is typed first, so the test shows the reason is checked on its own.
        refuse.type(R.id.ed_content, "已按约定日期完成")
        refuse.tap(R.id.tv_sure)
        assertEquals("请选择拒绝理由", app.toast())
        refuse.tap(R.id.tv_sel)
        PurchaseSteps.wheelFirst(app)
        refuse.tap(R.id.tv_sure)
        // Refusing sets refundState to 2 and stores the chosen cause value together with the typed
        // text.
        app.runUntil { claims().single()["refundState"].asInt == 2 }
        val claim = claims().single()
        assertEquals("2", claim["refuseCause"].asString)
        assertEquals("已按约定日期完成", claim["refuseMsg"].asString)
        // The refuse button goes away once the claim has been refused.
        app.runUntil { case.findViewById<View>(R.id.tv_right1)!!.visibility == View.GONE }
    }
}
