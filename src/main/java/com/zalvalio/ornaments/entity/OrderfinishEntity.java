/*
 * Response type of orderfinish; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderfinishEntity {
    public static class DataDTO {
    }
}
