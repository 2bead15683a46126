/*
 * Carries a single detailCode String, null until set and never checked or altered by its
 * accessors.
 */
package com.zalvalio.ornaments.entity;

public class ShoppingcartDeleteCartBody {

    private String detailCode;

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }
}
