/*
 * Base of every chat message shown in the list: the avatar to draw, the side it is drawn on
 * (messageSender: sent by the local user), the time in epoch seconds, the nickname and the local
 * user's code (fromCode), against which the cards tell the owner from the other party.
 */
package com.pk.im.entity;

public class TUIMessageBean {
    private String photo;
    private boolean messageSender;
    private long msgTime;
    private String nickName;
    private String fromCode;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isMessageSender() {
        return messageSender;
    }

    public void setMessageSender(boolean messageSender) {
        this.messageSender = messageSender;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFromCode() {
        return fromCode;
    }

    public void setFromCode(String fromCode) {
        this.fromCode = fromCode;
    }
}
