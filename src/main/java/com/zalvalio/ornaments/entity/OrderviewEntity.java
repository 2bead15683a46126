/*
 * Response type of orderview and masterorderview; DataDTO holds one order, whose fields no caller
 * reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderviewEntity {
    public static class DataDTO {
    }
}
