/* Response holder for the reviewlist list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class ReviewlistEntity {
    public static class DataDTO {
    }
}
