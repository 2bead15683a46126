/*
 * Holds the two ends of a chat, each as an identifier, a display name and a photo, plus an
 * operation type and an identity type. Setters assign without checks, and because the class is
 * Serializable it can be written with standard Java serialization.
 */
package com.pk.im.entity;

import java.io.Serializable;

public class ChatInfoBean implements Serializable {
    //操作类型
    private  String opType="2";

    private String from;
    private  String fromname;//name
    private String fromphoto;//头像

    private String to;
    private  String toname;//name
    private String tophoto;//头像

    /**
     * A primitive int, so an unset bean reads 0 and cannot signal that no identity type was given.
     */
    private  int identityid=0;//身份类型

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public int getIdentityid() {
        return identityid;
    }

    public void setIdentityid(int identityid) {
        this.identityid = identityid;
    }

    public String getFromphoto() {
        return fromphoto;
    }

    public void setFromphoto(String fromphoto) {
        this.fromphoto = fromphoto;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getTophoto() {
        return tophoto;
    }

    public void setTophoto(String tophoto) {
        this.tophoto = tophoto;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
