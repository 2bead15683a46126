/*
 * Wraps a single gcode String, which stays null until setGcode is called.
 */
package com.zalvalio.ornaments.entity;

public class GcodeBody {

    private String gcode;

    public String getGcode() {
        return gcode;
    }

    public void setGcode(String gcode) {
        this.gcode = gcode;
    }
}
