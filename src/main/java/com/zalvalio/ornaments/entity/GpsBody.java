/*
 * Request body with the user's position: gpsX, gpsY, areaCode and address.
 */
package com.zalvalio.ornaments.entity;

/**
 * Plain holder with no logic: each setter stores its argument as given, with no trimming or
 * checks, and each getter returns it. A field that was never set reads as null.
 */
public class GpsBody {
    /**
     * The coordinates are text rather than numbers, so any range check or parsing is left to the
     * caller.
     */
    private String gpsX;
    private String gpsY;
    private String areaCode;
    private String address;

    public String getGpsX() {
        return gpsX;
    }

    public void setGpsX(String gpsX) {
        this.gpsX = gpsX;
    }

    public String getGpsY() {
        return gpsY;
    }

    public void setGpsY(String gpsY) {
        this.gpsY = gpsY;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
