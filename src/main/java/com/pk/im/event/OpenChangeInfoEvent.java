/* Event to open an exchange item by its goods code. */
package com.pk.im.event;

public class OpenChangeInfoEvent {
    private String gcode;

    public OpenChangeInfoEvent(String gcode) {
        this.gcode = gcode;
    }

    public String getGcode() {
        return gcode;
    }
}
