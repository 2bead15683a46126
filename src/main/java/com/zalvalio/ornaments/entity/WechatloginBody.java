/* Request body of wechatlogin/qqlogin: the openid, avatar and union id. */
package com.zalvalio.ornaments.entity;

/**
 * Plain holder with no checks: each setter stores its argument as given, null included, and each
 * getter hands back that value, so a field stays null until its setter runs.
 */
public class WechatloginBody {
    private String openid;
    private String userHeader;
    private String unionId;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
