package com.zalvalio.ornaments.entity

/**
 * Holds order counts, with one Int for each of four order categories.
 */
data class AllOrderNumsEntity(
    val ecomOrderNums: Int,
    val jifenOrderNums: Int,
    val memoOrderNums: Int,
    val serviceOrderNums: Int
)
