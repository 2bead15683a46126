/* Response holder for the listData1 coupon list; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class YhjEntity {
    public static class DataDTO {
    }
}
