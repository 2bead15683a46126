/*
 * Reply of orderuserlist: a DataDTO whose ListDTO item (an order code) is passed between screens as
 * Serializable.
 */
package com.pk.im.entity;

import java.io.Serializable;

public class OrderuserlistEntity {
    public static class DataDTO {
        public static class ListDTO implements Serializable {
            private String orderCode;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }
        }
    }
}
