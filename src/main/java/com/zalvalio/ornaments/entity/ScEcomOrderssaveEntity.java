/* Answer of the order-save calls: the order code, two completion flags, the Alipay string and the WeChat pay fields. */
package com.zalvalio.ornaments.entity;

/**
 * Has the same payment fields as the prepay answer, plus a second flag. isCompleted and isComplete
 * are separate fields, each false on a new instance, and setting one never changes the other.
 */
public class ScEcomOrderssaveEntity {
    public static class DataDTO {
        private String orderCode;
        private boolean isCompleted;
        private boolean isComplete;
        /**
         * payInfo and the group from appid to sign carry the two payment routes. Which of them are
         * filled depends on the answer, and the rest stay null.
         */
        private String payInfo;
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        private String timestamp;
        /**
         * sign is computed over the other pay values, so they have to be passed on unchanged for
         * it to match.
         */
        private String sign;

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * The two flags' accessors follow different patterns, isIsCompleted/setIsCompleted against
         * isComplete/setComplete. Bean introspection therefore sees properties isCompleted and
         * complete, while field-based mapping sees isCompleted and isComplete.
         */
        public boolean isIsCompleted() {
            return isCompleted;
        }

        public void setIsCompleted(boolean isCompleted) {
            this.isCompleted = isCompleted;
        }

        public boolean isComplete() {
            return isComplete;
        }

        public void setComplete(boolean isComplete) {
            this.isComplete = isComplete;
        }

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
