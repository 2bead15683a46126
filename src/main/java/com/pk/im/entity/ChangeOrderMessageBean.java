/*
 * An exchange-order card (socket type memoOrder): order number and code, goods image, name and
 * labels, order time and amount, buyer (userCode) and seller (userCode2).
 */
package com.pk.im.entity;

/**
 * Holds the card's fields beside what TUIMessageBean carries; each getter returns the field as
 * set, null until then, with no checks or defaults.
 */
public class ChangeOrderMessageBean extends TUIMessageBean {
    /**
     * orderno and orderCode are kept as two separate values; nothing here derives one from the
     * other.
     */
    private String orderno;
    private String orderCode;
    private String gimg;
    private String gname;
    private String glabel;
    /**
     * createTime and orderMoney are strings, so no date or number parsing happens here and the
     * text is kept exactly as given.
     */
    private String createTime;
    private String orderMoney;
    /**
     * userCode and userCode2 are two separate user codes, set independently of each other.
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

    public String getGlabel() {
        return glabel;
    }

    public void setGlabel(String glabel) {
        this.glabel = glabel;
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
