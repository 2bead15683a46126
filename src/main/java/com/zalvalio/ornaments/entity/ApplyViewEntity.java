/* Reply of applyView: a DataDTO payload with no field read. */
package com.zalvalio.ornaments.entity;

public class ApplyViewEntity {
    public static class DataDTO {
    }
}
