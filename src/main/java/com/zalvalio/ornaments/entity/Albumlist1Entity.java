/* Reply of albumlist1: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class Albumlist1Entity {
    public static class DataDTO {
    }
}
