/* Event to open a user's profile by user code. */
package com.pk.im.event;

public class TaInfoEvent {
    private String userCode;

    public TaInfoEvent(String userCode) {
        this.userCode = userCode;
    }

    public String getUserCode() {
        return userCode;
    }
}
