/*
 * Extends TUIMessageBean with String values and one int, each reachable only through its own
 * getter and setter, with no validation or derived values. Its gcode, gname, gimg, gdes, cateName,
 * serviceStar, goutPrice and saleCounts match ListServiceEntity.DataDTO.ListDTO fields in name and
 * type, so a ListDTO's values can be copied over field by field with no conversion.
 */
package com.pk.im.entity;

public class ServiceMessageBean extends TUIMessageBean {

    private String userCode;
    private String gimg;
    private String cateName;
    private String serviceStar;
    private String saleUserCode;
    /**
     * Price held as unparsed text, like goutPrice in ListDTO.
     */
    private String goutPrice;
    private String msgCode;
    /**
     * Primitive, so it reads 0 when never set, the same as an explicit zero.
     */
    private int saleCounts;


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getGimg() {
        return gimg;
    }

    public void setGimg(String gimg) {
        this.gimg = gimg;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public int getSaleCounts() {
        return saleCounts;
    }

    public void setSaleCounts(int saleCounts) {
        this.saleCounts = saleCounts;
    }

    public String getServiceStar() {
        return serviceStar;
    }

    public void setServiceStar(String serviceStar) {
        this.serviceStar = serviceStar;
    }

    public String getSaleUserCode() {
        return saleUserCode;
    }

    public void setSaleUserCode(String saleUserCode) {
        this.saleUserCode = saleUserCode;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public String getGoutPrice() {
        return goutPrice;
    }

    public void setGoutPrice(String goutPrice) {
        this.goutPrice = goutPrice;
    }


    public String getGdes() {
        return gdes;
    }

    public void setGdes(String gdes) {
        this.gdes = gdes;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * message, gdes, gname and gcode are declared below their accessors; Java lets methods use
     * fields declared later, so their position has no effect.
     */
    private String message;
    private String gdes;

    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

    private String gname;

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    private String gcode;
}
