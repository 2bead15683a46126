/* Reply of CarServiceOrderorder: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderorderEntity {
    public static class DataDTO {
    }
}
