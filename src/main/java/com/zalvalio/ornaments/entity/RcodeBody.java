/* Request body of delSocialRelation/delSocialByUserCode: a relation code or a user code. */
package com.zalvalio.ornaments.entity;

public class RcodeBody {
    private String rcode;
    private String userCode;

    public String getRcode() {
        return rcode;
    }

    public void setRcode(String rcode) {
        this.rcode = rcode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
