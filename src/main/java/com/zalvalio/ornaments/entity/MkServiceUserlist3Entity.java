/*
 * Response type of MkServiceUserlist2 and MkServiceUserlist3; DataDTO is the page, whose fields no
 * caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceUserlist3Entity {
    public static class DataDTO {
    }
}
