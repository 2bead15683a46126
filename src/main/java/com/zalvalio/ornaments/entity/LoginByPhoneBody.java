/*
 * Request body for phone login: phoneNumber, verifyCode and password.
 */
package com.zalvalio.ornaments.entity;

/**
 * Request holder with no logic: setters store values as given, and a field never set stays null.
 * Nothing here requires verifyCode, password or both to be filled in.
 */
public class LoginByPhoneBody {
    private String phoneNumber;
    private String verifyCode;
    private String password;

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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
