/* Event carrying one text frame received from (or posted as if from) the chat socket. */
package com.pk.im.event;

public class SocketEvent {
    private String message;

    public SocketEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
