/* Event carrying the Douyin user-info reply as a JSON string. */
package com.zalvalio.ornaments.event;

public class InfoEvent {
    private String info;

    public InfoEvent(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
