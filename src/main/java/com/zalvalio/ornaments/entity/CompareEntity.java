/* Item of the compare reply: a DataDTO with no field read. */
package com.zalvalio.ornaments.entity;

public class CompareEntity {
    public static class DataDTO {
    }
}
