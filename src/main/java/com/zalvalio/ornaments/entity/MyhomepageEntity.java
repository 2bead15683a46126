/*
 * Response type of myhomepage; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class MyhomepageEntity {
    public static class DataDTO {
    }
}
