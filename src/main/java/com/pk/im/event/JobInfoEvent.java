/* Event for a tapped job card: the order code and the user code. */
package com.pk.im.event;

public class JobInfoEvent {
    private String orderCode;
    private String userCode;

    public JobInfoEvent(String orderCode, String userCode) {
        this.orderCode = orderCode;
        this.userCode = userCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getUserCode() {
        return userCode;
    }
}
