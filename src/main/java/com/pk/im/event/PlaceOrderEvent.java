/*
 * Event payload for placing an order, carrying a gcode and a seller user code; both are set by the
 * constructor and can be replaced later through setters.
 */
package com.pk.im.event;

/**
 * 下单
 */
public class PlaceOrderEvent {
    private String gcode, saleUserCode;

    public PlaceOrderEvent(String gcode, String saleUserCode) {
        this.gcode = gcode;
        this.saleUserCode = saleUserCode;
    }

    public String getSaleUserCode() {
        return saleUserCode;
    }

    public void setSaleUserCode(String saleUserCode) {
        this.saleUserCode = saleUserCode;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }
}
