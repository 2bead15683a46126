/* Marker event for a tapped tool card. */
package com.pk.im.entity;

public class ToolInfoEvent {
    public ToolInfoEvent() {
    }
}
