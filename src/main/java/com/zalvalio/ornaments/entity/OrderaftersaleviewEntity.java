/*
 * Holds one after-sale request: refund code and state, cause, message, images, refusal cause and
 * order amount; its log rows are ScEcomOrdersRefundLogListDTO.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Holds two levels of data: DataDTO keeps the request's own values and a list of
 * ScEcomOrdersRefundLogListDTO rows, and each row keeps six Strings. A screen reads the DataDTO
 * fields for the request and walks getScEcomOrdersRefundLogList for its log. No method orders,
 * filters or copies the rows, so they stay in the order they were set.
 */
public class OrderaftersaleviewEntity {
    public static class DataDTO {
        private String refundCode;
        /**
         * A String, so any test on the state compares text; nothing here limits which values it
         * takes.
         */
        private String refundState;
        private String refuseCause;
        private String afterSaleCauseStr;
        private String afterSaleMsg;
        /**
         * Held as one String, with no parsing done here.
         */
        private String refundImg;
        /**
         * The only number in DataDTO; this double reads 0.0 until setOrderMoney runs.
         */
        private double orderMoney;
        /**
         * getScEcomOrdersRefundLogList returns this same list and the setter keeps the caller's
         * list, so edits through either reference affect both; it is null until set.
         */
        private List<ScEcomOrdersRefundLogListDTO> scEcomOrdersRefundLogList;

        public String getRefundCode() {
            return refundCode;
        }

        public void setRefundCode(String refundCode) {
            this.refundCode = refundCode;
        }

        public String getRefundState() {
            return refundState;
        }

        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public String getRefuseCause() {
            return refuseCause;
        }

        public void setRefuseCause(String refuseCause) {
            this.refuseCause = refuseCause;
        }

        public String getAfterSaleCauseStr() {
            return afterSaleCauseStr;
        }

        public void setAfterSaleCauseStr(String afterSaleCauseStr) {
            this.afterSaleCauseStr = afterSaleCauseStr;
        }

        public String getAfterSaleMsg() {
            return afterSaleMsg;
        }

        public void setAfterSaleMsg(String afterSaleMsg) {
            this.afterSaleMsg = afterSaleMsg;
        }

        public String getRefundImg() {
            return refundImg;
        }

        public void setRefundImg(String refundImg) {
            this.refundImg = refundImg;
        }

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public List<ScEcomOrdersRefundLogListDTO> getScEcomOrdersRefundLogList() {
            return scEcomOrdersRefundLogList;
        }

        public void setScEcomOrdersRefundLogList(List<ScEcomOrdersRefundLogListDTO> scEcomOrdersRefundLogList) {
            this.scEcomOrdersRefundLogList = scEcomOrdersRefundLogList;
        }

        /**
         * Each log row keeps lgName and lgNameStr as two separate Strings, and nothing derives one
         * from the other, so setting one leaves the other unchanged.
         */
        public static class ScEcomOrdersRefundLogListDTO {
            private String lgName;
            private String lgNameStr;
            private String lgMsg;
            private String lgDetail;
            private String lgImg;
            /**
             * The time is a String, so sorting rows by it sorts them as text; that matches time
             * order only for fixed-width formats such as yyyy-MM-dd HH:mm:ss.
             */
            private String createTime;

            public String getLgName() {
                return lgName;
            }

            public void setLgName(String lgName) {
                this.lgName = lgName;
            }

            public String getLgNameStr() {
                return lgNameStr;
            }

            public void setLgNameStr(String lgNameStr) {
                this.lgNameStr = lgNameStr;
            }

            public String getLgMsg() {
                return lgMsg;
            }

            public void setLgMsg(String lgMsg) {
                this.lgMsg = lgMsg;
            }

            public String getLgDetail() {
                return lgDetail;
            }

            public void setLgDetail(String lgDetail) {
                this.lgDetail = lgDetail;
            }

            public String getLgImg() {
                return lgImg;
            }

            public void setLgImg(String lgImg) {
                this.lgImg = lgImg;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
