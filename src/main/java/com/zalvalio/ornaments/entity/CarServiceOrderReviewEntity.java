/* Reply of the car-service review userlist: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderReviewEntity {
    public static class DataDTO {
    }
}
