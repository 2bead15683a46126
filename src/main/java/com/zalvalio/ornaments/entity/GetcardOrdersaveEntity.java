/*
 * Response type of the card-order save calls; DataDTO holds the reply, whose fields no caller
 * reads yet.
 */
package com.zalvalio.ornaments.entity;

public class GetcardOrdersaveEntity {
    public static class DataDTO {
    }
}
