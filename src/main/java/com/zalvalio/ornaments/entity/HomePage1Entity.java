/*
 * Response type of homePage; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class HomePage1Entity {
    public static class DataDTO {
    }
}
