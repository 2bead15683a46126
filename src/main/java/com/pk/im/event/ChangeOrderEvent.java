/*
 * Event payload carrying an order code and an identity value that stays 3 unless a caller sets it
 * otherwise.
 */
package com.pk.im.event;

public class ChangeOrderEvent {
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
