/* The customer-service account (viewServiceInfo): code, name and avatar. */
package com.zalvalio.ornaments.entity;

/**
 * Three String fields in DataDTO with plain accessors and no checks. Any field that was never set
 * stays null and must be guarded before use.
 */
public class ViewServiceInfoEntity {
    public static class DataDTO {
        private String userCode;
        private String userName;
        private String userHeader;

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
    }
}
