/* Request body of salenoRefund/refuseServiceRefund: the refund code with the refusal cause, message and images (also set under the afterSale names). */
package com.zalvalio.ornaments.entity;

/**
 * Holds seven independent strings. The refusal is described twice, under refuse* and afterSale*
 * names, and nothing here copies one set into the other, so a caller has to set both sets for both
 * to be sent.
 */
public class SalenoRefundBody {
    private String refundCode;
    /**
     * The pairs refuseCause/afterSaleCause, refuseMsg/afterSaleMsg and refuseImg/refundImg carry
     * the same three pieces of data under two names. A field left unset stays null.
     */
    private String refuseCause;
    private String refuseMsg;
    private String refuseImg;
    private String afterSaleCause;
    private String afterSaleMsg;
    /**
     * refundImg is the afterSale-side twin of refuseImg.
     */
    private String refundImg;

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getRefuseCause() {
        return refuseCause;
    }

    public void setRefuseCause(String refuseCause) {
        this.refuseCause = refuseCause;
    }

    public String getRefuseMsg() {
        return refuseMsg;
    }

    public void setRefuseMsg(String refuseMsg) {
        this.refuseMsg = refuseMsg;
    }

    public String getRefuseImg() {
        return refuseImg;
    }

    public void setRefuseImg(String refuseImg) {
        this.refuseImg = refuseImg;
    }

    public String getAfterSaleCause() {
        return afterSaleCause;
    }

    public void setAfterSaleCause(String afterSaleCause) {
        this.afterSaleCause = afterSaleCause;
    }

    public String getAfterSaleMsg() {
        return afterSaleMsg;
    }

    public void setAfterSaleMsg(String afterSaleMsg) {
        this.afterSaleMsg = afterSaleMsg;
    }

    public String getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(String refundImg) {
        this.refundImg = refundImg;
    }
}
