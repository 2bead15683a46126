/* Request body of updatePassword (ForgetPasswordAct): the phone number, its SMS code and the new password. */
package com.zalvalio.ornaments.entity;

public class UpdatePasswordBody {
    private String phoneNumber;
    private String verifyCode;
    private String viewPsw;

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

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }
}
