/* Request body of saveServiceOrder: the service, the buyer's contact and address or e-mail, the seller, the pay type and the balance flag. */
package com.zalvalio.ornaments.entity;

/**
 * Holds ten string fields, all null until set, with no checks between them. Whether the address
 * fields or eMail are filled is left to the caller, since this class accepts any mix.
 */
public class SaveServiceOrderBody {
    private String gcode;
    private String userCode;
    private String userName;
    private String userMobile;
    /**
     * areaCode and addrAddr form the address pair and are set independently of eMail.
     */
    private String areaCode;
    private String addrAddr;
    /**
     * The accessors getEMail/setEMail capitalize the E while the field is eMail. Bean
     * introspection derives the property EMail from them, while field-based mapping uses eMail, so
     * the two approaches produce different keys.
     */
    private String eMail;
    private String saleUserCode;
    private String payType;
    /**
     * payType and yue are strings here, while ScEcomOrderssaveBody keeps payType as an int.
     */
    private String yue;

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddrAddr() {
        return addrAddr;
    }

    public void setAddrAddr(String addrAddr) {
        this.addrAddr = addrAddr;
    }

    public String getEMail() {
        return eMail;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public String getSaleUserCode() {
        return saleUserCode;
    }

    public void setSaleUserCode(String saleUserCode) {
        this.saleUserCode = saleUserCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }
}
