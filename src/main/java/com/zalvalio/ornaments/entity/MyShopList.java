/*
 * Holds one page of shop orders with the total: each order has its code, number, status, time,
 * amounts and the goods lines (gimg, gname) in orderDetail.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Nests three levels: MyShopList only scopes DataDTO, which carries a list of ListDTO orders and
 * an int total, and each ListDTO carries its own list of OrderDetailDTO goods lines. A reader
 * calls getList, then each order's getOrderDetail, to reach gimg and gname. Every field keeps its
 * Java default (null for objects, 0 or 0.0 for numbers) until its setter runs, and no method
 * checks or copies what it is given.
 */
public class MyShopList {
    public static class DataDTO {
        /**
         * getList returns this same list and setList keeps the caller's list, so a change made
         * through either reference shows in this page.
         */
        private List<ListDTO> list;
        /**
         * Set on its own: nothing ties it to list.size(), so it holds whatever value was last set.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class ListDTO {
            private String orderCode;
            private String orderNo;
            private String orderStatus;
            private String createTime;
            /**
             * Both amounts are doubles that read 0.0 until set, so an unset amount and a zero
             * amount look the same.
             */
            private double oOrderMoney;
            private double oOrderMoneyShifu;
            /**
             * Null until setOrderDetail runs, so a caller that iterates it directly must check for
             * null first.
             */
            private List<OrderDetailDTO> orderDetail;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getOOrderMoney() {
                return oOrderMoney;
            }

            public void setOOrderMoney(double oOrderMoney) {
                this.oOrderMoney = oOrderMoney;
            }

            public double getOOrderMoneyShifu() {
                return oOrderMoneyShifu;
            }

            public void setOOrderMoneyShifu(double oOrderMoneyShifu) {
                this.oOrderMoneyShifu = oOrderMoneyShifu;
            }

            public List<OrderDetailDTO> getOrderDetail() {
                return orderDetail;
            }

            public void setOrderDetail(List<OrderDetailDTO> orderDetail) {
                this.orderDetail = orderDetail;
            }

            public static class OrderDetailDTO {
                private String gimg;
                private String gname;

                public String getGimg() {
                    return gimg;
                }

                public void setGimg(String gimg) {
                    this.gimg = gimg;
                }

                public String getGname() {
                    return gname;
                }

                public void setGname(String gname) {
                    this.gname = gname;
                }
            }
        }
    }
}
