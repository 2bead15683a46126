/*
 * Response type of MkServiceOrderReviewlist; DataDTO is the page, whose fields no caller reads
 * yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderReviewEntity {
    public static class DataDTO {
    }
}
