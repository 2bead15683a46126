/*
 * Pairs an applyCode with an applyStatus, both Strings. No set of accepted status values is
 * enforced here, so any text passes through.
 */
package com.zalvalio.ornaments.entity;

public class HandleFriendRequestBody {

    private String applyCode;
    private String applyStatus;

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }
}
