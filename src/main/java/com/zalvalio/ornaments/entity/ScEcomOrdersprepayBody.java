/* Request body of the prepay/repay calls: the order code, the pay type and the balance flag. */
package com.zalvalio.ornaments.entity;

public class ScEcomOrdersprepayBody {
    private String orderCode;
    private String payType;
    private String yue;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }
}
