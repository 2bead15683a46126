/*
 * Response type of getCar; DataDTO holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class GetCarEntity {
    public static class DataDTO {
    }
}
