/*
 * Response type of MkServiceUserlist; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceUserEntity {
    public static class DataDTO {
    }
}
