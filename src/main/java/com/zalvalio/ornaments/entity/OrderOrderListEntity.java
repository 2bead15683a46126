/*
 * Response type of orderorderList; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderOrderListEntity {
    public static class DataDTO {
    }
}
