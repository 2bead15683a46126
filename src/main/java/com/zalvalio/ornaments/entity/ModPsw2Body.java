/*
 * Request body changing the password: the old password oldPsw or the account name viewName, and
 * the new password viewPsw.
 */
package com.zalvalio.ornaments.entity;

public class ModPsw2Body {
    private String oldPsw;
    private String viewName;
    private String viewPsw;

    public String getOldPsw() {
        return oldPsw;
    }

    public void setOldPsw(String oldPsw) {
        this.oldPsw = oldPsw;
    }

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
