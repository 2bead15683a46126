/* Request body of the refundOrder family: the order code and the after-sale message, cause and images. */
package com.zalvalio.ornaments.entity;

/**
 * Plain mutable holder of four strings. Every field starts null, and each setter stores its
 * argument unchanged, so a blank or missing value reaches the request as given.
 */
public class RefundOrderBody {
    private String orderCode;
    private String afterSaleMsg;
    private String afterSaleCause;
    /**
     * refundImg is one string rather than a list, so any number of images travels in this single
     * value.
     */
    private String refundImg;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getAfterSaleMsg() {
        return afterSaleMsg;
    }

    public void setAfterSaleMsg(String afterSaleMsg) {
        this.afterSaleMsg = afterSaleMsg;
    }

    public String getAfterSaleCause() {
        return afterSaleCause;
    }

    public void setAfterSaleCause(String afterSaleCause) {
        this.afterSaleCause = afterSaleCause;
    }

    public String getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(String refundImg) {
        this.refundImg = refundImg;
    }
}
