/*
 * Runs an Alipay payV2 request with the given order string; the returned Int is Log.i's value, not
 * the payment result.
 */
package com.zalvalio.ornaments.activity

import android.util.Log
import com.alipay.sdk.app.PayTask

suspend fun ChangeOrderSubmitAct.changeOrderSubmitActPay(orderInfo: String):Int {
    val alipay = PayTask(this)
    val result = alipay.payV2(orderInfo, true)
    return Log.i("test15", "result=$result")
}
