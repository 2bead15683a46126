/*
 * Request body naming one order by its orderCode.
 */
package com.zalvalio.ornaments.entity;

public class OrderCodeBody {
    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
