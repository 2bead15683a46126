/* Request body of salesadmitref/salesrefuse: the order code and the message sent with it. */
package com.zalvalio.ornaments.entity

data class Salesongbody(
    val orderCode: String,
    val msg: String
)
