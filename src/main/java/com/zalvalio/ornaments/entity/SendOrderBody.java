/* Request body of the sendEcomOrder/sendMemoOrder/sendJifenOrder/sendServiceOrder calls: the order and the friend it goes to. */
package com.zalvalio.ornaments.entity;

public class SendOrderBody {
    private String orderCode;
    private String userCode;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
