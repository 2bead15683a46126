/* Reply of CarServiceOrderview: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderviewEntity {
    public static class DataDTO {
    }
}
