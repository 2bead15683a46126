/*
 * Response type of masterorderlist and masterorderlist2; DataDTO is the page, whose fields no
 * caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MasterorderlistEntity {
    public static class DataDTO {
    }
}
