/*
 * Loads one order's detail into ChangeOrderInfoAct and rebuilds the screen from it, as the
 * view model's orderviewAction, which reads and writes the activity's fields: orderCode, mUserCode,
 * identity, gimg and viewBinding. It fetches the order first, then fetches the current user's code
 * only while mUserCode is still empty, and compares that code with the order's userCode2 to decide
 * whether the viewer plays role 1 or role 2. From that role it fills the counterpart card, the
 * review list, the address, goods and price rows, then picks the action buttons from orderStatus
 * and sizes them by how many are visible. Button handlers start other activities, open popups, or
 * call orderview(false) again after a price change so the screen reloads in place.
 */
package com.zalvalio.ornaments.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.SelectEntity
import com.zalvalio.ornaments.listener.OnTipsClickListener
import com.zalvalio.ornaments.popup.PayTypePopup
import com.zalvalio.ornaments.utils.AdapterUtil
import com.zalvalio.ornaments.utils.Goto
import com.zalvalio.ornaments.utils.PopupUtil
import com.zalvalio.ornaments.viewmodel.ChangeOrderViewModel

import kotlinx.coroutines.launch

/**
 * isShowProgress true wraps the network calls in the progress dialog. Calling with false, as the
 * price-change handler does, reloads silently; its final step hides flB only when no card is visible.
 */
fun ChangeOrderViewModel.orderviewAction(isShowProgress: Boolean, act: ChangeOrderInfoAct) = with(act) {
    // Runs in a coroutine so the suspend calls below finish in order: the order detail first, then
    // the optional user lookup, before any view is touched.
    viewModelScope.launch {
        if (isShowProgress) {
            showProgress()
        }
        val result = viewModel.memoOrderview(orderCode)

        // mUserCode is cached on the activity, so the personal-info request is made only on the
        // first load, or after an earlier lookup left it empty. It must be settled before the
        // identity check below, which compares against it. If the lookup returns a non-zero code,
        // mUserCode stays as it was.
        if (TextUtils.isEmpty(mUserCode)) {
            val resultUser = viewModel.personalInfo()
            if (resultUser.code == 0) {
                resultUser.data?.let {
                    mUserCode = getEmptyString(it.userCode)
                }
            }
        }

        // The dialog is dismissed before the result is checked, so the success path and the
        // error-toast path both end with it hidden.
        if (isShowProgress) {
            dismissProgress()
        }

        if (result.code == 0) {
            result.data?.let { data ->

                if (data.userCode2.equals(mUserCode)) {
                    identity = 1
                } else {
                    identity = 2
                }

                // setOnClickListener replaces any listener from an earlier load, so each refresh
                // rebinds these handlers to the new data. The logistics row is only reachable when
                // a status branch below makes linWl visible again.
                viewBinding.linWl.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("orderNo", data.orderno)
                    bundle.putString("pic", data.getgCoverImg() ?: "")
                    startActivity(LogisticsAct::class.java, bundle)
                }
                viewBinding.linGoodsInfo.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("gcode", data.gcode)
                    Goto._startActivity(mContext!!, ChangeInfoAct::class.java, bundle)
                }

                // The header card always shows the other party. Role 2 shows the userName2 /
                // userHeader2 side under the buyer label, and role 1 shows the userName side under
                // the seller label. The same data picks the review order: role 2 lists
                // orderReview1 then orderReview2, and role 1 lists orderReview2 first. A null
                // review is skipped, so the list holds zero, one or two entries.
                var list = ArrayList<MemoOrderListEntity.DataDTO.ListDTO.OrderReviewDTO>()
                if (identity == 2) {
                    viewBinding.tvIdentity.text = "买家信息"
                    GlideUtils.load(mContext!!, data.userHeader2, viewBinding.imgHead)
                    viewBinding.tvUserName.text = getEmptyString(data.userName2)
                    if (data.orderReview1 != null) {
                        list.add(data.orderReview1)
                    }
                    if (data.orderReview2 != null) {
                        list.add(data.orderReview2)
                    }

                    // The reply section is hidden when neither review exists, and the adapter is
                    // still given the empty list.
                    viewBinding.linReply.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    setPlAapter(list)
                } else {
                    viewBinding.tvIdentity.text = "卖家信息"
                    GlideUtils.load(mContext!!, data.userHeader, viewBinding.imgHead)
                    viewBinding.tvUserName.text = getEmptyString(data.userName)
                    if (data.orderReview2 != null) {
                        list.add(data.orderReview2)
                    }
                    if (data.orderReview1 != null) {
                        list.add(data.orderReview1)
                    }
                    viewBinding.linReply.visibility = if (list.size > 0) View.VISIBLE else View.GONE
                    setPlAapter(list)
                }

                // Opens TaInfoAct for the same person shown on the card: userCode2 for role 2, and
                // userCode for role 1.
                viewBinding.linUserInfo.setOnClickListener {
                    val bundle = Bundle()
                    if (identity == 2) {
                        bundle.putString("userCode", data.userCode2)
                    } else {
                        bundle.putString("userCode", data.userCode)
                    }
                    startActivity(TaInfoAct::class.java, bundle)
                }

                viewBinding.tvAreaNames.text = getEmptyString(data.areaNames3)
                viewBinding.tvAddress.text = getEmptyString(data.addrAddr3)
                // masked phone number; stays blank when it can't be built
                var maskedPhone = ""
                try {
                    maskedPhone = "".substring(0, 3) + "****" + "".substring(-4)
                } catch (ee: Exception) {

                }
                // The recipient line joins userName3 and maskedPhone with four spaces, so the name still
                // shows when maskedPhone is blank.
                viewBinding.tvUser.text = "${getEmptyString(data.userName3)}    $maskedPhone"

                // The cover URL is saved into the activity field gimg as well as loaded into the
                // image view.
                gimg = getEmptyString(data.getgCoverImg())
                GlideUtils.load(mContext!!, data.getgCoverImg(), viewBinding.image)
                viewBinding.tvGname.text = getEmptyString(data.gname)
                val lables = getEmptyString(data.glabel)
                // The label list is made visible on every load, before the adapter is filled from
                // glabel.
                viewBinding.recyclerviewLabel.visibility = View.VISIBLE
                if (lables != null) {
                    AdapterUtil.setLabelAdapter(mContext!!, viewBinding.recyclerviewLabel, lables)
                }
                // The page shows orderMoney here, while the pay popup in status 1 shows
                // orderMoneyShifu.
                viewBinding.tvPrice.text = Utils.Decimal1(data.orderMoney)
                // An empty or null remark falls back to the fixed "no remarks" text.
                viewBinding.tvRemarks.text = if (!TextUtils.isEmpty(data.remarks)) {
                    data.remarks
                } else {
                    "无备注"
                }

                viewBinding.tvOrderno.text = getEmptyString(data.orderno)
                viewBinding.tvTime.text = getEmptyString(data.createTime)

                // Logistics is hidden by default. Only statuses 3, 4, 5, 7 and 8 show it again, so
                // every other status leaves it hidden.
                gone(viewBinding.linWl)
                val tvLeft = viewBinding.tvLeft
                val cardViewLeft = viewBinding.cardViewLeft
                val tvInfo = viewBinding.tvInfo
                val cardViewInfo = viewBinding.cardViewInfo
                val tvRight = viewBinding.tvRight
                val cardViewRight = viewBinding.cardViewRight

                // Each status branch sets the visibility of all three cards it uses, along with
                // their text and click handler. A status not listed here, such as 6, falls to the
                // empty else branch and leaves whatever the previous load set.
                when (data.orderStatus) {
                    1 -> {
                        // Status 1 for role 1: cancel goes through cancelOrder, and the second
                        // button opens payment. Role 2 instead gets cancelOrder2 and a
                        // change-price button.
                        if (identity == 1) {
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)

                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#C35943"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "取消订单"

                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "立即付款"

                            tvLeft.setOnClickListener {
                                // Only the confirming right button acts. The left button of the
                                // tips popup does nothing.
                                PopupUtil.cancelOrder(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {
                                        cancelOrder()
                                    }
                                })

                            }

                            tvInfo.setOnClickListener {
                                // The pay choices carry codes "1" and "2", with the second one
                                // flagged true. The bcCode that reaches pay() is handed to
                                // PayCoroutine along with the order data.
                                val list2 = ArrayList<SelectEntity>()
                                list2.add(SelectEntity("微信支付", false, "1"))
                                list2.add(SelectEntity("支付宝支付", true, "2"))

                                val payTypePopup = PayTypePopup(mContext)
                                payTypePopup.setPopupGravity(Gravity.BOTTOM)
                                payTypePopup.showPopupWindow()
                                payTypePopup.setPrice(Utils.Decimal1(data.orderMoneyShifu.toString()))
                                payTypePopup.setAdapter(list2)
                                payTypePopup.setSel(object : PayTypePopup.Sel {
                                    override fun pay(bcCode: String) {
                                        // The popup is dismissed before PayCoroutine starts. It
                                        // runs in the view model's scope rather than the
                                        // activity's launch.
                                        payTypePopup.dismiss()
                                        viewModel.viewModelScope.launch {
                                            PayCoroutine(act, data, bcCode).run()
                                        }
                                    }
                                })
                            }


                        } else {
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)

                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#C35943"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "取消订单"


                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "更改价格"

                            tvLeft.setOnClickListener {
                                PopupUtil.cancelOrder(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {

                                    }

                                    override fun rightClick() {
                                        cancelOrder2()
                                    }
                                })
                            }
                            tvInfo.setOnClickListener {
                                PopupUtil.showUpdatePrice(
                                    mContext!!,
                                    Utils.Decimal1(data.orderMoney)
                                ) { price ->
                                    viewModel.viewModelScope.launch {
                                        // An empty price input is sent as "0", so clearing the
                                        // field submits 0 rather than skipping the request. On
                                        // success the screen reloads through orderview(false): no
                                        // progress dialog, and flB follows the visible cards as on
                                        // any other load.
                                        val result = viewModel.memoOrderSetpricegoods(
                                            orderCode,
                                            if (TextUtils.isEmpty(price)) {
                                                "0"
                                            } else {
                                                price
                                            }
                                        )
                                        if (result.code == 0) {
                                            toast("修改价格成功")
                                            orderview(false)
                                        } else {
                                            toasterr(result.msg)
                                        }
                                    }
                                }


                            }

                        }
                    }
                    2 -> {
                        // Status 2 for role 1 offers only cancel, which leaves one card and gives
                        // the 180 dp width below. Role 2 gets cancel through cancelOrder2 plus a
                        // ship button that opens DeliveryAct with type 4.
                        if (identity == 1) {
                            visible(cardViewLeft)
                            gone(cardViewInfo)
                            gone(cardViewRight)

                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#C35943"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "取消订单"

                            tvLeft.setOnClickListener {
                                PopupUtil.cancelOrder(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {
                                    }

                                    override fun rightClick() {
                                        cancelOrder()
                                    }
                                })
                            }

                        } else {
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)

                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#C35943"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "取消订单"

                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "发货"

                            tvLeft.setOnClickListener {
                                PopupUtil.cancelOrder(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {
                                    }

                                    override fun rightClick() {
                                        cancelOrder2()
                                    }
                                })
                            }
                            tvInfo.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                bundle.putInt("type", 4)
                                startActivity(DeliveryAct::class.java, bundle)
                            }
                        }
                    }
                    3 -> {

                        // Status 3: role 1 gets after-sales, opened in AfterSalesShopAct with the
                        // current identity, plus confirm-receipt, which calls deliveryGoods after
                        // the popup's right button. Role 2 gets only the logistics-edit button,
                        // which opens DeliveryAct with isUpdate true.
                        visible(viewBinding.linWl)
                        if (identity == 1) {
                            visible(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)

                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#A17743"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "售后"

                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "确认收货"

                            tvLeft.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                bundle.putInt("identity", identity)
                                startActivity(AfterSalesShopAct::class.java, bundle)
                            }

                            tvInfo.setOnClickListener {
                                PopupUtil.deliveryGoods(mContext!!, object : OnTipsClickListener {
                                    override fun leftClick() {
                                    }

                                    override fun rightClick() {
                                        deliveryGoods()
                                    }
                                })
                            }
                        } else {
                            gone(cardViewLeft)
                            visible(cardViewInfo)
                            gone(cardViewRight)

                            cardViewInfo.setCardBackgroundColor(Color.parseColor("#D1503B"))
                            tvInfo.setTextColor(Color.parseColor("#ffffff"))
                            tvInfo.text = "修改物流"


                            tvInfo.setOnClickListener {
                                val bundle = Bundle()
                                bundle.putBoolean("isUpdate", true)
                                bundle.putString("orderCode", orderCode)
                                bundle.putInt("type", 4)
                                startActivity(DeliveryAct::class.java, bundle)
                            }
                        }

                    }
                    4 -> {
                        visible(cardViewLeft)
                        gone(cardViewInfo)
                        gone(cardViewRight)

                        visible(viewBinding.linWl)
                        // Status 4 is the same for both roles. An isReview of "1" shows a grey
                        // waiting label whose click does nothing, and any other value, null
                        // included, shows the review button that opens EvaluateAct.
                        if ("1".equals(data.isReview)) {
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#d7d7d7"))
                            tvLeft.setTextColor(Color.parseColor("#666666"))
                            tvLeft.text = "待对方评价"
                        } else {
                            cardViewLeft.setCardBackgroundColor(Color.parseColor("#A17743"))
                            tvLeft.setTextColor(Color.parseColor("#ffffff"))
                            tvLeft.text = "评价"
                        }
                        //评价
                        tvLeft.setOnClickListener {
                            if ("1".equals(data.isReview)) {
                            } else {
                                val bundle = Bundle()
                                bundle.putString("orderCode", orderCode)
                                startActivity(EvaluateAct::class.java, bundle)
                            }
                        }
                    }
                    // Status 5 shows logistics but no buttons, so cardCount is 0 and flB is
                    // hidden.
                    5 -> {
                        visible(viewBinding.linWl)

                        gone(cardViewLeft)
                        gone(cardViewInfo)
                        gone(cardViewRight)
                    }
                    // Statuses 7 and 8 share the after-sale detail button.
                    7, 8 -> {

                        visible(viewBinding.linWl)
                        visible(cardViewLeft)
                        gone(cardViewInfo)
                        gone(cardViewRight)

                        cardViewLeft.setCardBackgroundColor(Color.parseColor("#A17743"))
                        tvLeft.setTextColor(Color.parseColor("#ffffff"))
                        tvLeft.text = "售后详情"

                        tvLeft.setOnClickListener {
                            val bundle = Bundle()
                            bundle.putString("orderCode", orderCode)
                            bundle.putInt("identity", identity)
                            // refundCode becomes "" when afterSale is null. The user extras follow
                            // the same counterpart rule as the header card: role 1 passes the
                            // userCode side and role 2 passes the userCode2 side.
                            bundle.putString("refundCode", data.afterSale?.refundCode ?: "")
                            if (identity == 1) {
                                bundle.putString("userCode", getEmptyString(data.userCode))
                                bundle.putString("userName", getEmptyString(data.userName))
                                bundle.putString("userHeader", getEmptyString(data.userHeader))
                            } else {
                                bundle.putString("userCode", getEmptyString(data.userCode2))
                                bundle.putString("userName", getEmptyString(data.userName2))
                                bundle.putString("userHeader", getEmptyString(data.userHeader2))

                            }
                            startActivity(AfterSalesInfoAct::class.java, bundle)
                        }
                    }

                    // Status 9 hides all three cards, so the button bar goes away through
                    // cardCount 0.
                    9 -> {

                        gone(cardViewLeft)
                        gone(cardViewInfo)
                        gone(cardViewRight)
                    }
                    else -> {

                    }
                }

                // Counts the cards the status branch left visible, so the bar and the button
                // widths follow the branch that actually ran.
                var cardCount = 0
                if (cardViewLeft.visibility == View.VISIBLE) {
                    cardCount++
                }
                if (cardViewInfo.visibility == View.VISIBLE) {
                    cardCount++
                }
                if (cardViewRight.visibility == View.VISIBLE) {
                    cardCount++
                }

                // With no visible card the whole bottom bar is removed rather than shown empty.
                viewBinding.flB.visibility = if (cardCount > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // The width is applied to all three text views, hidden ones included. For example,
                // status 2 for role 1 leaves only the left card visible, so cardCount is 1 and
                // each button is set to 180 dp. Two visible cards give 140 dp, three give 95 dp,
                // and zero changes no width.
                if (cardCount == 1) {
                    setWidthDp(tvLeft, 180)
                    setWidthDp(tvInfo, 180)
                    setWidthDp(tvRight, 180)
                }

                if (cardCount == 2) {
                    setWidthDp(tvLeft, 140)
                    setWidthDp(tvInfo, 140)
                    setWidthDp(tvRight, 140)
                }

                if (cardCount == 3) {
                    setWidthDp(tvLeft, 95)
                    setWidthDp(tvInfo, 95)
                    setWidthDp(tvRight, 95)
                }
            }
        } else {
            // On a non-zero result code only the server message is shown, and the views keep the
            // data from the last successful load.
            toasterr(result.msg)
        }
        // This runs after both the success and the error paths; a silent reload hides flB only
        // when no card is visible.
        if (!isShowProgress && viewBinding.cardViewLeft.visibility != View.VISIBLE && viewBinding.cardViewInfo.visibility != View.VISIBLE && viewBinding.cardViewRight.visibility != View.VISIBLE) {
            gone(viewBinding.flB)
        }
    }
}
