/*
 * Holds the amounts the server works out for an order: total, amount to pay, points and their
 * original value, balance, coupon and VIP deductions.
 */
package com.zalvalio.ornaments.entity;

/**
 * Only DataDTO carries data: six doubles and one String for the amounts of one order. Nothing here
 * computes or links them, and each getter returns what was set, so any check that the parts add up
 * to orderMoney is left to the caller.
 */
public class OrderMoneyDetailEntity {
    public static class DataDTO {
        private double orderMoney;
        private double orderMoneyShifu;
        private double orderJifen;
        /**
         * Unlike its neighbours this value is a String, so a caller showing it next to orderJifen
         * must parse it before any arithmetic.
         */
        private String orderJifenOri;
        private double orderYue;
        private double orderYouhui;
        /**
         * Every double field here reads 0.0 until set, so a missing deduction and a zero deduction
         * can't be told apart.
         */
        private double orderMoneyVip;

        public double getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(double orderMoney) {
            this.orderMoney = orderMoney;
        }

        public double getOrderMoneyShifu() {
            return orderMoneyShifu;
        }

        public void setOrderMoneyShifu(double orderMoneyShifu) {
            this.orderMoneyShifu = orderMoneyShifu;
        }

        public double getOrderJifen() {
            return orderJifen;
        }

        public void setOrderJifen(double orderJifen) {
            this.orderJifen = orderJifen;
        }

        public String getOrderJifenOri() {
            return orderJifenOri;
        }

        public void setOrderJifenOri(String orderJifenOri) {
            this.orderJifenOri = orderJifenOri;
        }

        public double getOrderYue() {
            return orderYue;
        }

        public void setOrderYue(double orderYue) {
            this.orderYue = orderYue;
        }

        public double getOrderYouhui() {
            return orderYouhui;
        }

        public void setOrderYouhui(double orderYouhui) {
            this.orderYouhui = orderYouhui;
        }

        public double getOrderMoneyVip() {
            return orderMoneyVip;
        }

        public void setOrderMoneyVip(double orderMoneyVip) {
            this.orderMoneyVip = orderMoneyVip;
        }
    }
}
