/*
 * Marker event with no fields, so only its type tells it apart.
 */
package com.pk.im.event;

public class RefreshLoadEvent {

    public RefreshLoadEvent() {
    }
}
