package com.zalvalio.ornaments.entity

/**
 * Request body that carries a single acode string value.
 */
data class AcodeBody(
    val acode: String
)
