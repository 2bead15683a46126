/* First-pass view of a socket frame: only its type. */
package com.pk.im.entity;

public class SocketFrameType {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
