/*
 * A service-order card (socket type serviceOrder): order number and code, service name and HTML
 * description, order time and amount, buyer (userCode) and seller (userCode2).
 */
package com.pk.im.entity;

/**
 * Unlike the shop and exchange cards it has no gimg; gdes is held as a plain string with no markup
 * handling here, and each getter returns the field as set.
 */
public class ServiceOrderMessageBean extends TUIMessageBean {
    private String orderno;
    private String orderCode;
    private String gname;
    private String gdes;
    /**
     * createTime and orderMoney stay strings, so the text is kept as given with no parsing.
     */
    private String createTime;
    private String orderMoney;
    /**
     * userCode and userCode2 are set independently; nothing here ties either to the sender of the
     * message.
     */
    private String userCode;
    private String userCode2;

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

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGdes() {
        return gdes;
    }

    public void setGdes(String gdes) {
        this.gdes = gdes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }
}
