/* Request body of register (RegisterAct): account name, password, phone number and its SMS code. */
package com.zalvalio.ornaments.entity;

/**
 * Holds the registration form as four strings with no checks. Each field is null until its setter
 * runs, and the setters keep the text as given, without trimming.
 */
public class RegisterBody {
    private String viewName;
    /**
     * viewPsw holds the password as plain text in memory for as long as this object lives.
     */
    private String viewPsw;
    private String phoneNumber;
    private String verifyCode;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getViewPsw() {
        return viewPsw;
    }

    public void setViewPsw(String viewPsw) {
        this.viewPsw = viewPsw;
    }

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
