/*
 * Response type of concernList and fansList; DataDTO is the page, whose fields no caller reads
 * yet.
 */
package com.zalvalio.ornaments.entity;

public class FanslistEntity {
    public static class DataDTO {
    }
}
