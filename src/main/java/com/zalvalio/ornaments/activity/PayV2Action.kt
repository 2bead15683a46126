/*
 * Starts an Alipay payment for a prepared order string through PayTask.payV2, which blocks until
 * the user finishes, and only logs the result.
 */
package com.zalvalio.ornaments.activity

import android.util.Log

import com.alipay.sdk.app.PayTask

internal class PayV2Action(
    private val act: ChangeOrderInfoAct,
    private val orderInfo: String
) {

    fun run() = with(act) {
        // 构造PayTask 对象

        val alipay = PayTask(act)
        // 调用支付接口，获取支付结果
        val result = alipay.payV2(orderInfo, true)
        Log.i("test15", "result=$result")
    }
}
