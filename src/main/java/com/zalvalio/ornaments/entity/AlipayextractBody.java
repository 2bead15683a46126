/* Alipay withdrawal request: amount, account phone and account holder name. */
package com.zalvalio.ornaments.entity;

/**
 * The amount is a String, so no numeric parsing happens here. The phone and the holder name are
 * stored as given, with no format check.
 */
public class AlipayextractBody {
    private String moneyNum;
    private String userMobile;
    private String userName;

    public String getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(String moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
