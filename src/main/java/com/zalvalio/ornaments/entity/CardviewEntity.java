/* Reply of cardview: a DataBean with no field read. */
package com.zalvalio.ornaments.entity;

public class CardviewEntity {
    public static class DataBean {
    }
}
