/*
 * Wraps a single driverCert String with plain accessors; it stays null until set.
 */
package com.zalvalio.ornaments.entity;

public class GetCarBody {

    private String driverCert;

    public String getDriverCert() {
        return driverCert;
    }

    public void setDriverCert(String driverCert) {
        this.driverCert = driverCert;
    }
}
