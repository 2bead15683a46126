/*
 * Push-notice event: message type ("1".."9") and the order, user, goods code and title that
 * Goto.intoMsgType opens.
 */
package com.zalvalio.ornaments.event;

/**
 * Every field is a String, msgType included, so checks on the type compare text such as "1" rather
 * than numbers; there is no constructor argument, so each field stays null until its setter runs.
 */
public class PushEvent {
    private String msgType;
    private String orderCode;
    private String userCode;
    private String userName;
    private String userHeader;
    private String gcode;
    private String title;

    /**
     * Returns the type exactly as stored; nothing here checks that it falls within "1".."9", so
     * whatever text was set reaches the reader unchanged.
     */
    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
