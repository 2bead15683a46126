package com.zalvalio.ornaments.entity

/**
 * Payload that pairs an order code with a service image and message.
 */
data class FahuoService2Body(
    val orderCode: String,
    val serviceImg: String,
    val serviceMsg: String
)
