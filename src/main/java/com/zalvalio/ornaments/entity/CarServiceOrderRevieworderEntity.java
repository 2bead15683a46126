/* Reply of CarServiceOrderRevieworder: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderRevieworderEntity {
    public static class DataDTO {
    }
}
