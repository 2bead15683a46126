/*
 * Reply of CarServiceUserlist and recommendlist: a DataDTO and its ListDTO item, with no field
 * read.
 */
package com.zalvalio.ornaments.entity;

public class CarServiceUserlistEntity {
    public static class DataDTO {
        public static class ListDTO {
        }
    }
}
