/* Request to change an exchange order's price: order code and the new amount. */
package com.zalvalio.ornaments.entity;

public class EditCaveGoodsBody {
    private String orderCode;
    private String orderMoney;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
