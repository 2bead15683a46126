/*
 * Agent application request: application type and the ID-card front, ID-card back and business-
 * licence photo URLs; the city agent form (ApplyAgentAct) also sends the applicant's real name, ID
 * number, mobile, area code and street address.
 */
package com.zalvalio.ornaments.entity;

/**
 * One body serves more than one form. Any field a form does not set stays null, since no setter
 * fills in a default.
 */
public class ApplyAgentBody {
    /**
     * applyType is a String, and this class does not define which values it takes.
     */
    private String applyType;
    /**
     * The three photo fields hold URLs, not image data, so the body carries only references to
     * pictures stored elsewhere.
     */
    private String idCardFrontPhoto;
    private String idCardBackPhoto;
    private String businessLicensePhoto;
    private String realName;
    /**
     * The ID number is kept as a String, so it is passed on exactly as entered.
     */
    private String idCardNumber;
    private String userMobile;
    /**
     * areaCode and addrAddr form the same pair of area code and street text that AddrsaveBody uses
     * for a shipping address.
     */
    private String areaCode;
    private String addrAddr;

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getIdCardFrontPhoto() {
        return idCardFrontPhoto;
    }

    public void setIdCardFrontPhoto(String idCardFrontPhoto) {
        this.idCardFrontPhoto = idCardFrontPhoto;
    }

    public String getIdCardBackPhoto() {
        return idCardBackPhoto;
    }

    public void setIdCardBackPhoto(String idCardBackPhoto) {
        this.idCardBackPhoto = idCardBackPhoto;
    }

    public String getBusinessLicensePhoto() {
        return businessLicensePhoto;
    }

    public void setBusinessLicensePhoto(String businessLicensePhoto) {
        this.businessLicensePhoto = businessLicensePhoto;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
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
}
