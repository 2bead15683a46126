/*
 * Shows one shop order's detail screen and runs its actions: loading, sharing, paying, cancelling
 * and confirming receipt. Each onResume first checks any pending payment with payStatus, then
 * reloads the order with findOrderDetail, which fills the address, amounts and item list and picks
 * the status label and action buttons from orderStatus. Paying sends a prepay request, then hands
 * off to the Alipay SDK or the WeChat app. payorderCode keeps the pending code across that
 * hand-off so the next onResume can ask the server for the result. Cancelling and confirming
 * receipt post the order code and then reload the detail.
 */
package com.zalvalio.ornaments.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.zalvalio.ornaments.R
import com.zalvalio.ornaments.databinding.ActShopOrderInfoBinding
import com.zalvalio.ornaments.entity.FindOrderDetailEntity
import com.zalvalio.ornaments.entity.OrderCodeBody
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.PayTypePopup
import com.zalvalio.ornaments.popup.ShareOrderPopup
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.utils.ShareUtils
import com.zalvalio.ornaments.viewmodel.MyOrderViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The screen's state lives in the fields below and is rebuilt from the server on every resume, so
 * the views always reflect the latest order status rather than anything cached here.
 */
class ShopOrderInfoAct :
    BaseFullscreenVMActivity<MyOrderViewModel, ActShopOrderInfoBinding>() {
    var pos: Int = 0
    var vipOrder = "0"//是否是会员单
    /**
     * Set once from the launch bundle and used as the key for every detail, cancel, receipt, share
     * and prepay request.
     */
    var orderCode: String = ""//订单号
    /**
     * Non-empty only while a payment has been started and not yet confirmed. onResume uses that to
     * decide whether to query the payment result and whether to show the loading dialog.
     */
    var payorderCode: String = ""//订单号
    var payType: Int = 2// 支付方式 1微信支付 2支付宝支付
    /**
     * Amount to pay, captured when the pay button is tapped, so the success screen can be shown
     * the same figure after the app resumes.
     */
    var sumprice: String = ""
    private var api: IWXAPI? = null
    /**
     * When false, findOrderDetail hides the bottom action bar after every load, leaving the screen
     * read-only.
     */
    var isShow = true
    /**
     * Thumbnail of the first ordered item, filled by findOrderDetail. It stays empty if sharing is
     * tapped before the first load finishes.
     */
    var gimg = ""
    /**
     * Reads the launch bundle. A missing orderCode becomes an empty string and a missing isShow
     * keeps the bar visible.
     */
    override fun initParms(parms: Bundle?) {
        parms?.apply {
            orderCode = getString("orderCode", "")
            isShow = getBoolean("isShow", true)
        }

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_right -> {
                // Fetches the user's profile first, because the share link carries the user's code
                // as parentId. Nothing is shown if that request does not return code 0.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val info = viewModel.personalInfo()
                    dismissProgress()
                    if (info?.code == 0) {
                        val parentId = getEmptyString(info?.data?.userCode)
                        val url =
                            "https://shop.example/h5/#/culturalOrderDetail?orderCode=${orderCode}&parentId=${parentId}"
                        val popup = ShareOrderPopup(mContext!!)
                        popup.setPopupGravity(Gravity.BOTTOM)
                        popup.showPopupWindow()
                        // The on-site sharing option is hidden from this popup, so only the two
                        // WeChat targets are offered from here.
                        invisible(popup.lin_on_site)
                        popup.setSel(object : ShareOrderPopup.Sel {
                            override fun wx() {
                                // Scene 0 sends the link to a WeChat chat; the next handler uses
                                // scene 1 for the moments feed.
                                ShareUtils.shareWxGoods(
                                    mContext!!,
                                    url,
                                    getEmptyString(gimg),
                                    0,
                                    "快来宝阁，看看我的收藏吧~"
                                )
                            }

                            override fun pyq() {
                                ShareUtils.shareWxGoods(
                                    mContext!!,
                                    url,
                                    getEmptyString(gimg),
                                    1,
                                    "快来宝阁，看看我的收藏吧~"
                                )
                            }

                            override fun onSite() {
                                ShareUtils.shareFriend(mContext!!, 2, orderCode)
                            }
                        })
                    }
                }
            }
            R.id.iv_vip_choose -> {
                // Flips between "0" and "1" and swaps the check icon to match, so the stored flag
                // and the image always agree.
                vipOrder = if ("1" == vipOrder) "0" else "1"
                viewBinding.ivVipChoose.setImageResource(if ("1" == vipOrder) R.drawable.ic_vip_choose else R.drawable.ic_vip_unchoose)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "订单详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.ivVipChoose.setOnClickListener(this)
        visible(viewBinding.top.rightImg)
        viewBinding.top.rightImg.setImageResource(R.drawable.icon_fx)
        viewBinding.top.linRight.setOnClickListener(this)
        // Creates the list adapter on an empty list. Later loads replace its rows through setDatas
        // instead of building a new adapter.
        setAdapter(arrayListOf())

    }

    /**
     * Runs on first show and again after returning from a payment app or a follow-up screen.
     */
    override fun onResume() {
        super.onResume()
        // payStatus is called before the empty check below reads payorderCode. Because the
        // clearing happens inside its coroutine, the check still sees the pending code, so the
        // reload runs without its own progress dialog while the payment query shows one.
        payStatus()
        findOrderDetail(TextUtils.isEmpty(payorderCode))
    }

    /**
     * Loads the order and rebuilds the whole screen from it, including fresh click listeners, so
     * it can be called again after any action to reflect the new status. show controls only the
     * loading dialog.
     */
    fun findOrderDetail(show: Boolean = false) {
        viewModel.viewModelScope.launch {
            if (show)
                showProgress()
            val info = viewModel.findOrderDetail(orderCode)
            if (show)
                dismissProgress()
            if (checkHttpCode(info.code, info.msg)) {
                info?.data?.apply {
                    // Masks the middle of the phone number, so "13812345678" becomes
                    // "138****5678". A missing value or one shorter than four characters makes
                    // substring throw, and the catch then shows it unmasked.
                    val s = try {
                        this.userMobile2.substring(
                            0,
                            3
                        ) + "****" + this.userMobile2.substring(this.userMobile2.length - 4)
                    } catch (e: Exception) {
                        getEmptyString(this?.userMobile2)
                    }
                    gimg = this.orderDetail?.firstOrNull()?.gimg ?: ""
                    // The logistics row passes the order number and first item image to the
                    // tracking screen. The row is hidden just below and shown again only for
                    // statuses that have shipped.
                    viewBinding.linWl.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("orderNo", this.orderNo)
                        bundle.putString("pic", (this.orderDetail?.firstOrNull()?.gimg?:""))
                        startActivity(LogisticsAct::class.java, bundle)
                    }
                    viewBinding.tvUserName2.text = "${getEmptyString(this?.userName2)}   $s"
                    viewBinding.tvAreaNames1.text = getEmptyString(this?.areaNames2)
                    viewBinding.tvAddress.text = getEmptyString(this?.addrAddr2)
                    viewBinding.tvOrderno.text = "订单号：${getEmptyString(this?.orderNo)}"
                    viewBinding.tvCreateTime.text = "下单时间：${getEmptyString(this?.createTime)}"
                    viewBinding.tvYue.text = "减¥${Utils.Decimal1(this?.yue)}"
                    viewBinding.tvJifen.text = "减¥${Utils.Decimal1(this?.jifen)}"
                    viewBinding.tvOOrderMoney.text = "¥${Utils.Decimal1(this.oOrderMoney.toString())}"
                    viewBinding.tvVipYouhui.text = "减¥${Utils.Decimal1(this?.vipYouhui)}"
                    viewBinding.tvOrderMoneyYouhui.text = "减¥${Utils.Decimal1(this.getoOrderYouhui())}"
                    viewBinding.tvMomeySf.text = "¥${Utils.Decimal1(this?.orderMoneyOnline)}"
                    adapter?.setDatas(this.orderDetail)
                    viewBinding.tvRemarks.text =
                        if (TextUtils.isEmpty(this.remarks)) "无备注" else this.remarks
                    // Hidden before the status switch so each status has to opt in to showing
                    // logistics. A status not listed below leaves it hidden.
                    gone(viewBinding.linWl)
                    val tvs = viewBinding.tvStatus
                    val cvl = viewBinding.cardViewLeft
                    val tvLeft = viewBinding.tvLeft
                    val cvf = viewBinding.cardViewInfo
                    val tvInfo = viewBinding.tvInfo
                    val cvr = viewBinding.cardViewRight
                    val tvRight = viewBinding.tvRight
                    // Maps the order status to a label, colour and up to two action cards: 1
                    // awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4 awaiting
                    // review, 5 completed, 7 and 8 after-sales, 9 closed. The right card is hidden
                    // in every branch.
                    when (this.orderStatus.toInt()) {
                        1 -> {
                            tvs.text = "待支付"
                            tvs.setTextColor(Color.parseColor("#C35843"))
                            visible(cvl)
                            visible(cvf)
                            gone(cvr)
                            cvl.setCardBackgroundColor(Color.parseColor("#C35943"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "取消订单"
                            cvf.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "立即付款"
                            tvLeft.setOnClickListener {
                                // Cancelling needs confirmation in a tips popup; only its right
                                // button calls canceShoplOrder.
                                PopupUtil.cancelOrder(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {}
                                    override fun rightClick() {
                                        canceShoplOrder()
                                    }
                                })
                            }
                            tvInfo.setOnClickListener {
                                // Uses the amount still due, formatted by Decimal1, as both the
                                // popup price and the amount later shown on the success screen.
                                sumprice =
                                    Utils.Decimal1(this.oOrderMoneyShifu.toString())
                                val list = arrayListOf<SelectEntity>()
                                list.add(SelectEntity("微信支付", false, "1"))
                                // Alipay is listed preselected. The third value is the code passed
                                // back to pay, and it must match the "1" and "2" checks below.
                                list.add(SelectEntity("支付宝支付", true, "2"))
                                val popup = PayTypePopup(mContext)
                                popup.setPopupGravity(Gravity.BOTTOM)
                                popup.showPopupWindow()
                                popup.setPrice(sumprice)
                                popup.setAdapter(list)
                                popup.setSel(object : PayTypePopup.Sel {
                                    // Stores the chosen method, asks the server to prepay, then
                                    // either finishes at once or launches the matching payment
                                    // SDK.
                                    override fun pay(bcCode: String) {
                                        payType = bcCode.toInt()
                                        popup.dismiss()
                                        viewModel.viewModelScope.launch {
                                            showProgress()
                                            val body = ScEcomOrdersprepayBody()
                                            body.orderCode = this@apply.orderCode
                                            body.payType = bcCode
                                            val info = viewModel.scEcomOrdersweixinPay(body)
                                            dismissProgress()
                                            if (checkHttpCode(info.code, info.msg)) {
                                                val res = info?.data ?: return@launch
                                                // Falls back to the screen's order code when the
                                                // prepay response carries none, so payStatus always
                                                // has a code to query after the hand-off.
                                                payorderCode =
                                                    if (TextUtils.isEmpty(res.orderCode)) this@ShopOrderInfoAct.orderCode else res.orderCode
                                                // When the server reports the order already
                                                // completed, no payment app is opened and the
                                                // success screen is shown straight away.
                                                if (res.isCompleted) {
                                                    val bundle = Bundle()
                                                    bundle.putString("orderCode", payorderCode)
                                                    bundle.putInt("payType", payType)
                                                    bundle.putString(
                                                        "sumPrice",
                                                        Utils.Decimal1(
                                                            sumprice
                                                        )
                                                    )//  金额
                                                    startActivity(
                                                        ShopOrderSuccessAct::class.java,
                                                        bundle
                                                    )
                                                    return@launch
                                                }
                                                // 支付宝支付
                                                if ("2" == bcCode) {
                                                    val payInfo = res.payInfo
                                                    // payV2 blocks until the Alipay flow returns, so it
                                                    // runs off the main thread. The result is only
                                                    // logged here; the order state is confirmed by
                                                    // payStatus on the next resume.
                                                    withContext(Dispatchers.IO) {
                                                        val aliPay =
                                                            PayTask(this@ShopOrderInfoAct)
                                                        val result =
                                                            aliPay.payV2(payInfo, true)
                                                        Log.i("test15", "result=${result}")
                                                    }
                                                }

                                                // 微信支付
                                                if ("1" == bcCode) {
                                                    val appId: String = res.appid
                                                    // Registers the app id and a refresh receiver
                                                    // through regToWx, then builds a separate API
                                                    // instance for this request.
                                                    regToWx(appId)
                                                    val api =
                                                        WXAPIFactory.createWXAPI(mContext, res.appid)
                                                    api.registerApp(res.appid)
                                                    val request = PayReq()
                                                    with(res) {
                                                        request.appId = res.appid
                                                        request.partnerId = partnerid
                                                        request.prepayId = prepayid
                                                        // Fixed package value required by the WeChat pay
                                                        // request. The other fields come unchanged from the
                                                        // prepay response.
                                                        request.packageValue = "Sign=WXPay"
                                                        request.nonceStr = noncestr
                                                        request.timeStamp = timestamp
                                                        request.sign = sign
                                                    }
                                                    Log.i("test15", Gson().toJson(request))
                                                    // Opens WeChat to pay. The outcome is not read here;
                                                    // leaving and returning triggers onResume, which
                                                    // queries the result through payStatus.
                                                    api.sendReq(request)
                                                }


                                            }
                                        }
                                    }
                                })
                            }
                        }
                        2 -> {
                            tvs.text = "待发货"
                            tvs.setTextColor(Color.parseColor("#E1CA2F"))
                            visible(cvl)
                            gone(cvf)
                            gone(cvr)
                            cvl.setCardBackgroundColor(Color.parseColor("#C35943"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "取消订单"
                            tvLeft.setOnClickListener {
                                PopupUtil.cancelOrder(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {}
                                    override fun rightClick() {
                                        canceShoplOrder()
                                    }
                                })
                            }
                        }
                        3 -> {
                            tvs.text = "待收货"
                            tvs.setTextColor(Color.parseColor("#2FB71D"))
                            // Shipped orders expose logistics, and the two cards become
                            // after-sales and confirm receipt.
                            visible(viewBinding.linWl)
                            visible(cvl)
                            visible(cvf)
                            gone(cvr)
                            cvl.setCardBackgroundColor(Color.parseColor("#A17743"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "售后"
                            cvf.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "确认收货"
                            tvLeft.setOnClickListener {
                                val bundle = Bundle()
                                // Uses the screen's own order code, qualified to skip the order
                                // data object's field of the same name.
                                bundle.putString("orderCode", this@ShopOrderInfoAct.orderCode)
                                startActivity(AfterSalesShopAct::class.java, bundle)
                            }
                            tvInfo.setOnClickListener {
                                PopupUtil.deliveryGoods(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {}
                                    override fun rightClick() {
                                        // Confirming receipt calls shopDeliveryGoods only after
                                        // the confirmation popup's right button.
                                        shopDeliveryGoods()
                                    }
                                })
                            }
                        }
                        4 -> {
                            tvs.text = "待评价"
                            tvs.setTextColor(Color.parseColor("#1D7FB7"))
                            visible(viewBinding.linWl)
                            visible(cvl)
                            gone(cvf)
                            gone(cvr)
                            cvl.setCardBackgroundColor(Color.parseColor("#A17743"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "评价"
                            tvLeft.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("orderCode", this@ShopOrderInfoAct.orderCode)
                                startActivity(Evaluate1Act::class.java, bundle)
                            }
                        }
                        5 -> {
                            tvs.text = "已完成"
                            tvs.setTextColor(Color.parseColor("#986C24"))
                            visible(viewBinding.linWl)
                            gone(cvl)
                            gone(cvf)
                            gone(cvr)
                        }
                        // Both after-sales statuses open the after-sales detail with identity 1,
                        // type 3 and the refund code, which becomes an empty string when there is
                        // no after-sale record.
                        7, 8 -> {
                            tvs.text = "售后"
                            tvs.setTextColor(Color.parseColor("#ff0000"))
                            visible(viewBinding.linWl)
                            visible(cvl)
                            gone(cvf)
                            gone(cvr)
                            cvl.setCardBackgroundColor(Color.parseColor("#A17743"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "售后详情"
                            tvLeft.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putInt("identity", 1)
                                bundle.putString("orderCode", this@ShopOrderInfoAct.orderCode)
                                bundle.putInt("type", 3)
                                bundle.putString("refundCode", this.repairOrderAfterSale?.refundCode?: "")
                                startActivity(AfterSalesInfoAct::class.java, bundle)
                            }
                        }
                        9 -> {
                            tvs.text = "已关闭"
                            tvs.setTextColor(Color.parseColor("#999999"))
                            gone(cvl)
                            gone(cvf)
                            gone(cvr)
                        }
                    }
                    // Counts visible action cards so the buttons share the bar's width: one card
                    // gets 180dp, two get 140dp, three get 95dp. Awaiting payment shows two cards,
                    // so both become 140dp.
                    var count = 0
                    if (cvl.visibility == View.VISIBLE) {
                        count += 1
                    }
                    if (cvf.visibility == View.VISIBLE) {
                        count += 1
                    }
                    if (cvr.visibility == View.VISIBLE) {
                        count += 1
                    }
                    if (count == 1) {
                        // All three text views are sized even when hidden, so a later status that
                        // shows them starts at the matching width.
                        setWidthDp(tvLeft, 180)
                        setWidthDp(tvInfo, 180)
                        setWidthDp(tvRight, 180)
                    }
                    if (count == 2) {
                        setWidthDp(tvLeft, 140)
                        setWidthDp(tvInfo, 140)
                        setWidthDp(tvRight, 140)
                    }
                    if (count == 3) {
                        setWidthDp(tvLeft, 95)
                        setWidthDp(tvInfo, 95)
                        setWidthDp(tvRight, 95)
                    }
                }
            }
            // Runs after every load, including failed ones, so a read-only screen never shows the
            // action bar.
            if (!isShow) {
                gone(viewBinding.flB)
            }
        }
    }

    // 取消订单
    fun canceShoplOrder() {
        // Posts the order code to cancel. Any non-zero code shows the server message and leaves
        // the screen as it is.
        viewModel.viewModelScope.launch {
            showProgress()
            val body = OrderCodeBody().apply {
                orderCode = this@ShopOrderInfoAct.orderCode
            }
            val info = viewModel.canceShoplOrder(body)
            dismissProgress()
            if (info?.code != 0) {
                toasterr(info?.msg)
                return@launch
            }
            // The short pauses space out the dialog dismissal, the toast and the reload. The
            // reload runs without a progress dialog because show defaults to false.
            delay(200)
            toast("取消订单成功")
            delay(200)
            findOrderDetail()
        }
    }

    // 确认收货
    fun shopDeliveryGoods() {
        // Same flow as cancelling but confirms receipt; on success the reload moves the order to
        // its next status.
        viewModel.viewModelScope.launch {
            showProgress()
            val body = OrderCodeBody().apply {
                orderCode = this@ShopOrderInfoAct.orderCode
            }
            val info = viewModel.ShopDeliveryGoods(body)
            dismissProgress()
            if (info?.code != 0) {
                toasterr(info?.msg)
                return@launch
            }
            delay(200)
            toast("已确认收货")
            delay(200)
            findOrderDetail()
        }
    }

    /**
     * Created once by setAdapter(list) in doBusiness and reused for every load. It stays null
     * until then, so the detail's setDatas call is skipped if a load finishes first.
     */
    private var adapter: CommonAdapter<FindOrderDetailEntity.DataDTO.OrderDetailDTO>? = null
    fun getAdapter(): CommonAdapter<FindOrderDetailEntity.DataDTO.OrderDetailDTO>? {
        return adapter
    }

    fun setAdapter(adapter: CommonAdapter<FindOrderDetailEntity.DataDTO.OrderDetailDTO>?) {
        this.adapter = adapter
    }

    /**
     * Builds the item adapter and attaches it with a vertical linear layout.
     */
    fun setAdapter(list: ArrayList<FindOrderDetailEntity.DataDTO.OrderDetailDTO>) {
        setAdapter(object :
            CommonAdapter<FindOrderDetailEntity.DataDTO.OrderDetailDTO>(
                mContext,
                R.layout.item_order_detail1,
                list
            ) {
            override fun convert(
                holder: ViewHolder,
                t: FindOrderDetailEntity.DataDTO.OrderDetailDTO
            ) {
                with(holder) {
                    GlideUtils.load(
                        mContext!!,
                        getEmptyString(t.gimg),
                        getView(R.id.image) as ImageView
                    )
                    setText(R.id.tv_gname, getEmptyString(t.gname))
                    // Counts are shown as whole numbers, so 2.0 displays as "x2".
                    setText(R.id.tv_num, "x${t.gOrderCount.toInt()}")
                    setText(R.id.tv_momey, Utils.Decimal1(t.gOrderMoney.toString()))
                    itemView.setOnClickListener {
                        val bundle = Bundle()
                        // Each row opens that item's goods detail using its gCode as the id.
                        bundle.putString("id", t.gCode)
                        startActivity(GoodstInfoAct::class.java, bundle)
                    }
                }
            }
        })
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    // 查询支付状态
    fun payStatus() {
        // Does nothing unless a payment was started, so ordinary resumes never query payment
        // status.
        if (TextUtils.isEmpty(payorderCode)) return
        viewModel.viewModelScope.launch {
            showProgress()
            // Waits 800ms so the server has time to record the payment before it is queried.
            delay(800)
            val info = viewModel.getOrderPayResult(payorderCode)
            dismissProgress()
            if (!checkHttpCode(info.code, info.msg)) {
                return@launch
            }
            info?.data?.apply {
                // Only a data value whose string form is "1" counts as paid. Any other value
                // leaves payorderCode set, so the next resume asks again.
                if ("1" == info?.data.toString()) {
                    val bundle = Bundle()
                    bundle.putString("orderCode", payorderCode)
                    bundle.putInt("payType", payType)
                    bundle.putString("sumPrice", Utils.Decimal1(sumprice))//  金额
                    startActivity(ShopOrderSuccessAct::class.java, bundle)
                    // Cleared after opening the success screen so returning here does not query
                    // the payment or open the success screen again.
                    payorderCode = ""
                }
            }
        }
    }

    fun regToWx(appId: String) {
        // Creates the API with signature checking on and registers the app id. The receiver
        // re-registers it whenever WeChat broadcasts its refresh action.
        api = WXAPIFactory.createWXAPI(this, appId, true)
        api?.registerApp(appId)
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api!!.registerApp(appId)
            }
        }, IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP))
    }


}
