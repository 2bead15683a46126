/* A text entry fetched by code (viewText): title and HTML body. */
package com.zalvalio.ornaments.entity;

public class ViewTextEntity {
    public static class DataBean {
        private String tTitle;
        private String tMsg;

        public String getTTitle() {
            return tTitle;
        }

        public void setTTitle(String tTitle) {
            this.tTitle = tTitle;
        }

        public String getTMsg() {
            return tMsg;
        }

        public void setTMsg(String tMsg) {
            this.tMsg = tMsg;
        }
    }
}
