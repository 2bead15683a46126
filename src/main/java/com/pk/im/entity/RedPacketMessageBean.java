/*
 * Extends TUIMessageBean with seven String fields, each read and written only through its own
 * getter and setter; nothing combines, validates or converts them, so every one is null until its
 * setter runs.
 */
package com.pk.im.entity;

public class RedPacketMessageBean extends TUIMessageBean {
    /**
     * Kept as text, so any arithmetic or comparison needs parsing first, and malformed text fails
     * only at that point.
     */
    private  String redMoney;
    private  String redState;
    private  String redMsg;
    /**
     * Same name and type as msgCode in ServiceMessageBean and SaveScCaveGoodsBody, so the value
     * copies across unchanged.
     */
    private  String msgCode;

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private  String userHeader;
    private  String userName;

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getRedMsg() {
        return redMsg;
    }

    public void setRedMsg(String redMsg) {
        this.redMsg = redMsg;
    }

    public String getRedState() {
        return redState;
    }

    public void setRedState(String redState) {
        this.redState = redState;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private  String message;

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }
}
