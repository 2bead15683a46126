/* Request body of signOff/signOff1/phoneNumber/modPhoneNumber; UpdatePhoneAct sets the new phone number and its SMS code. */
package com.zalvalio.ornaments.entity;

public class SignOffBody {
    private String phoneNumber;
    private String verifyCode;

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
}
