/* Response holder for the waitorder list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class WaitorderEntity {
    public static class DataDTO {
    }
}
