/*
 * Response type of findAcceptOrdersList; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class FindAcceptOrdersListEntity {
    public static class DataDTO {
    }
}
