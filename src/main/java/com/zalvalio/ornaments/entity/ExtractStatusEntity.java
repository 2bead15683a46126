/*
 * WeChat withdrawal status: status and state codes, a message, and the package, merchant id and app
 * id for confirming the transfer.
 */
package com.zalvalio.ornaments.entity;

/**
 * The outer class holds no state; all six fields sit in the static nested DataDTO and are Strings
 * left null until set.
 */
public class ExtractStatusEntity {
    public static class DataDTO {
        /**
         * status and state are separate fields with separate setters, and nothing here ties one to
         * the other, so a reader must check each on its own.
         */
        private String status;
        private String state;
        private String message;
        /**
         * A field cannot be named package because that is a Java keyword; the underscore carries
         * into the accessors, as it does for mch_id.
         */
        private String package_info;
        private String mch_id;
        private String appid;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getPackage_info() {
            return package_info;
        }

        public void setPackage_info(String package_info) {
            this.package_info = package_info;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
