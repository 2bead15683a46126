/*
 * Request body placing an exchange order: addressId, payType, balance flag yue, item _id, gcode
 * and remarks.
 */
package com.zalvalio.ornaments.entity;

/**
 * Request holder with no logic: the setters store values as given. Nothing here checks that _id
 * and gcode refer to the same item or that addressId is set.
 */
public class MemoOrderSaveBody {
    private String addressId;
    /**
     * payType is an int, so leaving it unset reads 0, whereas the String fields here stay null.
     */
    private int payType;
    /**
     * yue is a String flag, not a boolean, so it is compared as text.
     */
    private String yue;
    private String _id;
    private String gcode;
    private String remarks;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
