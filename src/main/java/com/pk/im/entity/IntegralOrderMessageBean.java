/*
 * A points-order card (socket type jifenOrder): order number and code, goods image and name, and
 * the amount.
 */
package com.pk.im.entity;

/**
 * It has fewer fields than the other order cards, with no order time, labels or user codes; each
 * getter returns the field as set, null until then.
 */
public class IntegralOrderMessageBean extends TUIMessageBean {
    private String orderno;
    private String orderCode;
    private String gimg;
    private String gname;
    /**
     * The amount is a string and is kept exactly as given, with no number parsing.
     */
    private String orderMoney;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGimg() {
        return gimg;
    }

    public void setGimg(String gimg) {
        this.gimg = gimg;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }
}
