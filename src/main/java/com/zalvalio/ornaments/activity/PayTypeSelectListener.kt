/*
 * Handles the payment method chosen in the pay popup. It records the choice, closes the popup and
 * requests a prepay for the order in the view model scope, passing the balance deduction. A failed
 * HTTP check or null data ends the flow. A completed order opens the success screen with the order
 * code, pay type, type 3 and sumPrice. Otherwise code "2" starts the Alipay SDK and code "1"
 * builds and sends a WeChat PayReq from the returned fields.
 */
package com.zalvalio.ornaments.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.zalvalio.ornaments.popup.PayType1Popup
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PayTypeSelectListener(private val act: ServiceOrderInfoAct) : PayType1Popup.Sel {
    override fun pay(bcCode: String) {
        // toInt throws on a non-numeric code before any request is made.
        act.payType = bcCode.toInt()
        act.payPopup!!.dismiss()
        act.viewModel.viewModelScope.launch {
            act.showProgress()
            val body = ScEcomOrdersprepayBody()
            body.orderCode = act.orderCode
            body.payType = bcCode
            body.yue = act.balanceDeduction
            val result = act.viewModel.repayService(body)
            act.dismissProgress()
            if (!act.checkHttpCode(result.code, result.msg)) {
                return@launch
            }
            val data = result.data ?: return@launch
            // The returned order code is used when it is non-empty; otherwise the activity's own
            // order code is used.
            act.payOrderCode = if (TextUtils.isEmpty(data.orderCode)) {
                act.orderCode
            } else {
                data.orderCode
            }
            if (data.isCompleted) {//已支付
                val bundle = Bundle()
                bundle.putString("orderCode", act.payOrderCode)
                bundle.putInt("payType", act.payType)
                bundle.putInt("type", 3)
                bundle.putString("sumPrice", act.sumPrice)
                act.startActivity(ShopOrderSuccessAct::class.java, bundle)
                act.payOrderCode = ""
                return@launch
            }
            if ("2" == bcCode) {//支付宝支付
                val payInfo = data.payInfo
                // payV2 blocks until the Alipay flow returns, so it runs on the IO dispatcher; its
                // result is only logged.
                withContext(Dispatchers.IO) {
                    val alipay = PayTask(act)
                    // 调用支付接口，获取支付结果
                    val aliresult = alipay.payV2(payInfo, true)
                    Log.i("test15", "result=$aliresult")
                }
            }
            if ("1" == bcCode) {//微信支付
                val appid = data.appid
                act.regToWx(appid)
                val iwxapi = WXAPIFactory.createWXAPI(act.mContext, data.appid)
                iwxapi.registerApp(data.appid)
                val req = PayReq()
                req.appId = data.appid
                req.partnerId = data.partnerid
                req.prepayId = data.prepayid
                // This is the fixed package value that the WeChat pay request uses.
                req.packageValue = "Sign=WXPay"
                req.nonceStr = data.noncestr
                req.timeStamp = data.timestamp
                req.sign = data.sign
                Log.i("test15", Gson().toJson(req))
                iwxapi.sendReq(req)
            }
        }
    }
}
