/* Answer of salesconsultLog: a car-service order's complaint (text, cause, pictures) and its review. */
package com.zalvalio.ornaments.entity

class SalesconsultLogEntity(
    val afterSaleMsg: String = "",
    val afterSaleDesc: String = "",
    val refundImg: String = "",
    val refundCheckMsg: String = "",
    val createTime: String = "",
    val identityid: Int = 0
)
