/* Reply of collectlist: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CollectlistEntity {
    public static class DataDTO {
    }
}
