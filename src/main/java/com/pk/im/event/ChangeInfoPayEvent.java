/* Event to pay for a chat goods card: the message _id and the goods code. */
package com.pk.im.event;

public class ChangeInfoPayEvent {
    private String _id;
    private String gcode;

    public ChangeInfoPayEvent(String _id, String gcode) {
        this._id = _id;
        this.gcode = gcode;
    }

    public String get_id() {
        return _id;
    }

    public String getGcode() {
        return gcode;
    }
}
