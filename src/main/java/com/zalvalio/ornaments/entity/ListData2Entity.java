/*
 * Response type of listData2; DataBean holds the reply, whose fields no caller reads yet.
 */
package com.zalvalio.ornaments.entity;

public class ListData2Entity {
    public static class DataBean {
    }
}
