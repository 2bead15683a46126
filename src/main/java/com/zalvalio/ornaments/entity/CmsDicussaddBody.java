/*
 * Carries parentCode, tCode, textCode and disMsg as plain strings that start null and are stored
 * and returned unchecked; the tCode accessors keep the lower-case t, as gettCode and settCode.
 */
package com.zalvalio.ornaments.entity;

public class CmsDicussaddBody {
    private String parentCode;
    private String tCode;
    private String textCode;
    private String disMsg;

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String gettCode() {
        return tCode;
    }

    public void settCode(String tCode) {
        this.tCode = tCode;
    }

    public String getTextCode() {
        return textCode;
    }

    public void setTextCode(String textCode) {
        this.textCode = textCode;
    }

    public String getDisMsg() {
        return disMsg;
    }

    public void setDisMsg(String disMsg) {
        this.disMsg = disMsg;
    }
}
