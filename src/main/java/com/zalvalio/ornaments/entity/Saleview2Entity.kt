/*
 * Holds one after-sale refund record: the order, the refund amounts and state, the refusal details
 * and the user fields for two parties. As a data class it gets equality, hashing, copy and
 * toString built from every constructor property.
 */
package com.zalvalio.ornaments.entity

/**
 * Filled by Gson, so any property may be null when the reply leaves it out; the Any properties are
 * not read. Refund amounts are Strings while orderMoney is a Double, so comparing them needs a
 * conversion first.
 */
data class Saleview2Entity(
    val afterSaleCause: String,
    val afterSaleCauseStr: String,
    val afterSaleDesired: Any,
    val afterSaleMsg: String,
    val createBy: String,
    val createTime: String,
    val isAsc: Any,
    val isRefund: Any,
    val orderByColumn: Any,
    val orderCode: String,
    val orderMoney: Double,
    val orderNo: String,
    val orderPic: Any,
    val orderState: String,
    val pageNum: String,
    val pageSize: String,
    val params: Params,
    val refundCode: String,
    val refundImg: String,
    val refundMoney: String,
    val refundMoneyAgree: String,
    val refundMoneyShifu: String,
    val refundNo: String,
    val refundState: Int,
    val refundStateStr: String,
    val refuseCause: Any,
    val refuseCauseStr: String,
    val refuseImg: String,
    val refuseMsg: String,
    val remarks: Any,
    val searchValue: Any,
    val sqlMap: Any,
    val status: String,
    val updateBy: Any,
    val updateTime: Any,
    val userCode: String,
    val userCode2: Any,
    val userHeader: String,
    val userHeader2: String,
    val userMobile: Any,
    val userMobile2: Any,
    val userName: String,
    val userName2: String
)
