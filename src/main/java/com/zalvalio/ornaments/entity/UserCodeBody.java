/* Request body of the follow, friend and blacklist calls: one user code. */
package com.zalvalio.ornaments.entity;

public class UserCodeBody {
    private String userCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
