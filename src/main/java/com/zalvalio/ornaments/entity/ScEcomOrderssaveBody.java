/* Request body of scEcomOrderssave: address, pay type, points/balance/VIP flags, coupon, remark and the order lines. */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Order-level fields sit on this class and per-item fields on OrderDetailParamsListDTO. remarks
 * appears on both, so the order note and each line's note are separate values.
 */
public class ScEcomOrderssaveBody {
    private String addressId;
    /**
     * payType is an int here, while jifen, yue and vipOrder are strings, so those flags go out as
     * text rather than as booleans or numbers.
     */
    private int payType;
    private String jifen;
    private String yue;
    private String vipOrder;
    private String couponCode;
    private String remarks;
    /**
     * The line list is stored by reference and starts null. To whatever serializes this body, an
     * empty list and null are different values.
     */
    private List<OrderDetailParamsListDTO> orderDetailParamsList;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getVipOrder() {
        return vipOrder;
    }

    public void setVipOrder(String vipOrder) {
        this.vipOrder = vipOrder;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<OrderDetailParamsListDTO> getOrderDetailParamsList() {
        return orderDetailParamsList;
    }

    public void setOrderDetailParamsList(List<OrderDetailParamsListDTO> orderDetailParamsList) {
        this.orderDetailParamsList = orderDetailParamsList;
    }

    public static class OrderDetailParamsListDTO {
        /**
         * Nothing here merges lines that share a gcode; each line is sent as its own entry.
         */
        private String gcode;
        /**
         * gorderCount is an int quantity, 0 on a new line, and nothing here rejects a zero or
         * negative count.
         */
        private int gorderCount;
        private String remarks;
        /**
         * As far as this class goes, shoppingcartId is optional: it starts null and nothing forces
         * it to be set.
         */
        private String shoppingcartId;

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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getShoppingcartId() {
            return shoppingcartId;
        }

        public void setShoppingcartId(String shoppingcartId) {
            this.shoppingcartId = shoppingcartId;
        }
    }
}
