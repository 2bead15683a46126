/*
 * Groups an orderCode with refundCause, refundMsg and refundImg, all strings set and read
 * independently with no validation, so any mix of null and set values can be held.
 */
package com.zalvalio.ornaments.entity;

public class ComplaintBody {
    private String orderCode;
    private String refundCause;
    private String refundMsg;
    /**
     * Holds a single String; the class does not split or join it.
     */
    private String refundImg;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public String getRefundMsg() {
        return refundMsg;
    }

    public void setRefundMsg(String refundMsg) {
        this.refundMsg = refundMsg;
    }

    public String getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(String refundImg) {
        this.refundImg = refundImg;
    }
}
