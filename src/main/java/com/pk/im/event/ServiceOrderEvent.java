/*
 * Service-order event holding an order code and an identity that defaults to 3, the same shape as
 * the change-order event.
 */
package com.pk.im.event;

/**
 * 服务单
 */
public class ServiceOrderEvent {
    private String orderCode;
    private int identity = 3;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
