package com.zalvalio.ornaments.entity

/**
 * One page of ScCaveGoodsAuthListDTO items, with its paging fields and the total count.
 */
data class ScCaveGoodsAuthData(
    val list: List<ScCaveGoodsAuthListDTO>,
    val pageNum: Int,
    val pageSize: Int,
    val total: Int
)
