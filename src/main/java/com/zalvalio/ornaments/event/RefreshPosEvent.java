/* Event asking the main screen to switch to the tab at pos. */
package com.zalvalio.ornaments.event;

public class RefreshPosEvent {
    private int pos;

    public RefreshPosEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
