/*
 * Response type of the app's orderuserlist; DataDTO is the page, whose fields no app caller reads
 * yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderuserlistEntity {
    public static class DataDTO {
    }
}
