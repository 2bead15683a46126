/*
 * Response type of draftlist, publishlist and removelist; DataDTO is the page, whose fields no
 * caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MyTiktokInfoListEntity {
    public static class DataDTO {
    }
}
