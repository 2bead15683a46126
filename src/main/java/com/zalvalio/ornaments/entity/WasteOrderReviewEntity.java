/* Response holder for WasteOrderReview; no caller reads a field of its DataDTO. */
package com.zalvalio.ornaments.entity;

public class WasteOrderReviewEntity {
    public static class DataDTO {
    }
}
