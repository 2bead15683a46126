/* Reply of myOrderlist: a DataDTO with no field read. */
package com.pk.im.entity;

public class MyOrderlistEntity {
    public static class DataDTO {
    }
}
