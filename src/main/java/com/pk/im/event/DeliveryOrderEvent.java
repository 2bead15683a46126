/* Event to open the delivery screen for an order code. */
package com.pk.im.event;

public class DeliveryOrderEvent {
    private String orderCode;

    public DeliveryOrderEvent(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
