/*
 * Response type of orderuserview; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderuserviewEntity {
    public static class DataDTO {
    }
}
