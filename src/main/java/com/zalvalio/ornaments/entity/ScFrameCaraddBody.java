/*
 * Holds the details of one car entry as thirteen String properties with plain getters and setters
 * and no behaviour of its own. Because every value, including mileage, years and the default flag,
 * is text, no numeric range, year order or format is checked, and all fields start null.
 */
package com.zalvalio.ornaments.entity;

public class ScFrameCaraddBody {
    private String carNumber;
    private String carImg;
    /**
     * carMileage is text, so an empty string or a value with units attached is stored as given;
     * parse it before any arithmetic or comparison.
     */
    private String carMileage;
    private String carBrand;
    private String carModel;
    /**
     * carYearManu and carYearBuy are independent Strings; nothing ensures the purchase year is not
     * earlier than the manufacture year.
     */
    private String carYearManu;
    private String carYearBuy;
    /**
     * isDefault is a String rather than a boolean, so its true or false meaning depends on how
     * callers encode it, and null means it was never set.
     */
    private String isDefault;
    private String driverCert;
    private String serviceNumber1;
    private String serviceNumber2;
    private String vinCode;
    private String engineCode;

    public String getDriverCert() {
        return driverCert;
    }

    public void setDriverCert(String driverCert) {
        this.driverCert = driverCert;
    }

    public String getServiceNumber1() {
        return serviceNumber1;
    }

    public void setServiceNumber1(String serviceNumber1) {
        this.serviceNumber1 = serviceNumber1;
    }

    public String getServiceNumber2() {
        return serviceNumber2;
    }

    public void setServiceNumber2(String serviceNumber2) {
        this.serviceNumber2 = serviceNumber2;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getEngineCode() {
        return engineCode;
    }

    public void setEngineCode(String engineCode) {
        this.engineCode = engineCode;
    }

    public String getCarImg() {
        return carImg;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getCarYearManu() {
        return carYearManu;
    }

    public void setCarYearManu(String carYearManu) {
        this.carYearManu = carYearManu;
    }

    public String getCarYearBuy() {
        return carYearBuy;
    }

    public void setCarYearBuy(String carYearBuy) {
        this.carYearBuy = carYearBuy;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
