/* Item of the paged ecomYhqlist reply: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class EcomYhqlist1Entity {
    public static class DataDTO {
    }
}
