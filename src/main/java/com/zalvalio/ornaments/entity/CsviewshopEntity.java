/*
 * Order summary for the refund popup: image, order type ("2" repair, else maintenance), order
 * number, order time and amount paid.
 */
package com.zalvalio.ornaments.entity;

/**
 * The outer class has no fields; the summary sits in the static nested DataDTO, whose five String
 * fields are all null until set.
 */
public class CsviewshopEntity {
    public static class DataDTO {
        private String carImg;
        /**
         * orderType is a String, so checking it against "2" needs equals rather than ==, and
         * "2".equals(getOrderType()) returns false instead of throwing when the field is null.
         */
        private String orderType;
        private String orderno;
        private String timeOfOrder;
        /**
         * orderMoneyShifu is kept as text exactly as set, so any sum or comparison on it must
         * parse it first.
         */
        private String orderMoneyShifu;

        public String getCarImg() {
            return carImg;
        }

        public void setCarImg(String carImg) {
            this.carImg = carImg;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderno() {
            return orderno;
        }

        public void setOrderno(String orderno) {
            this.orderno = orderno;
        }

        public String getTimeOfOrder() {
            return timeOfOrder;
        }

        public void setTimeOfOrder(String timeOfOrder) {
            this.timeOfOrder = timeOfOrder;
        }

        public String getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(String orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }
    }
}
