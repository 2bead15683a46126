/*
 * Request body for closing an account: the account's phoneNumber.
 */
package com.zalvalio.ornaments.entity;

public class LogoffBody {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
