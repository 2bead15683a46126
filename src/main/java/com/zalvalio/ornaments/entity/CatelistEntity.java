/* Item of the catelist reply: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CatelistEntity {
    public static class DataDTO {
    }
}
