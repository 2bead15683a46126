/* Reply of CarServiceOrderReviewList: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderReviewListEntity {
    public static class DataDTO {
    }
}
