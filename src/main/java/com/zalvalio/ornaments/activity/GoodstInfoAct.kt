/*
 * Shows one product's detail screen and lets the user buy it or add it to the cart. The product id
 * comes from the launch bundle and is fetched through GoodsViewModel in viewModelScope. The result
 * fills the text views, a banner built from a comma-separated image list, and a WebView holding
 * the HTML description. Buying opens a bottom OrderInfoPopup whose quantity is kept in
 * gorderCount; confirming serializes an AddorderBody and passes it to OrderSubmitAct. The cart
 * badge refreshes on every onResume and after each add, and every cart or purchase action first
 * requires a non-empty HttpUtils.TOKEN, otherwise the login popup is shown.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.adapter.ImageNetAdapter2
import com.zalvalio.ornaments.databinding.ActGoodsInfoNewBinding
import com.zalvalio.ornaments.entity.AddorderBody
import com.zalvalio.ornaments.entity.BoxGoodsviewEntity
import com.zalvalio.ornaments.entity.DataBean
import com.zalvalio.ornaments.entity.ShoppingcartsaveBody
import com.zalvalio.ornaments.http.HttpUtils
import com.zalvalio.ornaments.popup.OrderInfoPopup
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.GoodsViewModel
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.math.BigDecimal
import kotlin.math.abs

class GoodstInfoAct : BaseFullscreenVMActivity<GoodsViewModel, ActGoodsInfoNewBinding>() {

    // ==================== 数据 ====================
    var id: String = ""

    /**
     * Stays null until boxGoodsview gets non-null data, and the buy branch refuses to open the
     * popup while it is null.
     */
    var info: BoxGoodsviewEntity.DataDTO? = null

    var size: Int = 0

    /**
     * Quantity chosen in the purchase popup. It is reset to 1 on each opening, changed by the
     * minus and plus buttons and by typed text, multiplied into the total by setAllPrice and
     * written into the order line.
     */
    var gorderCount: Int = 1

    /**
     * A null bundle leaves id as the empty string.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            id = it.getString("id", "")
        }

    }

    /**
     * Receives clicks from the views that doBusiness registers with setOnClickListener(this);
     * unmatched ids fall through the when and do nothing.
     */
    override fun widgetClick(v: View?) {

        when (v?.id) {

            R.id.lin_left -> {
                finish()
            }

            // Same login check as the setOnClick lambda attached to layoutCart in doBusiness.
            R.id.layout_cart -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                _startActivity(ShoppingCartAct::class.java)
            }

            R.id.image_buy, -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                if (info == null) {
                    toasterr("未获取商品信息，请稍后再试")
                    return
                }

                // Resetting here makes the popup's first total equal the unit price, whatever
                // quantity was used last time.
                gorderCount = 1
                val orderInfoPopup = OrderInfoPopup(mContext)
                orderInfoPopup.setPopupGravity(Gravity.BOTTOM)
                orderInfoPopup.showPopupWindow()

                info?.let { info ->

                    setAllPrice(info.goutPrice, orderInfoPopup.tv_money)
                    GlideUtils.load(mContext!!, getEmptyString(info.gimg), orderInfoPopup.image)
                    orderInfoPopup.tv_name.text = getEmptyString(info.gname)

                    // An empty or non-numeric field parses as 0 and becomes -1, so it is clamped
                    // to 1 with a toast. For example, "1" becomes 0, which also clamps back to 1.
                    orderInfoPopup.tv_price_left.setOnClickListener {
                        var count = orderInfoPopup.ed_number.text.toString().toIntOrNull() ?: 0
                        count--
                        if (count < 1) {
                            toast("数量至少为1哦~")
                            count = 1
                        }
                        orderInfoPopup.ed_number.setText("$count")
                        // Dropping focus makes the focus listener detach the text watcher, so
                        // later setText calls from the buttons are not handled by it.
                        orderInfoPopup.ed_number.clearFocus()
                        gorderCount = count
                        setAllPrice(info.goutPrice, orderInfoPopup.tv_money)
                    }

                    // No upper bound on the quantity; an empty field parses as 0 and becomes 1.
                    orderInfoPopup.tv_price_right.setOnClickListener {
                        var count = orderInfoPopup.ed_number.text.toString().toIntOrNull() ?: 0
                        count++
                        orderInfoPopup.ed_number.setText("$count")
                        orderInfoPopup.ed_number.clearFocus()
                        gorderCount = count
                        setAllPrice(info.goutPrice, orderInfoPopup.tv_money)
                    }

                    // While attached, every edit is copied straight into gorderCount without
                    // clamping. Empty or non-numeric text gives 0, so the total shows 0 × price.
                    val contentWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            val text = s.toString().trim()
                            gorderCount = text.toIntOrNull() ?: 0
                            setAllPrice(info.goutPrice, orderInfoPopup.tv_money)
                        }

                        override fun afterTextChanged(s: Editable?) {}
                    }

                    // 获得焦点时监听输入，失去焦点时移除监听
                    orderInfoPopup.ed_number.setOnFocusChangeListener { _, hasFocus ->

                        if (hasFocus) {
                            // The same contentWatcher instance is used for adding and removing;
                            // otherwise the removal would not match.
                            orderInfoPopup.ed_number.addTextChangedListener(contentWatcher)
                        } else {
                            orderInfoPopup.ed_number.removeTextChangedListener(contentWatcher)
                        }
                    }

                    // Builds a one-line order from the current info field. orderFrom is "0", the
                    // product code goes into both gcode and gCode, and price carries the unit
                    // price rather than the total.
                    orderInfoPopup.tv_buy.setOnClickListener {
                        if (gorderCount < 1) {
                            toast("数量至少为1哦~")
                            return@setOnClickListener
                        }
                        val addorderBody = AddorderBody()
                        addorderBody.orderFrom = "0"
                        val productList = ArrayList<AddorderBody.OrderDetailHLParamsListDTO>()
                        this@GoodstInfoAct.info?.let { current ->
                            val product = AddorderBody.OrderDetailHLParamsListDTO()
                            product.gcode = current.gcode
                            product.gCode = current.gcode
                            product.gorderCount = "$gorderCount"
                            product.gimg = current.gimg
                            product.gname = current.gname
                            product.price = "${current.goutPrice}"
                            productList.add(product)
                        }
                        addorderBody.orderDetailHLParamsList = productList
                        var bundle = Bundle()
                        // OrderSubmitAct receives the whole order as JSON under the key
                        // "orderJson".
                        bundle.putString("orderJson", Gson().toJson(addorderBody))
                        startActivity(OrderSubmitAct::class.java, bundle)
                        orderInfoPopup.dismiss()
                    }
                }
                return
            }

            // Always adds a quantity of 1 through shoppingcartsave, independent of gorderCount.
            R.id.image_add -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    PopupUtil.showLogin(mContext!!)
                    return
                }
                shoppingcartsave()
            }
        }
    }

    /**
     * Multiplies with BigDecimal built from the double and the current gorderCount, then hands the
     * plain string to Utils.Decimal1. For example, a price of 12.5 and a count of 3 give "37.5"
     * before formatting.
     */
    fun setAllPrice(oPrice: Double, tv: TextView) {
        tv.text = Utils.Decimal1(BigDecimal(oPrice).multiply(BigDecimal(gorderCount)).toString())
    }

    /**
     * Posting onto ConstraintTop defers the work until layout, so banner.height is measured. The
     * threshold is the banner height minus 60dp: a 600px banner at 3x density (180px) gives 420.
     */
    fun onOffsetChanged() {
        // 安全检查，防止空指针
        getViewBinding()?.let { bind ->
            bind.ConstraintTop?.let { top ->

                top.post {

                    // 计算阈值
                    val offsetLimit: Int? = getViewBinding()?.banner?.let { banner ->
                        banner.height - Utils.dpToPx(60f)   // 先减法，再转 Int
                    }

                    // 监听布局偏移
                    getViewBinding()?.appbarlayout?.addOnOffsetChangedListener(
                        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                            val absOffset: Int = abs(verticalOffset)  // 负数转绝对值
                            // verticalOffset is zero or negative as the AppBarLayout collapses.
                            // With a limit of 420, an offset of -450 gives 450 > 420, so the flag
                            // is true; it stays false while the banner is unmeasured and
                            // offsetLimit is null.
                            val showCustomLayout = offsetLimit != null && absOffset > offsetLimit

                        }
                    )
                }
            }
        }
    }

    /**
     * Runs once. It wires the header and click targets first, then starts the detail request, and
     * then registers the scroll listener.
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "商品详情"
        changeStatusBarTextImgColor(true)
        getViewBinding().top.linLeft.setOnClickListener(this)

        // 跳转购物车
        getViewBinding().layoutCart.setOnClick {
            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                PopupUtil.showLogin(mContext!!)
                return@setOnClick
            }
            _startActivity(ShoppingCartAct::class.java)
        }
        getViewBinding().imageBuy.setOnClickListener(this)
        getViewBinding().imageAdd.setOnClickListener(this)

        val aList = ArrayList<Any>()
        boxGoodsview()
        CarServiceOrderReviewList()
        onOffsetChanged()
        initFloatPriceBar()

    }

    /**
     * Refreshes the badge each time the screen returns to the foreground, including the first
     * start.
     */
    override fun onResume() {
        super.onResume()
          shoppingcartlist()
    }

    /**
     * The progress dialog covers the request. Failures go through checkHttpCode, and a success
     * with null data leaves every view untouched and info still null.
     */
    fun boxGoodsview() {
        getViewModel().viewModelScope.launch {
            showProgress()
            var result = getViewModel().boxGoodsview(id)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                var data = result.data
                if (data != null) {
                    info = data
                    getViewBinding().tvGname.text = getEmptyString(data.gname)
                    // The same price is written to three views and the sales count to two, each
                    // formatted the same way.
                    getViewBinding().tvGoutPrice.text = Utils.Decimal1(data.goutPrice.toString())

                    getViewBinding().tvGoutPrice1.text =
                        "¥" + Utils.Decimal1(data.goutPrice.toString())
                    getViewBinding().tvGsalenum.text = "已售" + data.gsalenum + "件"

                    getViewBinding().tvGoutPriceF.text = Utils.Decimal1(data.goutPrice.toString())
                    getViewBinding().tvGsalenumF.text = "已售" + data.gsalenum + "件"
                    // The description WebView is loaded only when gmsg is non-null.
                    data.gmsg?.let { loadHtmlContent(it) }

                    // Each comma-separated entry of gimg2 becomes one banner page, with the same
                    // string used for both DataBean text fields. When gimg2 is empty, the banner
                    // is never set up.
                    if (!TextUtils.isEmpty(data.gimg2)) {
                        val list = ArrayList<DataBean>()
                        for (s in data.gimg2.split(",")) {
                            list.add(DataBean(s, s, 0))
                        }
                        initBanner(list)
                    }
                }
            }
        }
    }

    /**
     * 购物车总数
     */
    fun shoppingcartlist() {
        // Only the first page of 10 is requested, because the badge uses data.total rather than
        // the returned list.
        getViewModel().viewModelScope.launch {
            var result =
                getViewModel().shoppingcartlist(
                    pageNum = 1,
                    pageSize = 10
                )
            // Any code other than 0 or null data leaves the badge as it was.
            if (result.code == 0) {
                var data = result.data
                if (data != null) {
                    // A total of 150 shows "99+". A total of 0 or less hides the badge, and any
                    // positive total shows it.
                    if (data.total > 99) {
                        getViewBinding().tvNum.text = "99+"
                    } else {
                        getViewBinding().tvNum.text = "${data.total}"
                    }
                    if (data.total <= 0) {
                        gone(getViewBinding().tvNum)
                    } else {
                        visible(getViewBinding().tvNum)
                    }
                }

            }
        }
    }

    fun CarServiceOrderReviewList() {}

    fun initFloatPriceBar() {}

    /**
     * Wraps the HTML fragment in a full document whose viewport and CSS fit it to the screen width
     * and cap images at 100% width.
     */
    private fun loadHtmlContent(htmlContent: String) {

        getViewBinding().webview.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = false
            domStorageEnabled = true
            allowContentAccess = false
            loadsImagesAutomatically = true

            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false) // 禁用缩放功能
            builtInZoomControls = false
            displayZoomControls = false
        }


        // Links opened inside the description then load in this WebView rather than being passed
        // to another app.
        getViewBinding().webview.webViewClient = WebViewClient()

        getViewBinding().webview.webChromeClient = WebChromeClient()
        // 处理HTML内容，确保图片正常显示
        val processedHtml = """
            <!DOCTYPE html>
            <html>
            <head>
                <meta charset="UTF-8">
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
                <style>
                    body {
                        margin: 0;
                        padding: 10px;
                        word-wrap: break-word;
                    }
                    img {
                        max-width: 100%;
                        height: auto;
                        display: block;
                    }
                    p {
                        margin: 8px 0;
                    }
                </style>
            </head>
            <body>
                $htmlContent
            </body>
            </html>
        """.trimIndent()

        // With a null base URL, relative links in the fragment have no origin to resolve against,
        // so images need absolute URLs.
        getViewBinding().webview.loadDataWithBaseURL(
            null,
            processedHtml,
            "text/html",
            "UTF-8",
            null
        )
    }

    /**
     * 添加购物车
     */
    fun shoppingcartsave() {
        // Sends id as gcode with a fixed count of 1. Only on success does it wait 200 ms inside
        // the coroutine, toast, and then re-query the badge count.
        getViewModel().viewModelScope.launch {
            showProgress()
            var shoppingcartsaveBody = ShoppingcartsaveBody()
            shoppingcartsaveBody.gcode = id
            shoppingcartsaveBody.gorderCount = 1
            var result = getViewModel().shoppingcartsave(shoppingcartsaveBody = shoppingcartsaveBody)
            dismissProgress()
            if (checkHttpCode(result.code, result.msg)) {
                delay(200)
                toast("添加成功")
                shoppingcartlist()
            }
        }
    }

    /**
     * Loads the HTML as given, without the wrapper document that loadHtmlContent adds, and loads
     * nothing when the text is null or empty.
     */
    fun init(htmlContent: String?) {

        getViewBinding().webview.settings.javaScriptEnabled = true
        getViewBinding().webview.settings.allowFileAccess = false
        getViewBinding().webview.settings.pluginState = WebSettings.PluginState.ON
        getViewBinding().webview.settings.domStorageEnabled = true
        getViewBinding().webview.settings.allowContentAccess = false
        getViewBinding().webview.settings.loadsImagesAutomatically = true
        getViewBinding().webview.settings.allowFileAccessFromFileURLs = false
        getViewBinding().webview.settings.javaScriptCanOpenWindowsAutomatically = true
        getViewBinding().webview.webChromeClient = WebChromeClient()
        if (!TextUtils.isEmpty(htmlContent)) {
            getViewBinding().webview.loadDataWithBaseURL(
                null,
                htmlContent!!,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * The banner gets its adapter, circle indicator, page listener and click listener in one
     * chained call, and each of those callbacks has an empty body.
     */
    fun initBanner(list: ArrayList<DataBean>) {
        val adapter = ImageNetAdapter2(list)
        getViewBinding()!!.banner.run {
            setAdapter(adapter)
            .setIndicator(CircleIndicator(getMContext()))
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                }

                override fun onPageSelected(position: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            .setOnBannerListener { data, position -> }
        }
    }

}
