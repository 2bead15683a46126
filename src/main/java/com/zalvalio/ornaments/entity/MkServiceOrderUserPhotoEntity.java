/*
 * Response type of MkServiceOrderUserPhotolist; DataDTO is the page, whose fields no caller reads
 * yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderUserPhotoEntity {
    public static class DataDTO {
    }
}
