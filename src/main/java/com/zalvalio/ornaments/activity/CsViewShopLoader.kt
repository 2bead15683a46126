/*
 * Fetches the service-order details for the activity's orderCode and shows them in a bottom refund
 * popup. On confirm, it checks the entered amount against tk_price and submits an agreed refund.
 * The popup is created and shown before its views are filled. On success the popup is dismissed
 * and saleview() runs after a short pause. getSaleagree builds the request body from the
 * activity's refundCode.
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.popup.OrderRefundPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 加载确定退款弹窗并在底部显示
 */
suspend fun AfterSalesInfo1Act.loadCsViewShop(mContext: Context) {
    // The progress indicator is dismissed before the response code is checked, so it closes
    // whatever the server returns.
    showProgress()
    val result = viewModel.csviewshop(orderCode)
    dismissProgress()
    if (checkHttpCode(result.code, result.msg)) {
        if (result.data != null) {
            result.data?.let {
                val popup = OrderRefundPopup(mContext).apply {
                    setPopupGravity(Gravity.BOTTOM)
                    showPopupWindow()
                }
                GlideUtils.load(mContext, getEmptyString(it.carImg), popup.img_head)
                // Only orderType "2" gets the repair title; any other value, null included, gets
                // the maintenance title.
                if ("2" == it.orderType) {
                    popup.tv_title.text = "维修单"
                } else {
                    popup.tv_title.text = "保养单"
                }
                popup.tv_orderNo.text = "订单号：" + getEmptyString(it.orderno)
                popup.tv_time.text = "下单时间：" + getEmptyString(it.timeOfOrder)
                popup.tv_price.text = Utils.Decimal1(it.orderMoneyShifu.toString())
                popup.tv_kt_price.text = Utils.Decimal1(tk_price)
                popup.ed_price.filters =
                    arrayOf<InputFilter>(BaseFullscreenVMActivity.DecimalDigitsInputFilter(2))
                popup.tv_sure.setOnClickListener {
                    // This blocks confirmation when tk_price is empty or not above zero, for
                    // example "0" or "0.00".
                    if (TextUtils.isEmpty(tk_price) || !(tk_price.toDouble() > 0)) {
                        toasterr("无可退款金额");
                    } else {
                        val money = popup.ed_price.text.toString();
                        if (TextUtils.isEmpty(money)) {
                            toasterr("请输入退款金额");
                        } else {
                            // refundMoney starts at 0.0; input that fails to parse is rejected before the
                            // limit check.
                            var refundMoney = 0.0
                            try {
                                refundMoney = money.toDouble();
                            } catch (e: Exception) {
                                toasterr("请输入退款金额");
                                return@setOnClickListener
                            }

                            // With tk_price "100", an input of "120.5" is rejected, while "100"
                            // passes because equality is allowed.
                            if (refundMoney > tk_price.toDouble()) {
                                toasterr("退款金额不能大于可退款金额");
                            } else {
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    // The amount is sent as a Double's string, so an input of "50"
                                    // is submitted as "50.0".
                                    val result = viewModel.saleagree(getSaleagree(refundMoney.toString()))
                                    dismissProgress()
                                    // Success here means code 0 exactly; any other code shows the
                                    // server message and keeps the popup open.
                                    if (result.code != 0) toasterr(result.msg)
                                    else {
                                        try {
                                            toast("已成功退款")
                                        } catch (ex: Exception) {
                                        }
                                        popup.dismiss()
                                        // The refresh runs 200 ms after the popup is dismissed.
                                        delay(200)
                                        saleview()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Wraps the activity's refundCode and the given amount string into the body sent by saleagree.
 */
private fun AfterSalesInfo1Act.getSaleagree(refundMoney: String): SaleagreeBody {
    var params = SaleagreeBody()
    params.setRefundCode(refundCode)
    params.setRefundMoney(refundMoney)
    return params;
}
