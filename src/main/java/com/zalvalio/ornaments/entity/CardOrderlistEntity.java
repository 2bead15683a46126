/*
 * VIP card order history page: the orders (amount paid, pay date, expiry date, status, 2 = active)
 * and the total count.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * The outer class holds nothing; the page lives in DataDTO and each order in its nested ListDTO,
 * both static so they are built without outer instances.
 */
public class CardOrderlistEntity {
    public static class DataDTO {
        private List<ListDTO> list;
        /**
         * total is set on its own and is not derived from list, so the two can differ, for example
         * a page of 10 orders beside a total of 25; it reads 0 until set.
         */
        private int total;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList keeps the given reference without copying, so later changes to that list show
         * through getList.
         */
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
            private String cardMoneyShifu;
            private String payDate;
            private String serviceDate;
            /**
             * orderStatus is a primitive int, so an unset status reads as 0 rather than null, and
             * it is compared with == unlike the String fields beside it.
             */
            private int orderStatus;

            public String getCardMoneyShifu() {
                return cardMoneyShifu;
            }

            public void setCardMoneyShifu(String cardMoneyShifu) {
                this.cardMoneyShifu = cardMoneyShifu;
            }

            public String getPayDate() {
                return payDate;
            }

            public void setPayDate(String payDate) {
                this.payDate = payDate;
            }

            public String getServiceDate() {
                return serviceDate;
            }

            public void setServiceDate(String serviceDate) {
                this.serviceDate = serviceDate;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }
        }
    }
}
