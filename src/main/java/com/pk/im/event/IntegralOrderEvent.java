/* Event to open a points order: its code and whether the screen shows its actions. */
package com.pk.im.event;

public class IntegralOrderEvent {
    private String orderCode;
    private boolean isShow;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
