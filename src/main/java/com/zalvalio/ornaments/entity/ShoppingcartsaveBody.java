/*
 * Holds three plain values, a gcode String, an int gorderCount that starts at 0, and gOrderPrice
 * as a String rather than the double used by ShoppingcartlistEntity rows.
 */
package com.zalvalio.ornaments.entity;

public class ShoppingcartsaveBody {
    private String gOrderPrice;
    private String gcode;
    private int gorderCount;

    /**
     * Uses a lowercase g after get and set, the same spelling as the gOrderMoney accessors in
     * ShoppingcartlistEntity.
     */
    public String getgOrderPrice() {
        return gOrderPrice;
    }

    public void setgOrderPrice(String gOrderPrice) {
        this.gOrderPrice = gOrderPrice;
    }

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
