/* Reply of CarServiceOrderUserlist: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CarServiceOrderUserlistEntity {
    public static class DataDTO {
    }
}
