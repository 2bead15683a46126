/*
 * Response type of MkServiceOrderlist and MkPrintOrderlist4; DataDTO is the page, whose fields no
 * caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class OrderListEntity {
    public static class DataDTO {
    }
}
