/*
 * Runs the refund approval for one order on behalf of AfterSalesInfoAct. load() fetches the order
 * detail and the refund view from act's view model. It stops on a failed response, or when the
 * amount already refunded equals the order total. Otherwise it opens a bottom popup prefilled with
 * the remaining refundable amount. Confirming posts the entered amount through saleagree and, on
 * success, closes the popup and reloads through act.saleview().
 */
package com.zalvalio.ornaments.activity

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.zalvalio.ornaments.entity.MemoOrderListEntity
import com.zalvalio.ornaments.entity.Saleview2Entity
import com.zalvalio.ornaments.entity.SaleagreeBody
import com.zalvalio.ornaments.popup.OrderRefundPopup

import java.math.BigDecimal

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class LoadRefundInfo(
    private val act: AfterSalesInfoAct,
    private val mContext: Context?
) {


    suspend fun load() {
        act.showProgress()

        // The two requests run one after the other; type 3 reads the refund list from viewService
        // instead of saleview2, and both give the same list shape.
        val orderResult = act.viewModel.memoOrderview(act.orderCode)
        val refundsResult: ResponseResult<List<Saleview2Entity>> =
            if (act.Type != 3) act.viewModel.saleview2(act.orderCode) else act.viewModel.viewService(
                act.orderCode
            )

        // Progress is hidden before any check, so every early return below leaves it dismissed.
        act.dismissProgress()
        if (refundsResult.code != 0) {
            act.toasterr(refundsResult.msg)
            return
        }
        if (!act.checkHttpCode(orderResult.code, orderResult.msg)) {
            return
        }

        // Both amounts stay "0" when the list is empty, so 0 equals 0 and the method ends with the
        // full-refund toast.
        var realMoney = "0"
        var orderMoney = "0"
        if (refundsResult != null) {
            val list: List<Saleview2Entity>? = refundsResult.data
            if (list != null && list.size > 0) {
                var agree_refundMoney = Utils.Decimal1(list!![0]!!.refundMoneyAgree)

                // Only the first list entry supplies the amounts.
                realMoney = Utils.Decimal1(list!![0]!!.refundMoneyShifu)
                orderMoney = Utils.Decimal1(list!![0]!!.orderMoney.toString())
            }
        }
        // Both sides are rounded by Utils.Decimal1 before comparing; for example, 100.00 refunded
        // on a 100.00 order stops here.
        if (Utils.Decimal1(realMoney).toDouble() == Utils.Decimal1(orderMoney).toDouble()) {
            act.toast("已全部退款成功")
            return
        }
        val entity: MemoOrderListEntity.DataDTO.ListDTO? = orderResult.data
        if (entity == null) {
            return
        }

        val refundPopup = OrderRefundPopup(mContext)
        refundPopup.setPopupGravity(Gravity.BOTTOM)
        refundPopup.showPopupWindow()

        GlideUtils.load(mContext!!, act.getEmptyString(entity!!.gCoverImg), refundPopup.img_head)
        refundPopup.tv_title.text = act.getEmptyString(entity!!.gname)
        refundPopup.tv_orderNo.text = "订单号：" + act.getEmptyString(entity!!.orderno)
        refundPopup.tv_time.text = "下单时间：" + act.getEmptyString(entity!!.createTime)
        refundPopup.tv_price.text = Utils.Decimal1(entity!!.orderMoney.toString())


        //可退金额
        val allDkPrice = BigDecimal(orderMoney).subtract(BigDecimal(realMoney)).toString()

        // Refundable is orderMoney minus realMoney in BigDecimal, for example 100.00 − 30.00 =
        // 70.00; it is stored on act.tk_price so the confirm handler checks against it.
        act.tk_price = Utils.Decimal1(allDkPrice)
        refundPopup.tv_kt_price.text = act.tk_price
        refundPopup.ed_price.setText(act.tk_price)
        // The input accepts at most two decimal places.
        refundPopup.ed_price.filters = arrayOf<InputFilter>(BaseFullscreenVMActivity.DecimalDigitsInputFilter(2))
        refundPopup.tv_sure.setOnClickListener { v: View? ->
            val emoney = refundPopup.ed_price.text.toString()
            // Text that fails to parse, including empty text, is rejected before any request.
            var refundMoney = 0.0
            try {
                refundMoney = emoney.toDouble()
            } catch (e: java.lang.Exception) {
                act.toasterr("请输入正确的退款金额")
                return@setOnClickListener
            }
            // Only the upper bound is checked: with 70.00 refundable, 80 is rejected and 70 is
            // sent.
            if (refundMoney > act.tk_price.toDouble()) {
                act.toasterr("退款金额不能大于可退款金额")
                return@setOnClickListener
            }
            act.viewModel.viewModelScope.launch {
                act.showProgress()
                val body = SaleagreeBody()
                body.refundCode = act.refundCode
                // The Double's string form is sent, so an entry of 70 goes out as "70.0".
                body.refundMoney = refundMoney.toString()
                val result = act.viewModel.saleagree(body)
                act.dismissProgress()
                if (result.code != 0) {
                    act.toasterr(result.msg)
                } else {
                    act.toast("已成功退款")
                    refundPopup.dismiss()
                    // A short pause follows the dismiss before the order view is reloaded.
                    delay(200)

                    act.saleview();
                }
            }
        }
    }
}
