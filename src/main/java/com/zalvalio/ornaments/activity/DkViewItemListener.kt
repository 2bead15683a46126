/*
 * Updates the DkPopup price when an item is picked. For code "1" it shows sumPrice minus the
 * payable price that DecimalUtil computes from sumPrice and y_price, with empty strings treated as
 * "0". Any other code shows zero.
 */
package com.zalvalio.ornaments.activity

import android.text.TextUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.ornaments.popup.DkPopup
import com.zalvalio.ornaments.utils.DecimalUtil
import java.math.BigDecimal

internal class DkViewItemListener(
    private val act: ServiceOrderInfoAct, private val popup: DkPopup
) : DkPopup.onViewItemClick {
    override fun sure(code: String) {
        act.setPrice()
        // The payable price goes through Double before it is subtracted as a BigDecimal.
        val y = if ("1" == code) {
            DecimalUtil.getPayablePrice(
                BigDecimal(if (TextUtils.isEmpty(act.sumPrice)) "0" else act.sumPrice),
                BigDecimal(if (TextUtils.isEmpty(act.y_price)) "0" else act.y_price)
            ).toDouble().let { BigDecimal(if (TextUtils.isEmpty(act.sumPrice)) "0" else act.sumPrice).subtract(BigDecimal(it)).toDouble() }
        } else 0.0
        popup.setPrice("¥${Utils.Decimal1(y.toString())}")
    }

}
