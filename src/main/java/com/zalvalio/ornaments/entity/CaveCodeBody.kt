package com.zalvalio.ornaments.entity

/**
 * Request body that carries a single caveCode string value.
 */
data class CaveCodeBody(
    val caveCode: String
)
