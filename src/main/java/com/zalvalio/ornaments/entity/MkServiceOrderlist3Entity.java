/*
 * Response type of MkServiceOrderlist3; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MkServiceOrderlist3Entity {
    public static class DataDTO {
    }
}
