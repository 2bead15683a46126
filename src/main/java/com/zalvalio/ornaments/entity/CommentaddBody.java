/*
 * Pairs a tiktokCode with a comMsg string; both start null and are stored and returned unchanged.
 */
package com.zalvalio.ornaments.entity;

public class CommentaddBody {
    private String tiktokCode;
    private String comMsg;

    public String getTiktokCode() {
        return tiktokCode;
    }

    public void setTiktokCode(String tiktokCode) {
        this.tiktokCode = tiktokCode;
    }

    public String getComMsg() {
        return comMsg;
    }

    public void setComMsg(String comMsg) {
        this.comMsg = comMsg;
    }
}
