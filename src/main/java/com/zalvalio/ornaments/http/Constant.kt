/*
 * Values of the SMS-code countdown on LoginPhoneAct: the Handler message code and the seconds
 * before the code can be asked for again.
 */
package com.zalvalio.ornaments.http

object Constant {
    const val COUNTDOWN_TIME_CODE = 1

    var total_time = 60
}
