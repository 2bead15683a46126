/*
 * Response type of orderreview; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderreviewEntity {
    public static class DataDTO {
    }
}
