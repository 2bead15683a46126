/*
 * Response type of masterlist; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MasterlistEntity {
    public static class DataDTO {
    }
}
