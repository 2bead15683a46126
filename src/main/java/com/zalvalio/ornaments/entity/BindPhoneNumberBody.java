/* Request body of bindPhoneNumber (CheckPhoneAct): the phone number, its SMS code and the third-party identity LoginPhoneAct handed on (state: 1 WeChat, 2 QQ, 3 Douyin). */
package com.zalvalio.ornaments.entity;

/**
 * One body carries a phone binding for any of the providers. Fields a provider does not supply
 * stay null, and every setter stores its value unchecked.
 */
public class BindPhoneNumberBody {
    private String phoneNumber;
    private String verifyCode;
    private String openId;
    private String nickname;
    private String headimgurl;
    private String unionId;
    private String auth;
    /**
     * state is an int, so it reads 0 until set. 0 is none of the provider values listed above, so
     * an unset state stays distinguishable.
     */
    private int state;

    /**
     * The phone number is a String, so leading zeros or a plus sign are kept as entered.
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    /**
     * unionId and auth are independent of openId. Each is read and written only through its own
     * accessor pair.
     */
    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
