/*
 * Event to open an exchange order: its code and buyVal (2 when the viewer owns the goods, else 1).
 */
package com.pk.im.event

class OpenChangeOrderEvent(val orderCode: String?, val buyVal: Int)
