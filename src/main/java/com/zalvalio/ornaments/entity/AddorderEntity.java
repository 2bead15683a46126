/* Reply of addorder: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class AddorderEntity {
    public static class DataDTO {
    }
}
