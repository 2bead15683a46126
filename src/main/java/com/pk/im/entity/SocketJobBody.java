/*
 * Card socket frame: sender, message code, date and the card payload (a JSON string or an object).
 */
package com.pk.im.entity;

public class SocketJobBody {
    private String from;
    private String msgCode;
    private String date;
    private Object text;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Object getText() {
        return text;
    }

    public void setText(Object text) {
        this.text = text;
    }
}
