/*
 * Pairs a detailCode String with an int shopNum; an unset shopNum reads 0, and no lower or upper
 * bound is enforced.
 */
package com.zalvalio.ornaments.entity;

public class ShoppingcarteditCartBody {

    private String detailCode;
    private int shopNum;

    public String getDetailCode() {
        return detailCode;
    }

    public void setDetailCode(String detailCode) {
        this.detailCode = detailCode;
    }

    public int getShopNum() {
        return shopNum;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }
}
