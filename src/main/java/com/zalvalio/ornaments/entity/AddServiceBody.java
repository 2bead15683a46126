/*
 * Service add/edit request body: category code, name, description, image, price and (for edits) the
 * service code.
 */
package com.zalvalio.ornaments.entity;

/**
 * Every field is a String, including the price. The amount is passed on as text, with no numeric
 * parsing or range check here.
 */
public class AddServiceBody {
    private String cateCode;
    private String gname;
    private String gdes;
    private String gimg;
    private String goutPrice;
    /**
     * gcode is independent of the other fields. Whether it is set is the only thing in this class
     * that tells an edit apart from an add.
     */
    private String gcode;

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    public String getGdes() {
        return gdes;
    }

    public void setGdes(String gdes) {
        this.gdes = gdes;
    }

    public String getGimg() {
        return gimg;
    }

    public void setGimg(String gimg) {
        this.gimg = gimg;
    }

    public String getGoutPrice() {
        return goutPrice;
    }

    public void setGoutPrice(String goutPrice) {
        this.goutPrice = goutPrice;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }
}
