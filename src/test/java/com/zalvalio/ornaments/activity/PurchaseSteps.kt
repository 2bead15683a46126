package com.zalvalio.ornaments.activity

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.zalvalio.ornaments.AppRule
import com.zalvalio.ornaments.R
import com.google.gson.JsonObject
import com.zalvalio.ornaments.fragment.MineFragment
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.tap
import com.zalvalio.ornaments.type
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.paid

/** Steps the shop job tests share: a Mine tile, the popup on top, the rows of a list. */
object PurchaseSteps {
    /** Mine tab → the tile titled [title]; answers the screen the tile starts. */
    fun <T : Activity> mineTile(app: AppRule, title: String, type: Class<T>): T {
        val main = app.mainTab(R.id.lin_tab_mine)
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        val tiles = mine.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        val tile = row(tiles) { it.findViewById<TextView>(R.id.tv_title)?.text == title }
        assertNotNull("Mine tile $title", tile)
        tile!!.performClick()
        return app.follow(main, type)
    }

    /** The shop's goods (admin side), and a buyer logged in through the app who once looked at them. */
    fun goods(app: AppRule, buyer: String = "13800000221"): String {
        val admin = app.user("13900000220").first
        val gcode = app.call("api/ecom/ecomGoods/add", """{"gname":"青瓷茶盏","goutPrice":"12.50","gsalenum":"7",
            "gimg":"","gmsg":"<p>手作</p>"}""", admin).asJsonObject["gcode"].asString
        app.login(buyer)
        // The server writes a viewing into the history; here it is written as the server would.
        app.call("api/ecom/ecomViewHistory/add", """{"viewType":"3","targetCode":"$gcode","gname":"青瓷茶盏"}""",
            HttpUtils.TOKEN)
        return gcode
    }

    /** Mine → 浏览记录 → goods → the product page. */
    fun product(app: AppRule): GoodstInfoAct {
        val record = mineTile(app, "浏览记录", MyRecordAct::class.java)
        record.findViewById<RadioButton>(R.id.rb_stage4)!!.isChecked = true
        val list = record.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { texts(list, R.id.tv_userName) == listOf("青瓷茶盏") }
        row(list) { true }!!.tap(R.id.lin)
        return app.follow(record, GoodstInfoAct::class.java)
    }

    /** The product page → 立即购买, one more than one → the order form. */
    fun orderForm(app: AppRule, goods: GoodstInfoAct): OrderSubmitAct {
        app.runUntil { goods.info != null }
        goods.tap(R.id.image_buy)
        popup().tap(R.id.tv_price_right)
        popup().tap(R.id.tv_buy)
        return app.follow(goods, OrderSubmitAct::class.java)
    }

    /** The order form → its address → a new address (name, phone, the first region, street) → back, chosen. */
    fun newAddress(app: AppRule, order: OrderSubmitAct) {
        order.tap(R.id.lin_address)
        val book = app.follow(order, AddressListAct::class.java)
        book.tap(R.id.view_add)
        val form = app.follow(book, MyAddressAct::class.java)
        form.type(R.id.ed_userName, "李买家")
        form.type(R.id.ed_userMobile, "13800000221")
        form.type(R.id.ed_address_info, "中山路8号")
        form.tap(R.id.lin_address)
        repeat(3) { find(ShadowDialog.getLatestDialog().findViewById(android.R.id.content)!!, ListView::class.java)!!
            .performItemClick(null, 0, 0) }
        form.tap(R.id.tv_sure)
        app.runUntil { form.isFinishing }
        back(book)
        val books = book.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { books.adapter?.itemCount == 1 }
        row(books) { true }!!.tap(R.id.lin)
        result(order, book)
        app.runUntil { order.findViewById<TextView>(R.id.tv_address)!!.text == "中山路8号" }
    }

    /** Submits the order form (Alipay, the preselected way); answers the order placed. */
    fun submit(app: AppRule, order: OrderSubmitAct): JsonObject {
        app.settle(1000) // FastClickUtil takes a second tap within a second of the last (view_add) for a double tap
        order.tap(R.id.image_sure)
        app.runUntil { order.orderCode.isNotEmpty() }
        return myOrder(app)
    }

    /** A shop order placed through the app, not paid yet. */
    fun shopOrder(app: AppRule): JsonObject {
        goods(app)
        val order = orderForm(app, product(app))
        newAddress(app, order)
        return submit(app, order)
    }

    /** Mine → 浏览记录 → users → the page of [userCode], whom the logged-in user once looked at. */
    fun userPage(app: AppRule, userCode: String): TaInfoAct {
        // The server writes a viewing into the history; here it is written as the server would.
        app.call("api/ecom/ecomViewHistory/add", """{"viewType":"2","targetCode":"$userCode","userName":"TA"}""",
            HttpUtils.TOKEN)
        val record = mineTile(app, "浏览记录", MyRecordAct::class.java)
        record.findViewById<RadioButton>(R.id.rb_stage3)!!.isChecked = true
        val people = record.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { people.adapter?.itemCount == 1 }
        row(people) { true }!!.tap(R.id.lin)
        return app.follow(record, TaInfoAct::class.java)
    }

    /** The wheel popup shown last: takes its first entry. */
    fun wheelFirst(app: AppRule) {
        app.runUntil { popup().findViewById<View>(cn.pk.mylibrary.R.id.wheelview) != null }
        popup().tap(cn.pk.mylibrary.R.id.tv_sure)
    }

    /** Mine → 文创订单: the list of my shop orders. */
    fun orders(app: AppRule): MyShopOrderAct = mineTile(app, "文创订单", MyShopOrderAct::class.java)

    /** The list's only order → its page. */
    fun detail(app: AppRule, list: MyShopOrderAct): ShopOrderInfoAct {
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { rows.adapter?.itemCount == 1 }
        row(rows) { true }!!.performClick()
        return app.follow(list, ShopOrderInfoAct::class.java)
    }

    /** The shop (admin side, the goods' owner) ships a paid order by 顺丰速运 SF0001. */
    fun ship(app: AppRule, orderCode: String) {
        val admin = app.user("13900000220").first
        app.call("api/common/tools/add", """{"dictType":"express_type","dictLabel":"顺丰速运","dictValue":"SF"}""", admin)
        app.call("api/ecom/scEcomOrders/fahuo", """{"orderCode":"$orderCode","expressType":"SF","expressNo":"SF0001"}""", admin)
    }

    /**
     * The logged-in seller's service (listed earlier), which a buyer (straight against the stand-in)
     * ordered and paid (as the payment provider reports); answers (order code, buyer's token).
     */
    fun paidServiceOrder(app: AppRule, sellerPhone: String, buyerPhone: String): Pair<String, String> {
        val seller = app.login(sellerPhone)
        val gcode = app.call("api/ecom/ecomGoods/addService", """{"gname":"拓片装裱","goutPrice":"60.00","gtype":"1"}""",
            HttpUtils.TOKEN).asJsonObject["gcode"].asString
        val (buyerToken, buyer) = app.user(buyerPhone)
        val orderCode = app.call("api/ecom/scEcomOrders/saveServiceOrder", """{"gcode":"$gcode","userCode":"$buyer",
            "userName":"买家","userMobile":"$buyerPhone","saleUserCode":"$seller","payType":"2","yue":"0"}""",
            buyerToken).asJsonObject["orderCode"].asString
        app.server.paid(orderCode)
        return orderCode to buyerToken
    }

    /** Mine → 服务订单 → 卖出 (the seller's side) → the only order's page. */
    fun sellersServiceOrder(app: AppRule): ServiceOrderInfoAct {
        val orders = mineTile(app, "服务订单", MyServiceOrderAct::class.java)
        orders.findViewById<RadioButton>(R.id.rb_stage3)!!.isChecked = true
        val list = orders.findViewById<RecyclerView>(R.id.recyclerview)!!
        app.runUntil { list.adapter?.itemCount == 1 }
        row(list) { true }!!.performClick()
        return app.follow(orders, ServiceOrderInfoAct::class.java)
    }

    /** The buyer's one shop order on the stand-in. */
    fun myOrder(app: AppRule): JsonObject = app.call("api/ecom/scEcomOrders/myList", token = HttpUtils.TOKEN)
        .asJsonObject["list"].asJsonArray.single().asJsonObject

    /** The first laid-out row of [list] that [match]es, scrolling through the list for it. */
    fun row(list: RecyclerView, match: (View) -> Boolean): View? {
        for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 2400)
            val v = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
            if (match(v)) return v
        }
        return null
    }

    /** The rows of [list] that show [text] in the view [id]. */
    fun texts(list: RecyclerView, id: Int): List<String> = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
        row(list) { list.getChildAdapterPosition(it) == i }?.findViewById<TextView>(id)?.text?.toString()
    }

    /** Back on [act] after the screen it started closed (its onResume runs again). */
    fun back(act: Activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(act)
    }

    /** Hands what [done] set as its result to [act], which started it for a result. */
    fun result(act: Activity, done: Activity) {
        shadowOf(act).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
    }

    /** The first view of [type] in the tree under [root]. */
    fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** A touch on [view] (a DraggableFrameLayout answers touches, not performClick): down, then up. */
    fun press(view: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }

    /** The content of the popup shown last (a BasePopupWindow). */
    fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView

    fun View.tap(id: Int) = findViewById<View>(id)!!.performClick()

    fun View.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
}
