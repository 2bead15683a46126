/*
 * Response type of the app's myOrderlist; DataDTO is the page, whose fields no app caller reads
 * yet.
 */
package com.zalvalio.ornaments.entity;

public class MyOrderlistEntity {
    public static class DataDTO {
    }
}
