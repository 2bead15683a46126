/*
 * Response type of musiclist; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MusicEntity {
    public static class DataDTO {
    }
}
