/*
 * Holds a response envelope: an int code, a String msg and one DataBean. Most DataBean fields are
 * untyped Object slots; only userId, userName and token are Strings. There is no logic, so each
 * field comes back exactly as it was set, and a fresh instance has code 0 and null everywhere
 * else.
 */
package com.zalvalio.ornaments.entity;

public class LoginEntity {

    /**
     * Primitive int, so a missing code reads as 0; nothing here decides what any code means.
     */
    private int code;
    /**
     * Null until set, so getData().getToken() throws NullPointerException if data was never
     * filled.
     */
    private DataBean data;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be built without a LoginEntity instance. Every non-String
     * field accepts any value, so readers must check the runtime type before casting; a wrong cast
     * fails with ClassCastException.
     */
    public static class DataBean {

        private String userId;
        private String userName;
        private Object userHeader;
        private Object shopCode;
        private Object userLevel;
        private Object userType;
        private Object regEmplee;
        private Object regShop;
        private Object regVip;
        private Object regCar;
        private Object userName2;
        private Object userMobile2;
        private Object userNameEn;
        /**
         * userMobile is an Object here, while ListServiceOrderEntity.ListDTO declares userMobile
         * as a String, so copying between the two needs a type check.
         */
        private Object userMobile;
        private Object loginOutTime;
        private Object isNeedReg;
        private Object isNeedLogin;
        private Object userShop;
        /**
         * A plain String with no format or expiry check; it is only stored and returned.
         */
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
        /**
         * The accessors for xiaoOpenId come before its field. Position does not matter in Java,
         * since a field is visible to every method of its class.
         */
        public Object getXiaoOpenId() {
            return xiaoOpenId;
        }

        public void setXiaoOpenId(Object xiaoOpenId) {
            this.xiaoOpenId = xiaoOpenId;
        }

        private Object xiaoOpenId;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getUserHeader() {
            return userHeader;
        }

        public void setUserHeader(Object userHeader) {
            this.userHeader = userHeader;
        }

        public Object getShopCode() {
            return shopCode;
        }

        public void setShopCode(Object shopCode) {
            this.shopCode = shopCode;
        }

        public Object getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(Object userLevel) {
            this.userLevel = userLevel;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public Object getRegEmplee() {
            return regEmplee;
        }

        public void setRegEmplee(Object regEmplee) {
            this.regEmplee = regEmplee;
        }

        public Object getRegShop() {
            return regShop;
        }

        public void setRegShop(Object regShop) {
            this.regShop = regShop;
        }

        public Object getRegVip() {
            return regVip;
        }

        public void setRegVip(Object regVip) {
            this.regVip = regVip;
        }

        public Object getRegCar() {
            return regCar;
        }

        public void setRegCar(Object regCar) {
            this.regCar = regCar;
        }

        public Object getUserName2() {
            return userName2;
        }

        public void setUserName2(Object userName2) {
            this.userName2 = userName2;
        }

        public Object getUserMobile2() {
            return userMobile2;
        }

        public void setUserMobile2(Object userMobile2) {
            this.userMobile2 = userMobile2;
        }

        public Object getUserNameEn() {
            return userNameEn;
        }

        public void setUserNameEn(Object userNameEn) {
            this.userNameEn = userNameEn;
        }

        public Object getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(Object userMobile) {
            this.userMobile = userMobile;
        }

        public Object getLoginOutTime() {
            return loginOutTime;
        }

        public void setLoginOutTime(Object loginOutTime) {
            this.loginOutTime = loginOutTime;
        }

        public Object getIsNeedReg() {
            return isNeedReg;
        }

        public void setIsNeedReg(Object isNeedReg) {
            this.isNeedReg = isNeedReg;
        }

        public Object getIsNeedLogin() {
            return isNeedLogin;
        }

        public void setIsNeedLogin(Object isNeedLogin) {
            this.isNeedLogin = isNeedLogin;
        }

        public Object getUserShop() {
            return userShop;
        }

        public void setUserShop(Object userShop) {
            this.userShop = userShop;
        }
    }
}
