/* Request body of saleagree/agreeServiceRefund: the refund code and the agreed amount as text. */
package com.zalvalio.ornaments.entity;

public class SaleagreeBody {
    private String refundCode;
    private String refundMoney;

    public String getRefundCode() {
        return refundCode;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }
}
