/*
 * Carries a user's profile as twelve independent String properties with paired getters and
 * setters, and implements Serializable so instances can be written with Java object serialization.
 * Nothing here validates, trims or converts: every field starts null, each setter stores exactly
 * what it is given, and each getter hands it back unchanged, so any format rule for age, sex,
 * mobile or ID number has to be applied by the caller.
 */
package com.zalvalio.ornaments.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape; adding, removing
 * or retyping a field changes that value, and copies serialized before the change will then fail
 * to deserialize.
 */
public class SaveBody implements Serializable {

    private String areaCode;
    /**
     * userAge is held as text, not a number, so an empty string or a non-numeric value is stored
     * as given and must be parsed wherever arithmetic is needed.
     */
    private String userAge;
    private String realProfile;
    private String userSex;
    private String viewCode;
    private String userName;
    private String userIdcard;
    private String userMobile;
    private String userHeader;
    private String userRemarks;
    private String userDes;
    private String homeBackground;
    public String getHomeBackground() {
        return homeBackground;
    }

    public void setHomeBackground(String homeBackground) {
        this.homeBackground = homeBackground;
    }

    public String getUserRemarks() {
        return userRemarks;
    }

    public void setUserRemarks(String userRemarks) {
        this.userRemarks = userRemarks;
    }

    public String getUserDes() {
        return userDes;
    }

    public void setUserDes(String userDes) {
        this.userDes = userDes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getRealProfile() {
        return realProfile;
    }

    public void setRealProfile(String realProfile) {
        this.realProfile = realProfile;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getViewCode() {
        return viewCode;
    }

    public void setViewCode(String viewCode) {
        this.viewCode = viewCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdcard() {
        return userIdcard;
    }

    public void setUserIdcard(String userIdcard) {
        this.userIdcard = userIdcard;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

}
