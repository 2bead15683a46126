/* Response holder for the waitlist list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class WaitlistEntity {
    public static class DataDTO {
    }
}
