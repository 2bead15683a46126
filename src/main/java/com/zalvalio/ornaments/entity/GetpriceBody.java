/*
 * Groups the deduction and coupon choices with a list of line entries whose element type comes
 * from AddorderBody, so both bodies share one line format. Values pass through unchanged.
 */
package com.zalvalio.ornaments.entity;

import java.util.List;

public class GetpriceBody {

    /**
     * The deductions and the coupon are Strings, left null when unset and never parsed here.
     */
    private String balanceDeduction;
    private String couponCode;
    private String integralDeduction;
    /**
     * The list reference is stored and returned as-is, so edits the caller makes after setting it
     * show up in this body.
     */
    private List<AddorderBody.OrderDetailHLParamsListDTO> orderDetailHLParamsList;

    public List<AddorderBody.OrderDetailHLParamsListDTO> getOrderDetailHLParamsList() {
        return orderDetailHLParamsList;
    }

    public void setOrderDetailHLParamsList(List<AddorderBody.OrderDetailHLParamsListDTO> orderDetailHLParamsList) {
        this.orderDetailHLParamsList = orderDetailHLParamsList;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getIntegralDeduction() {
        return integralDeduction;
    }

    public void setIntegralDeduction(String integralDeduction) {
        this.integralDeduction = integralDeduction;
    }

    public String getBalanceDeduction() {
        return balanceDeduction;
    }

    public void setBalanceDeduction(String balanceDeduction) {
        this.balanceDeduction = balanceDeduction;
    }
}
