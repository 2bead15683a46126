/*
 * Groups four String values, userCode, gcode, msgCode and requireMoney, behind plain getters and
 * setters with no checks, so each is null until set.
 */
package com.pk.im.entity;

public class SaveScCaveGoodsBody {

    private String userCode;
    private String gcode;
    private String msgCode;
    /**
     * Kept as text; no number parsing happens here, so malformed amounts pass through unchanged.
     */
    private String requireMoney;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getRequireMoney() {
        return requireMoney;
    }

    public void setRequireMoney(String requireMoney) {
        this.requireMoney = requireMoney;
    }
}
