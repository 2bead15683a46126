/* The signed-in user's profile (personalInfo): code, msg and a DataBean of profile, wallet and VIP fields. */
package com.zalvalio.ornaments.entity;

/**
 * Unlike the other holders here, this class keeps code and msg at the top level beside data, so
 * one object carries both the reply status and the profile. A caller reads getCode and getMsg
 * first, then getData for the DataBean, whose fields are all Strings except jifenNums. Nothing is
 * checked or derived, so every field holds exactly what was set.
 */
public class PersonalInfoEntity {
    /**
     * An int that reads 0 until setCode runs, so an unset code can't be told apart from a code of
     * 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, and getData returns it unchanged, so a caller must check it before
     * reading profile fields.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups eighteen profile values: seventeen are Strings and one, jifenNums, is an int.
     */
    public static class DataBean {
        private String userCode;
        private String userName;
        private String userHeader;
        private String userPhoto;
        private String userMobile;
        private String userSex;
        /**
         * The age is text, so any comparison on it needs parsing first.
         */
        private String userAge;
        private String realProfile;
        private String homeBackground;
        private String viewCode;
        /**
         * Holds the token string as it was set; no method here validates or expires it.
         */
        private String token;
        /**
         * hasPassword and applyStatus are Strings rather than booleans or enums, so tests on them
         * compare text.
         */
        private String hasPassword;
        private String applyStatus;
        /**
         * userBalance and userIntegral are text, while jifenNums below is an int, so adding them
         * together means parsing the Strings first.
         */
        private String userBalance;
        private String userIntegral;
        private String userLevel;
        /**
         * expireDate is text; nothing here parses it or compares it with the current date.
         */
        private String expireDate;
        /**
         * The only number in DataBean; it reads 0 until setJifenNums runs.
         */
        private int jifenNums;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserSex() {
            return userSex;
        }

        public void setUserSex(String userSex) {
            this.userSex = userSex;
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

        public String getHomeBackground() {
            return homeBackground;
        }

        public void setHomeBackground(String homeBackground) {
            this.homeBackground = homeBackground;
        }

        public String getViewCode() {
            return viewCode;
        }

        public void setViewCode(String viewCode) {
            this.viewCode = viewCode;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getHasPassword() {
            return hasPassword;
        }

        public void setHasPassword(String hasPassword) {
            this.hasPassword = hasPassword;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(String userBalance) {
            this.userBalance = userBalance;
        }

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }

        public int getJifenNums() {
            return jifenNums;
        }

        public void setJifenNums(int jifenNums) {
            this.jifenNums = jifenNums;
        }
    }
}
