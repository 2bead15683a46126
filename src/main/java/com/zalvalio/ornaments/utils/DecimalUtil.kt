/*
 * Splits a goods price into the part the user's balance covers and the part left to pay. Both
 * results are rounded to two decimals with HALF_UP. Negative inputs are first raised to zero. For
 * example, price 10.005 and balance 3 give a deduction of 3.00 and a payable amount of 7.01.
 * Balance 20 gives a deduction of 10.01 and a payable amount of 0.00.
 */
package com.zalvalio.ornaments.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DecimalUtil {
    //计算抵扣的
    fun getDiscountPrice(goodsPrice: BigDecimal, userBalance: BigDecimal): BigDecimal {
        // 1. 确保输入的价格和用户余额是非负的
        val validGoodsPrice = goodsPrice.coerceAtLeast(BigDecimal.ZERO)
        // A negative balance becomes zero, so it never increases the price.
        val validUserBalance = userBalance.coerceAtLeast(BigDecimal.ZERO)

        // 2. 计算用户可用于抵扣的余额 (只能抵扣金额，不能产生负数)
        // 实际抵扣金额不能超过产品金额
        val discountAmount = validGoodsPrice.min(validUserBalance)

        // 3. 格式化为两位小数
        return discountAmount.setScale(2, RoundingMode.HALF_UP)
    }

    /**
     * 计算实际支付价格
     * @param goodsPrice 产品金额
     * @param userBalance 用户现阶段金额（可抵扣的）
     * @return 实际支付金额（若抵扣后为负，则返回 0.00）
     */
    fun getPayablePrice(goodsPrice: BigDecimal, userBalance: BigDecimal): BigDecimal {
        // 1. 确保输入的价格和用户余额是非负的
        val validGoodsPrice = goodsPrice.coerceAtLeast(BigDecimal.ZERO)
        // With price 5 and balance -2, the balance becomes 0, the deduction is 0 and the full 5.00
        // is payable.
        val validUserBalance = userBalance.coerceAtLeast(BigDecimal.ZERO)

        // 2. 计算总抵扣额
        val discountAmount = validGoodsPrice.min(validUserBalance)

        // 3. 实际支付金额 = 产品金额 - 抵扣金额
        val calculatedPrice = validGoodsPrice.subtract(discountAmount)

        // 4. 确保实际支付金额不为负数
        val payablePrice = calculatedPrice.coerceAtLeast(BigDecimal.ZERO)

        // 5. 格式化为两位小数
        return payablePrice.setScale(2, RoundingMode.HALF_UP)
    }
}
