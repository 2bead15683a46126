/* Computed order price (getprice/csgetprice): the amount still to pay. */
package com.zalvalio.ornaments.entity;

public class PriceEntity {
    private double needPayMoney;

    public double getNeedPayMoney() {
        return needPayMoney;
    }

    public void setNeedPayMoney(double needPayMoney) {
        this.needPayMoney = needPayMoney;
    }
}
