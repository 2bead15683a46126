/* Reply of cardOrderview: a DataBean with no field read. */
package com.zalvalio.ornaments.entity;

public class CardOrderviewEntity {
    public static class DataBean {
    }
}
