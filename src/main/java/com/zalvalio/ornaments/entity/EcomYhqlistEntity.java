/* Item of the ecomYhqlist reply: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class EcomYhqlistEntity {
    public static class DataDTO {
    }
}
