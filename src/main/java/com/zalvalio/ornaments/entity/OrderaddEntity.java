/*
 * Response type of orderadd; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderaddEntity {
    public static class DataDTO {
    }
}
