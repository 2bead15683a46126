/*
 * Pairs a gcode with a jifenNums value, both kept as unparsed Strings that stay null until their
 * setters run.
 */
package com.zalvalio.ornaments.entity;

public class SaveGoodsPublicBody {

    private String gcode;
    private String jifenNums;

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getJifenNums() {
        return jifenNums;
    }

    public void setJifenNums(String jifenNums) {
        this.jifenNums = jifenNums;
    }
}
