/*
 * Describes an order request as an addressId plus a list of items, each item pairing a gcode with
 * an int count.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

public class ScEcomOrderssaveBody2 {

    private String addressId;
    /**
     * The list reference is stored and returned as given; null or empty lists, repeated gcodes and
     * counts of zero or less all pass unchecked.
     */
    private List<OrderDetailParamsListDTO> orderDetailParamsList;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<OrderDetailParamsListDTO> getOrderDetailParamsList() {
        return orderDetailParamsList;
    }

    public void setOrderDetailParamsList(List<OrderDetailParamsListDTO> orderDetailParamsList) {
        this.orderDetailParamsList = orderDetailParamsList;
    }

    public static class OrderDetailParamsListDTO {

        private String gcode;
        /**
         * gorderCount is an int, so an unset item count reads 0.
         */
        private int gorderCount;

        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        public int getGorderCount() {
            return gorderCount;
        }

        public void setGorderCount(int gorderCount) {
            this.gorderCount = gorderCount;
        }
    }
}
