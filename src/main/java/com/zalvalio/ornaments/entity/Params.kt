package com.zalvalio.ornaments.entity

/**
 * Paging parameters, holding the page number and the page size.
 */
data class Params(
    val pageNum: Int,
    val pageSize: Int
)
