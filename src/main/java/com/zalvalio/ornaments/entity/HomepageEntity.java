/*
 * Response type of homepage; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class HomepageEntity {
    public static class DataDTO {
    }
}
