/*
 * Holds a target's real name and mobile number as two plain String properties; neither is checked,
 * so null or empty values pass through exactly as set.
 */
package com.zalvalio.ornaments.entity;

public class ScCaveGoodsAuthaddBody {

    private String targetRealName;
    private String targetUserMobile;

    public String getTargetRealName() {
        return targetRealName;
    }

    public void setTargetRealName(String targetRealName) {
        this.targetRealName = targetRealName;
    }

    public String getTargetUserMobile() {
        return targetUserMobile;
    }

    public void setTargetUserMobile(String targetUserMobile) {
        this.targetUserMobile = targetUserMobile;
    }
}
