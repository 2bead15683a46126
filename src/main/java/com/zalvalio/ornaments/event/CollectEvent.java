/* Marker event: an item was saved, so an open item detail screen reloads it. */
package com.zalvalio.ornaments.event;

public class CollectEvent {
    public CollectEvent() {
    }
}
