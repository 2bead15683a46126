/*
 * Asks the server to prepare payment again for an order, then either opens the success screen or
 * starts a payment: Alipay through PayV2Action on an IO thread, or WeChat through a PayReq built
 * from the response. All state is read from and written to the wrapped ChangeOrderInfoAct, and run
 * must be called from a coroutine.
 */
package com.zalvalio.ornaments.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.ScEcomOrdersprepayBody
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PayCoroutine(
    private val act: ChangeOrderInfoAct,
    private val listItem: MemoOrderListEntity.DataDTO.ListDTO,
    private val bcCode: String
) {

    suspend fun run() {
        with(act) {
            showProgress()
            val result = viewModel.memoOrderrepay(ScEcomOrdersprepayBody().apply {
                orderCode = listItem.orderCode
                payType = bcCode
            })
            // Progress is dismissed before any check, so it also closes when the request fails or
            // returns no data.
            dismissProgress()
            if (!checkHttpCode(result.code, result.msg)) return
            val data = result.data ?: return
            if (data.isCompleted) {//订单已完成不需要再次支付
                val bundle = Bundle()
                bundle.putString("orderCode", orderCode)
                startActivity(ChangeOrderSuccessAct::class.java, bundle)
                return
            }
            var oCode = orderCode
            if (!TextUtils.isEmpty(data.orderCode)) { // 返回的订单号为空时沿用原订单号
                oCode = data.orderCode
            }
            // Stored on the activity before either payment branch, so it is set even when bcCode
            // matches neither "1" nor "2".
            payOrderCode = oCode
            if ("2" == bcCode) {
                val orderInfo = data.payInfo
                // payV2 blocks, so it runs off the main thread.
                withContext(Dispatchers.IO) {
                    PayV2Action(act, orderInfo).run()
                }
            }
            if ("1" == bcCode) {
                regToWx(data.appid);
                val weChatPayApi = WXAPIFactory.createWXAPI(mContext, data.appid)
                weChatPayApi.registerApp(data.appid)
                val payReq = PayReq()
                payReq.appId = data.appid;
                payReq.partnerId = data.partnerid;
                payReq.prepayId = data.prepayid;
                // The package value is the fixed string the WeChat SDK expects and is not taken
                // from the response.
                payReq.packageValue = "Sign=WXPay";
                payReq.nonceStr = data.noncestr;
                payReq.timeStamp = data.timestamp;
                payReq.sign = data.sign;
                Log.i("test15", Gson().toJson(payReq))
                weChatPayApi.sendReq(payReq);
            }
        }
    }
}
