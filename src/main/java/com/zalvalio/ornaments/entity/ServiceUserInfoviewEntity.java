/* The buyer's saved service contact (serviceUserInfoview): name, mobile, e-mail and address. */
package com.zalvalio.ornaments.entity;

/**
 * The outer class is only a namespace. All data sits in the static nested DataDTO, which has no
 * link to an outer instance and can be created on its own.
 */
public class ServiceUserInfoviewEntity {
    public static class DataDTO {
        private String userName;
        private String userMobile;
        /**
         * The accessors for eMail are spelled getEMail and setEMail, with the letter after the
         * leading e in upper case, so a search for getEmail will not find them.
         */
        private String eMail;
        /**
         * areaCode and areaNames are two separate strings that nothing here keeps consistent.
         * addrAddr holds the remaining address text independently of both.
         */
        private String areaCode;
        private String areaNames;
        private String addrAddr;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getEMail() {
            return eMail;
        }

        public void setEMail(String eMail) {
            this.eMail = eMail;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaNames() {
            return areaNames;
        }

        public void setAreaNames(String areaNames) {
            this.areaNames = areaNames;
        }

        public String getAddrAddr() {
            return addrAddr;
        }

        public void setAddrAddr(String addrAddr) {
            this.addrAddr = addrAddr;
        }
    }
}
