/* Reply of getType: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class AddressEntity {
    public static class DataDTO {
    }
}
