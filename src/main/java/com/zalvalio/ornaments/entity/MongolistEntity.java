/*
 * Response type of the app's mongoList2; DataDTO is the page, whose fields no app caller reads
 * yet.
 */
package com.zalvalio.ornaments.entity;

public class MongolistEntity {
    public static class DataDTO {
    }
}
