/*
 * Shop order request: where it comes from, order type, address id and the order lines (goods code,
 * count, image, name, unit price, cart id, remarks).
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Groups the order header fields with a list of lines. Fields start null, and the list getter
 * returns the stored list itself, so a caller that adds lines through it changes this body.
 */
public class AddorderBody {
    private String orderFrom;
    private String orderType;
    private String addressId;
    private List<OrderDetailHLParamsListDTO> orderDetailHLParamsList;

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public List<OrderDetailHLParamsListDTO> getOrderDetailHLParamsList() {
        return orderDetailHLParamsList;
    }

    public void setOrderDetailHLParamsList(List<OrderDetailHLParamsListDTO> orderDetailHLParamsList) {
        this.orderDetailHLParamsList = orderDetailHLParamsList;
    }

    public static class OrderDetailHLParamsListDTO {
        /**
         * gcode and gCode are two separate fields whose names differ only in case. A value stored
         * in one is never seen through the accessors of the other.
         */
        private String gcode;
        private String gCode;
        private String detailCode;
        /**
         * The count and the price are kept as Strings, so a line carries them exactly as set, with
         * no arithmetic or validation here.
         */
        private String gorderCount;
        private String gimg;
        private String gname;
        private String price;
        private String shoppingcartId;
        private String remarks;

        public String getGcode() {
            return gcode;
        }

        public void setGcode(String gcode) {
            this.gcode = gcode;
        }

        /**
         * getGCode reads gCode, not gcode. Java treats it as a different method from getGcode
         * because names are case-sensitive.
         */
        public String getGCode() {
            return gCode;
        }

        public void setGCode(String gCode) {
            this.gCode = gCode;
        }

        /**
         * setgCode and setGCode both write gCode, so either spelling sets the same value.
         */
        public void setgCode(String gCode) {
            this.gCode = gCode;
        }

        public String getDetailCode() {
            return detailCode;
        }

        public void setDetailCode(String detailCode) {
            this.detailCode = detailCode;
        }

        public String getGorderCount() {
            return gorderCount;
        }

        public void setGorderCount(String gorderCount) {
            this.gorderCount = gorderCount;
        }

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShoppingcartId() {
            return shoppingcartId;
        }

        public void setShoppingcartId(String shoppingcartId) {
            this.shoppingcartId = shoppingcartId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
