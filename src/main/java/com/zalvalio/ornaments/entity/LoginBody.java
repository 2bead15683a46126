/*
 * Carries a viewName string and a viewPsw string in a plain holder whose setters apply no checks.
 */
package com.zalvalio.ornaments.entity;

public class LoginBody {
    private String viewName;
    private String viewPsw;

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
}
