/*
 * Response type of myuserList; DataDTO is the page, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MyToolListEntity {
    public static class DataDTO {
    }
}
