/* Reply of albumlist: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class AlbumlistEntity {
    public static class DataDTO {
    }
}
