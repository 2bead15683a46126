/*
 * The choices made inside OrderSubmitAct's popups, and its location callbacks. A tap on a row of
 * the points or balance popup asks the server what that choice would deduct, with the order's
 * other switches as they stand, and shows the amount in the popup; confirming a coupon keeps its
 * code and recalculates the order. A location fix with an area code stores the coordinates that
 * shoplist sends; after it, or after a failure, location stops and the pickup list is loaded.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import cn.pk.mylibrary.util.Utils
import com.amap.api.location.AMapLocation
import com.zalvalio.ornaments.entity.OrderMoneyDetailBody
import com.zalvalio.ornaments.entity.OrderMoneyDetailEntity
import com.zalvalio.ornaments.entity.ScEcomOrderssaveBody
import com.zalvalio.ornaments.popup.DkPopup
import com.zalvalio.ornaments.popup.JiFenPopup
import com.zalvalio.ornaments.popup.SelectYhjPopup
import com.zalvalio.ornaments.utils.NetworkUtil
import java.math.BigDecimal
import kotlinx.coroutines.delay

/**
 * 是否使用积分: the points deduction that code "1" (use points) or "0" gives.
 */
suspend fun OrderSubmitAct.orderSubmitSure(code: String, popup: JiFenPopup) {
    val data = orderMoneyDetail(code, balanceDeduction) ?: return
    popup.setPrice("¥" + Utils.Decimal1(data.orderJifen.toString()))
}

/**
 * 余额抵扣: the order's whole discount with balance deduction code "1" or "0", the amount the
 * popup opens with.
 */
suspend fun OrderSubmitAct.orderSubmitSure(code: String, popup: DkPopup) {
    val data = orderMoneyDetail(if (isuserIntegral) "1" else "0", code) ?: return
    val discount = BigDecimal(data.orderJifen.toString()).add(BigDecimal(data.orderYue.toString()))
        .add(BigDecimal(data.orderYouhui.toString())).add(BigDecimal(data.orderMoneyVip.toString()))
    popup.setPrice("¥" + Utils.Decimal1(discount.toString()))
}

/**
 * 优惠券: keeps the chosen coupon ("" for none) and recalculates the order.
 */
fun OrderSubmitAct.orderSubmitSure(code: String, popup: SelectYhjPopup) {
    couponCode = code
    popup.dismiss()
    setPrice()
}

/**
 * The server's breakdown for the given points and balance flags; null (after an error toast) when
 * the request fails.
 */
private suspend fun OrderSubmitAct.orderMoneyDetail(jifen: String, yue: String): OrderMoneyDetailEntity.DataDTO? {
    val body = OrderMoneyDetailBody()
    body.vipOrder = vipOrder
    body.couponCode = couponCode
    body.jifen = jifen
    body.yue = yue
    body.orderDetailParamsList = getAdapter()!!.datas.map { bean ->
        ScEcomOrderssaveBody.OrderDetailParamsListDTO().apply {
            remarks = bean.remarks
            gcode = bean.gcode
            gorderCount = bean.gorderCount.toInt()
            if (!TextUtils.isEmpty(bean.shoppingcartId)) shoppingcartId = bean.shoppingcartId
        }
    }
    showProgress()
    val result = viewModel.getOrderMoneyDetail(body)
    dismissProgress()
    return if (checkHttpCode(result.code, result.msg)) result.data else null
}

suspend fun OrderSubmitAct.locationAction(amapLocation: AMapLocation) {
    if (!TextUtils.isEmpty(amapLocation.adCode)) {
        mLocationClient!!.stopLocation()
        NetworkUtil.GpsY = amapLocation.longitude.toString()
        NetworkUtil.GpsX = amapLocation.latitude.toString()
        delay(200)
        shoplist()
    }
}

suspend fun OrderSubmitAct.locationFailAction() {
    mLocationClient!!.stopLocation()
    delay(200)
    shoplist()
}
