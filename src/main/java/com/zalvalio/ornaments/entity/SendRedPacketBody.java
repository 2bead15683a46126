/*
 * Carries four String fields, redMoney, redMsg, payType and userCode2, each stored and returned
 * unchanged by its accessors.
 */
package com.zalvalio.ornaments.entity;

public class SendRedPacketBody {


    /**
     * redMoney is text, so an amount such as 10.50 arrives unparsed; neither conversion nor a
     * check for zero or negative values is done here.
     */
    private String redMoney;
    private String redMsg;
    private String payType;
    private String userCode2;

    public String getUserCode2() {
        return userCode2;
    }

    public void setUserCode2(String userCode2) {
        this.userCode2 = userCode2;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public String getRedMsg() {
        return redMsg;
    }

    public void setRedMsg(String redMsg) {
        this.redMsg = redMsg;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
