/*
 * Request body asking the amounts of an order: VIP, coupon, balance and points flags and the goods
 * lines.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

/**
 * Four String flags and a list of goods lines make up the request, and no setter checks its input.
 * The goods lines use the nested OrderDetailParamsListDTO type from ScEcomOrderssaveBody, so a
 * list built for that body can be passed to this one's setter unchanged.
 */
public class OrderMoneyDetailBody {
    private String vipOrder;
    private String couponCode;
    private String yue;
    private String jifen;
    /**
     * Stored and returned by reference, and null until setOrderDetailParamsList runs.
     */
    private List<ScEcomOrderssaveBody.OrderDetailParamsListDTO> orderDetailParamsList;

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

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public List<ScEcomOrderssaveBody.OrderDetailParamsListDTO> getOrderDetailParamsList() {
        return orderDetailParamsList;
    }

    public void setOrderDetailParamsList(List<ScEcomOrderssaveBody.OrderDetailParamsListDTO> orderDetailParamsList) {
        this.orderDetailParamsList = orderDetailParamsList;
    }
}
