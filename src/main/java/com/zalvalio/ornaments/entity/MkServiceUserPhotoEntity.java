/*
 * Response type of MkServiceUserPhotolist; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceUserPhotoEntity {
    public static class DataDTO {
    }
}
