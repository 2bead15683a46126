/* Reply of commentlist: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CommentlistEntity {
    public static class DataDTO {
    }
}
