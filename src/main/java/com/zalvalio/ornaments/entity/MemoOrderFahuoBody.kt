package com.zalvalio.ornaments.entity

/**
 * Request body that pairs an order code with an express number and type.
 */
data class MemoOrderFahuoBody(
    val expressNo: String,
    val expressType: String,
    val orderCode: String
)
